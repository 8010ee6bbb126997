/*
 * Click handler on the lock screen that starts the settings activity from the receiver's context
 * and then closes the lock screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ndm.korean.lockscreen.LockScreenReceiver;
import com.ndm.korean.ui.SettingActivity;

/**
 * Opens the settings screen and closes the lock screen.
 */
public final class OpenSettingsClickListener implements View.OnClickListener {

    final LockScreenReceiver receiver;

    public OpenSettingsClickListener(LockScreenReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void onClick(View v) {
        Intent settingsIntent = new Intent(receiver.context, SettingActivity.class);
        // A context that is not an activity can only start an activity when the new-task flag is
        // set, so the flag is added here.
        settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        receiver.context.startActivity(settingsIntent);
        LockScreenReceiver.closeLockScreen();
    }
}
