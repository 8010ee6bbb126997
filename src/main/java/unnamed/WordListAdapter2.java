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
        super(mainactivity.getApplicationContext(), 2130968630, mainactivity.searchResults);
        activity = mainactivity;
    }

    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        // The recycled view is ignored, so each row gets fresh listeners bound to its current
        // position and phrase.
        View view1 = activity.getLayoutInflater().inflate(2130968630, null);
        LinearLayout linearlayout = (LinearLayout)view1.findViewById(2131558621);
        TableLayout tablelayout = (TableLayout)view1.findViewById(2131558623);
        TextView textview = (TextView)view1.findViewById(2131558620);
        TextView textview1 = (TextView)view1.findViewById(2131558624);
        TextView textview2 = (TextView)view1.findViewById(2131558626);
        Button button = (Button)view1.findViewById(2131558622);
        Phrase phrase = (Phrase)activity.searchResults.get(i);
        textview.setText(phrase.khmer);
        textview1.setText(phrase.english);
        textview2.setText(phrase.pronunciation);
        // favorite is 1 for a favourite; any other value is shown as not favourite.
        if(phrase.favorite == 1)
            button.setBackgroundResource(2130837660);
        else
            button.setBackgroundResource(2130837659);
        button.setOnClickListener(new FavoriteToggleListener(this, phrase, i, button));
        linearlayout.setOnClickListener(new RowExpandListener(this, tablelayout, i));
        ImageButton imagebutton = (ImageButton)view1.findViewById(2131558625);
        imagebutton.setOnClickListener(new PlaySoundClickListener(this, imagebutton, phrase));
        ((ImageButton)view1.findViewById(2131558627)).setVisibility(View.GONE);
        return view1;
    }
}
