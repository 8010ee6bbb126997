/*
 * Click handler that stores 0 under the lock screen key, written synchronously with commit, and
 * then closes the lock screen.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import com.ndm.korean.lockscreen.LockScreenReceiver;

/**
 * Stores 0 as the lock screen state and closes the lock screen.
 */
public final class ResetCounterClickListener implements View.OnClickListener {

    final LockScreenReceiver receiver;

    public ResetCounterClickListener(LockScreenReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void onClick(View v) {
        SharedPreferences prefs = PreferenceUtils.getPrefs(receiver.context);
        prefs.edit().putInt(AppConstants.isLockScreenKey, 0).commit();
        // Closing comes after the write, so the stored 0 is in place by the time the screen goes
        // away.
        LockScreenReceiver.closeLockScreen();
    }
}
