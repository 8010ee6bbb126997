/*
 * Click handler that terminates the whole process with exit status 0, rather than finishing a
 * single screen.
 */
package unnamed;

import android.view.View;

import com.ndm.korean.lockscreen.LockScreenReceiver;

/**
 * Exits the process.
 */
public final class ExitClickListener implements View.OnClickListener {

    final LockScreenReceiver receiver;

    public ExitClickListener(LockScreenReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void onClick(View v) {
        System.exit(0);
    }
}
