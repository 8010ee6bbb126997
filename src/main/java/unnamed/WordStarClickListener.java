/*
 * Toggles a word's favorite flag between 1 and 0, swaps the star icon to match, and saves the word
 * through the phrase database.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

/**
 * Toggles the star state of a word.
 */
final class WordStarClickListener implements View.OnClickListener {

    final WordListAdapter adapter;
    final Phrase word;
    final int position;
    final Button button;

    WordStarClickListener(WordListAdapter adapter, Phrase word, int position, Button button) {
        this.adapter = adapter;
        this.word = word;
        this.position = position;
        this.button = button;
    }

    @Override
    public final void onClick(View v) {
        // The check reads the word held by this listener, while the write goes to the list entry
        // at the stored position. Both are the same object when the adapter built the listener
        // from that position.
        if (word.favorite == 1) {
            adapter.activity.words.get(position).favorite = 0;
            button.setBackgroundResource(R.drawable.blue_unstar_icon);
        } else {
            adapter.activity.words.get(position).favorite = 1;
            button.setBackgroundResource(R.drawable.blue_star_icon);
        }
        // save the new star state
        PhraseDatabase.getInstance(adapter.activity.getApplicationContext());

        PhraseDatabase.updateFavorite(adapter.activity.words.get(position));
    }
}
