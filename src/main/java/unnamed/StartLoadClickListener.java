/*
 * Click handler on the lock screen that plays the audio path of the receiver's current phrase on a
 * new audio play task, passing null in place of a button.
 */
package unnamed;

import android.view.View;

import com.ndm.korean.lockscreen.LockScreenReceiver;

/**
 * Plays the sound of the current phrase.
 */
public final class StartLoadClickListener implements View.OnClickListener {

    final LockScreenReceiver receiver;

    public StartLoadClickListener(LockScreenReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void onClick(View v) {
        final AudioPlayTask task = new AudioPlayTask(receiver.context, null, receiver.phrase.audioPath);
        task.execute();
    }
}
