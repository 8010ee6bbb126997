/*
 * Click handler on the lock screen that stores 1 under the lock screen key and then swaps the
 * intro layout for the main layout.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import com.ndm.korean.lockscreen.LockScreenReceiver;

/**
 * Stores 1 as the lock screen state and switches to the main layout.
 */
public final class EnableToggleClickListener implements View.OnClickListener {

    final LockScreenReceiver receiver;

    public EnableToggleClickListener(LockScreenReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void onClick(View v) {
        SharedPreferences prefs = PreferenceUtils.getPrefs(receiver.context);
        // commit writes synchronously, so the value is stored before the layouts switch.
        prefs.edit().putInt(AppConstants.isLockScreenKey, 1).commit();
        receiver.introLayout.setVisibility(View.GONE);
        receiver.mainLayout.setVisibility(View.VISIBLE);
    }
}
