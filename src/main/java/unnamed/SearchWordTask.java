/*
 * Background search over the phrase database for the main screen. doInBackground matches the text
 * anywhere in either the khmer or english column and reads each row into a Phrase. onPostExecute
 * then, on the UI thread, replaces the activity's results and installs a new adapter over them.
 */
package unnamed;

import android.database.Cursor;
import android.os.AsyncTask;
import android.view.View;

import com.ndm.korean.ui.MainActivity;

import java.util.ArrayList;

public final class SearchWordTask extends AsyncTask<Void, Void, ArrayList<Phrase>>
{
    final MainActivity activity;
    String query = "";

    protected final ArrayList<Phrase> doInBackground(Void... voids)
    {
        PhraseDatabase phrasedatabase = PhraseDatabase.getInstance(activity.getApplicationContext());
        // openDatabase is called on every run, before the static database handle is used.
        PhraseDatabase.openDatabase();
        ArrayList<Phrase> results = new ArrayList<Phrase>();
        // An empty query skips the database and returns an empty list.
        if(query.length() != 0)
        {
            String sql = "Select * from temp  where khmer like ? or  english like ? ";
            // The text is bound as a parameter and wrapped in %, so "ab" becomes "%ab%" and
            // matches any value containing ab; a % or _ in the query still acts as a wildcard.
            String pattern = "%" + query + "%";
            Cursor cursor = PhraseDatabase.database.rawQuery(sql, new String[] {pattern, pattern});
            // moveToFirst returns false for zero rows, so the do-while body runs only when at
            // least one row came back.
            if(cursor.moveToFirst())
            {
                do
                {
                    Phrase phrase = phrasedatabase.readPhrase(cursor);
                    results.add(phrase);
                } while(cursor.moveToNext());
            }
            cursor.close();
        }
        return results;
    }

    protected final void onPostExecute(ArrayList<Phrase> results)
    {
        super.onPostExecute(results);
        // Only a task that was not cancelled gets here, on the UI thread; a new adapter is created
        // on every search, so the list always shows the latest searchResults.
        activity.searchResults = results;
        activity.resultAdapter = new WordListAdapter2(activity);
        activity.resultList.setAdapter(activity.resultAdapter);
        activity.resultList.setVisibility(View.VISIBLE);
    }

    SearchWordTask(MainActivity mainactivity, String query)
    {
        activity = mainactivity;
        this.query = query;
    }
}
