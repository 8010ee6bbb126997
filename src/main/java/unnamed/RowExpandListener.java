/*
 * Row-tap handler that toggles a search result's detail table. Opening one first hides every
 * expanded table among the list's attached rows, so at most one of those stays open.
 */
package unnamed;

import android.view.View;
import android.widget.TableLayout;

import com.ndm.korean.ui.MainActivity;

final class RowExpandListener
    implements android.view.View.OnClickListener
{

    final WordListAdapter2 adapter;
    final TableLayout detailLayout;
    final int position;

    RowExpandListener(WordListAdapter2 wordlistadapter2, TableLayout tablelayout, int position)
    {
        adapter = wordlistadapter2;
        detailLayout = tablelayout;
        this.position = position;
    }

    public final void onClick(View view)
    {
        if(detailLayout.getVisibility() == View.VISIBLE)
        {
            detailLayout.setVisibility(View.GONE);
            return;
        }
        MainActivity mainactivity = adapter.activity;
        // getChildAt walks only the attached row views, not adapter positions, so rows scrolled
        // off screen are not checked.
        for(int i = 0; i < mainactivity.resultList.getChildCount(); i++)
        {
            TableLayout tablelayout = (TableLayout)mainactivity.resultList.getChildAt(i).findViewById(R.id.word_deatail_table);
            if(tablelayout.getVisibility() == View.VISIBLE)
                tablelayout.setVisibility(View.GONE);
        }
        detailLayout.setVisibility(View.VISIBLE);
        // For the last result, the list is moved toward the opened details: with a single result,
        // scrollTo by the list's height; otherwise setSelection(position).
        if(position == adapter.activity.searchResults.size() - 1)
        {
            if(position == 0)
                adapter.activity.resultList.scrollTo(0, adapter.activity.resultList.getHeight());
            else
                adapter.activity.resultList.setSelection(position);
        }
    }
}
