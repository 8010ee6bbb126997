package unnamed;

import android.view.View;
import android.widget.Button;

/**
 * Flips a phrase's favourite flag, updates the icon and saves the change.
 */
final class FavoriteToggleListener implements android.view.View.OnClickListener
{
    final Button button;
    final WordListAdapter2 adapter;
    final int position;
    final Phrase word;

    FavoriteToggleListener(WordListAdapter2 wordlistadapter2, Phrase phrase, int i, Button button1)
    {
        adapter = wordlistadapter2;
        word = phrase;
        position = i;
        button = button1;
    }

    public final void onClick(View view)
    {
        // The flag is read from the captured phrase but written through searchResults at the
        // position. Both must refer to the same object for the toggle to alternate.
        if(word.favorite == 1)
        {
            ((Phrase)adapter.activity.searchResults.get(position)).favorite = 0;
            button.setBackgroundResource(R.drawable.blue_unstar_icon);
        } else
        {
            ((Phrase)adapter.activity.searchResults.get(position)).favorite = 1;
            button.setBackgroundResource(R.drawable.blue_star_icon);
        }
        // Creates the shared database instance before the static update uses it.
        PhraseDatabase.getInstance(adapter.activity.getApplicationContext());
        PhraseDatabase.updateFavorite((Phrase)adapter.activity.searchResults.get(position));
    }
}
