/*
 * Interstitial listener for the main screen. When the ad closes, it opens the word list for the
 * category saved in selectedIndex and then clears the activity's interstitial reference.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

import com.ndm.korean.ui.ListWordActivity;
import com.ndm.korean.ui.MainActivity;

public final class MainQcListener extends AdEventListener
{
    final MainActivity activity;

    public MainQcListener(MainActivity mainactivity)
    {
        super();
        activity = mainactivity;
    }

    public final void onAdLoaded()
    {
        Log.e("QC", " dang laodload");
    }

    public final void onAdClosed()
    {
        Log.e("QC", " dong qc");
        Intent intent = new Intent(activity.getApplicationContext(), ListWordActivity.class);
        intent.putExtra(AppConstants.categoryIdKey, String.valueOf(activity.categories.get(activity.selectedIndex).id));
        activity.startActivity(intent);
        // Once this is null, MainMenuItemClickListener skips the ad check on later taps until a
        // new interstitial is assigned.
        activity.interstitial = null;
    }
}
