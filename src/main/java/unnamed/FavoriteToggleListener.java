/*
 * Star-button handler for a search-result row that flips the favourite flag between 1 and 0, swaps
 * the star icon and saves the change. The captured phrase is the object the adapter took from
 * searchResults at the same position, so the flag read here is the one written back.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

final class FavoriteToggleListener implements android.view.View.OnClickListener
{
    final Button button;
    final WordListAdapter2 adapter;
    final int position;
    final Phrase word;

    FavoriteToggleListener(WordListAdapter2 wordlistadapter2, Phrase phrase, int position, Button button)
    {
        adapter = wordlistadapter2;
        word = phrase;
        this.position = position;
        this.button = button;
    }

    public final void onClick(View view)
    {
        if(word.favorite == 1)
        {
            adapter.activity.searchResults.get(position).favorite = 0;
            button.setBackgroundResource(R.drawable.blue_unstar_icon);
        } else
        {
            adapter.activity.searchResults.get(position).favorite = 1;
            button.setBackgroundResource(R.drawable.blue_star_icon);
        }
        // getInstance is called with the application context before the static updateFavorite, and
        // its return value is not kept.
        PhraseDatabase.getInstance(adapter.activity.getApplicationContext());
        PhraseDatabase.updateFavorite(adapter.activity.searchResults.get(position));
    }
}
