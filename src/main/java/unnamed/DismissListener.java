/*
 * Dismiss callback that closes the lock screen whenever it fires, through the static close call on
 * the receiver class.
 */
package unnamed;

import com.ndm.korean.lockscreen.LockScreenReceiver;

/**
 * Closes the lock screen when dismissed.
 */
public final class DismissListener implements DismissCallback {

    final LockScreenReceiver receiver;

    public DismissListener(LockScreenReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void onDismiss() {
        LockScreenReceiver.closeLockScreen();
    }
}
