/*
 * Click handler that plays a word's audio on a new audio play task, passing the row's speak button
 * and the application context taken from the adapter's activity.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;

/**
 * Plays the sound of a word.
 */
final class WordSpeakClickListener implements View.OnClickListener {

    final WordListAdapter adapter;
    final ImageButton button;
    final Phrase word;

    WordSpeakClickListener(WordListAdapter adapter, ImageButton button, Phrase word) {
        this.adapter = adapter;
        this.button = button;
        this.word = word;
    }

    @Override
    public final void onClick(View arg0) {
        final AudioPlayTask task = new AudioPlayTask(adapter.activity.getApplicationContext(), button, word.audioPath);
        task.execute();
    }
}
