/*
 * Click handler that finishes the word list activity it was built with; the clicked view itself is
 * ignored.
 */
package unnamed;

import android.view.View;

import com.ndm.korean.ui.ListWordActivity;

/**
 * Closes the word list.
 */
public final class CloseClickListener implements View.OnClickListener {

    final ListWordActivity activity;

    public CloseClickListener(ListWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
