/*
 * Ad listener for the word list that hides the banner view when loading fails and shows it once an
 * ad loads. The base handler runs first in both cases.
 */
package unnamed;

import android.view.View;

import com.ndm.korean.ui.ListWordActivity;

/**
 * Shows or hides the ad view of the word list.
 */
public final class ListAdCallback extends AdEventListener {

    final ListWordActivity activity;

    public ListAdCallback(ListWordActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(int reason) {
        super.onAdFailedToLoad(reason);
        activity.adView.setVisibility(View.GONE);

    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        activity.adView.setVisibility(View.VISIBLE);

    }
}
