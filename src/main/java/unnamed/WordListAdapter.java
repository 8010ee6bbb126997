/*
 * Builds each row of the word list from the activity's words. A fresh row is inflated on every
 * call and filled with the word, meaning and pronunciation. The row gets listeners for starring,
 * playing audio, choosing the word for speech practice and expanding its details. The adapter
 * keeps the activity so that those listeners can reach its words, list view and speech panel.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.ndm.korean.ui.ListWordActivity;

/**
 * Word List Adapter
 */
public final class WordListAdapter extends ArrayAdapter<Phrase> {

    final ListWordActivity activity;

    public WordListAdapter(ListWordActivity activity) {
        super(activity.getApplicationContext(), R.layout.row_word, activity.words);
        this.activity = activity;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so every call inflates a new row and no row state carries
        // over between positions.
        View rowView = activity.getLayoutInflater().inflate(R.layout.row_word, null);

        LinearLayout wordFrame = (LinearLayout) rowView.findViewById(R.id.word_delimiter);
        TableLayout wordDetailLayout = (TableLayout) rowView.findViewById(R.id.word_deatail_table);
        TextView wordTextView = (TextView) rowView.findViewById(R.id.word_thai);
        TextView meaningTextView = (TextView) rowView.findViewById(R.id.word_meaning);
        TextView phoneticTextView = (TextView) rowView.findViewById(R.id.word_phonetic);

        Phrase item = activity.words.get(position);

        wordTextView.setText(item.khmer);
        meaningTextView.setText(item.thai);
        phoneticTextView.setText(item.pronunciation);

        Button starButton = (Button) rowView.findViewById(R.id.word_star_button);
        // A favorite value of 1 shows the filled star; any other value shows the empty one.
        if (item.favorite == 1) {
            starButton.setBackgroundResource(R.drawable.blue_star_icon);
        } else {
            starButton.setBackgroundResource(R.drawable.blue_unstar_icon);
        }
        starButton.setOnClickListener(new WordStarClickListener(this, item, position, starButton));

        ImageButton speakButton = (ImageButton) rowView.findViewById(R.id.word_speak);
        speakButton.setOnClickListener(new WordSpeakClickListener(this,speakButton, item));

        // set select button
        ImageButton selectButton = (ImageButton) rowView.findViewById(R.id.word_select_for_speech);
        // Below Ice Cream Sandwich the speech select button is hidden, but its listener is still
        // attached.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            selectButton.setVisibility(View.GONE);
        }
        selectButton.setOnClickListener(new WordSelectClickListener(this, item));

        // set on click listener for row
        wordFrame.setOnClickListener(new WordExpandClickListener(this, wordDetailLayout, position,
                speakButton, item));

        return rowView;
    }
}
