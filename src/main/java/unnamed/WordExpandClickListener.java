/*
 * Toggles a word row's detail table. A visible table is simply hidden. Otherwise, every visible
 * detail table in the list is hidden first, so only one row stays open. The last row is then
 * scrolled into view, and the word's audio plays if the volume setting is on.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TableLayout;

import com.ndm.korean.ui.ListWordActivity;

/**
 * Expands or collapses the details of a word row.
 */
final class WordExpandClickListener implements View.OnClickListener {

    final WordListAdapter adapter;
    final TableLayout layout;
    final int position;
    final ImageButton button;
    final Phrase word;

    WordExpandClickListener(WordListAdapter adapter, TableLayout layout,
                            int position, ImageButton button, Phrase word) {
        this.adapter = adapter;
        this.layout = layout;
        this.position = position;
        this.button = button;
        this.word = word;
    }

    @Override
    public final void onClick(View v) {
        if (layout.getVisibility() == View.VISIBLE) {
            layout.setVisibility(View.GONE);
        } else {
            ListWordActivity activity = adapter.activity;
            int childCount = activity.listView.getChildCount();
            View row;
            TableLayout detailLayout;
            // Visits only the rows the list view currently holds as children, which are the rows
            // on screen.
            for (int i = 0; i < childCount; i++) {
                row = activity.listView.getChildAt(i);
                detailLayout = (TableLayout) row.findViewById(R.id.word_deatail_table);
                if (detailLayout.getVisibility() == View.VISIBLE) {
                    detailLayout.setVisibility(View.GONE);
                }
            }

            layout.setVisibility(View.VISIBLE);
            // Selecting the last row scrolls the list so that its newly opened details are brought
            // into view.
            if (position == adapter.activity.words.size() - 1) {
                adapter.activity.listView.setSelection(position);
            }

            // The volume setting defaults to true, so audio plays when the setting has never been
            // stored.
            if (PreferenceUtils.getPrefs(adapter.activity.getApplicationContext()).getBoolean(
                    AppConstants.isVolumeOnKey, true)) {
                final AudioPlayTask task = new AudioPlayTask(adapter.activity.getApplicationContext(),
                        button, word.audioPath);
                task.execute();
            }
        }
    }
}
