/*
 * Chooses a word for speech practice when the device is online. The word's meaning and sound are
 * stored on the activity, the selected text shows the meaning with the pronunciation in brackets,
 * and the speech panel appears. When offline, a long toast reports that there is no connection.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

/**
 * Selects a word for speech practice.
 */
final class WordSelectClickListener implements View.OnClickListener {

    final WordListAdapter adapter;
    final Phrase word;

    WordSelectClickListener(WordListAdapter adapter, Phrase word) {
        this.adapter = adapter;
        this.word = word;
    }

    @Override
    public final void onClick(View v) {
        if (NetworkChecker.isNetworkConnected(adapter.activity.getApplicationContext())) {
            adapter.activity.selectedMeaning = word.thai;
            adapter.activity.selectedSound = word.audioPath;

            Phrase selectedWord = word;
            // For example, a meaning hello with pronunciation h-e shows as hello(h-e), with no
            // space before the bracket.
            adapter.activity.selectedWordText.setText(selectedWord.thai + "(" + selectedWord.pronunciation + ")");
            adapter.activity.resultText.setText(adapter.activity.getString(R.string.text_translate));
            adapter.activity.speechLayout.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(
                    adapter.activity.getApplicationContext(),
                    adapter.activity.getString(R.string.toast_no_network_connection),
                    Toast.LENGTH_LONG).show();
        }
    }
}
