/*
 * Ad listener for the test screen that, after the base handling, hides the ad view when loading
 * fails and shows it once an ad loads.
 */
package unnamed;

import android.view.View;

import com.ndm.korean.ui.TestActivity;

public final class TestAdListener extends AdEventListener
{
    final TestActivity activity;

    public TestAdListener(TestActivity testactivity)
    {
        activity = testactivity;
    }

    public final void onAdFailedToLoad(int errorCode)
    {
        super.onAdFailedToLoad(errorCode);
        activity.adView.setVisibility(View.GONE);
    }

    public final void onAdLoaded()
    {
        super.onAdLoaded();
        activity.adView.setVisibility(View.VISIBLE);
    }
}
