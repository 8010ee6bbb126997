/*
 * Speaker-button handler for a search-result row that starts a new AudioPlayTask with the
 * application context, the row's button and the captured phrase's audio path.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;

final class PlaySoundClickListener implements android.view.View.OnClickListener {
    final WordListAdapter2 adapter;
    final ImageButton playButton;
    final Phrase word;

    PlaySoundClickListener(WordListAdapter2 wordlistadapter2, ImageButton imagebutton, Phrase phrase)
    {
        adapter = wordlistadapter2;
        playButton = imagebutton;
        word = phrase;
    }

    public final void onClick(View view)
    {
        new AudioPlayTask(adapter.activity.getApplicationContext(), playButton, word.audioPath).execute();
    }
}
