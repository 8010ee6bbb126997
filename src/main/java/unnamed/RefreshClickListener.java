/*
 * Click handler that draws a random phrase from the phrase database and stores it as the
 * receiver's current phrase. It shows the phrase's thai field in the meaning text and its khmer
 * field in the word text.
 */
package unnamed;

import android.view.View;

import com.ndm.korean.lockscreen.LockScreenReceiver;

/**
 * Shows another random phrase.
 */
public final class RefreshClickListener implements View.OnClickListener {

    final LockScreenReceiver receiver;

    public RefreshClickListener(LockScreenReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void onClick(View v) {
        receiver.phrase = PhraseDatabase.getInstance(receiver.context).getRandomPhrase();
        receiver.meaningText.setText(receiver.phrase.thai);
        receiver.wordText.setText(receiver.phrase.khmer);
    }
}
