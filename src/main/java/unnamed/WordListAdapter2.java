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

/**
 * Search result rows with a favourite toggle, an expandable detail table and a play button.
 */
public final class WordListAdapter2 extends ArrayAdapter<Phrase>
{
    final MainActivity activity;

    public WordListAdapter2(MainActivity mainactivity)
    {
        super(mainactivity.getApplicationContext(), R.layout.row_word, mainactivity.searchResults);
        activity = mainactivity;
    }

    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        // The recycled view is ignored, so each row gets fresh listeners bound to its current
        // position and phrase.
        View view1 = activity.getLayoutInflater().inflate(R.layout.row_word, null);
        LinearLayout linearlayout = (LinearLayout)view1.findViewById(R.id.word_delimiter);
        TableLayout tablelayout = (TableLayout)view1.findViewById(R.id.word_deatail_table);
        TextView textview = (TextView)view1.findViewById(R.id.word_thai);
        TextView textview1 = (TextView)view1.findViewById(R.id.word_meaning);
        TextView textview2 = (TextView)view1.findViewById(R.id.word_phonetic);
        Button button = (Button)view1.findViewById(R.id.word_star_button);
        Phrase phrase = (Phrase)activity.searchResults.get(i);
        textview.setText(phrase.khmer);
        textview1.setText(phrase.english);
        textview2.setText(phrase.pronunciation);
        // favorite is 1 for a favourite; any other value is shown as not favourite.
        if(phrase.favorite == 1)
            button.setBackgroundResource(R.drawable.blue_star_icon);
        else
            button.setBackgroundResource(R.drawable.blue_unstar_icon);
        button.setOnClickListener(new FavoriteToggleListener(this, phrase, i, button));
        linearlayout.setOnClickListener(new RowExpandListener(this, tablelayout, i));
        ImageButton imagebutton = (ImageButton)view1.findViewById(R.id.word_speak);
        imagebutton.setOnClickListener(new PlaySoundClickListener(this, imagebutton, phrase));
        ((ImageButton)view1.findViewById(R.id.word_select_for_speech)).setVisibility(View.GONE);
        return view1;
    }
}
