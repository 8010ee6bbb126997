/*
 * Ad listener for the main screen that, after the base handling, hides the ad container when
 * loading fails and shows it once an ad loads.
 */
package unnamed;

import android.view.View;

import com.ndm.korean.ui.MainActivity;

public final class MainAdListener extends AdEventListener
{
    final MainActivity activity;

    public MainAdListener(MainActivity mainactivity)
    {
        super();
        activity = mainactivity;
    }

    public final void onAdFailedToLoad(int errorCode)
    {
        super.onAdFailedToLoad(errorCode);
        activity.adContainer.setVisibility(View.GONE);
    }

    public final void onAdLoaded()
    {
        super.onAdLoaded();
        activity.adContainer.setVisibility(View.VISIBLE);
    }
}
