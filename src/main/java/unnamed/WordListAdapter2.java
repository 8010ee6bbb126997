/*
 * List adapter over the main activity's searchResults that builds each search-result row: word,
 * meaning, pronunciation, a star showing the favourite flag, and a speaker button. Each row's
 * handlers capture its position and item: FavoriteToggleListener on the star, RowExpandListener on
 * the word frame, and PlaySoundClickListener on the speaker.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.ndm.korean.ui.MainActivity;

public final class WordListAdapter2 extends ArrayAdapter<Phrase>
{
    final MainActivity activity;

    public WordListAdapter2(MainActivity mainactivity)
    {
        // SearchWordTask assigns searchResults before constructing this adapter, so the list given
        // to the superclass and the one getView reads are the same list.
        super(mainactivity.getApplicationContext(), R.layout.row_word, mainactivity.searchResults);
        activity = mainactivity;
    }

    public final View getView(int position, View convertView, ViewGroup parent)
    {
        // The recycled view is ignored, so each row gets fresh listeners bound to its current
        // position and item.
        View rowView = activity.getLayoutInflater().inflate(R.layout.row_word, null);
        LinearLayout wordFrame = (LinearLayout)rowView.findViewById(R.id.word_delimiter);
        TableLayout detailLayout = (TableLayout)rowView.findViewById(R.id.word_deatail_table);
        TextView wordText = (TextView)rowView.findViewById(R.id.word_thai);
        TextView meaningText = (TextView)rowView.findViewById(R.id.word_meaning);
        TextView phoneticText = (TextView)rowView.findViewById(R.id.word_phonetic);
        Button starButton = (Button)rowView.findViewById(R.id.word_star_button);
        // The item is read by position from activity.searchResults, the same list
        // FavoriteToggleListener later writes into.
        Phrase item = activity.searchResults.get(position);
        wordText.setText(item.khmer);
        meaningText.setText(item.english);
        phoneticText.setText(item.pronunciation);
        // Any favourite value other than 1 shows the empty star.
        if(item.favorite == 1)
            starButton.setBackgroundResource(R.drawable.blue_star_icon);
        else
            starButton.setBackgroundResource(R.drawable.blue_unstar_icon);
        starButton.setOnClickListener(new FavoriteToggleListener(this, item, position, starButton));
        wordFrame.setOnClickListener(new RowExpandListener(this, detailLayout, position));
        ImageButton speakButton = (ImageButton)rowView.findViewById(R.id.word_speak);
        speakButton.setOnClickListener(new PlaySoundClickListener(this, speakButton, item));
        ((ImageButton)rowView.findViewById(R.id.word_select_for_speech)).setVisibility(View.GONE);
        return rowView;
    }
}
