package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ndm.korean.ui.MainActivity;

/**
 * Runs a search on each edit, and hides the results when the field is empty.
 */
public final class SearchTextWatcher implements TextWatcher
{
    final MainActivity activity;

    public SearchTextWatcher(MainActivity mainactivity)
    {
        activity = mainactivity;
    }

    public final void afterTextChanged(Editable editable)
    {
    }

    public final void beforeTextChanged(CharSequence charsequence, int start, int count, int after)
    {
    }

    public final void onTextChanged(CharSequence charsequence, int start, int before, int count)
    {
        // Only the newest query should publish results, and none once the box is empty. Cancelling
        // with false lets a running query finish but skips its onPostExecute.
        if(activity.searchTask != null)
            activity.searchTask.cancel(false);
        if(charsequence.length() == 0)
        {
            activity.resultList.setVisibility(View.GONE);
        } else
        {
            activity.searchTask = new SearchWordTask(activity, charsequence.toString());
            activity.searchTask.execute();
        }
    }
}
