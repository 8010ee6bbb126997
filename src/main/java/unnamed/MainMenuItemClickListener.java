/*
 * Category-menu tap handler for the main screen. Position 21 opens settings, position 17 opens the
 * developer's store page, and every other position opens that category's word list. Sometimes an
 * interstitial ad is shown first, and MainQcListener opens the list when the ad closes, using
 * selectedIndex.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.ndm.korean.ui.ListWordActivity;
import com.ndm.korean.ui.MainActivity;
import com.ndm.korean.ui.SettingActivity;

public final class MainMenuItemClickListener implements android.widget.AdapterView.OnItemClickListener
{
    final MainActivity activity;

    public MainMenuItemClickListener(MainActivity mainactivity)
    {
        activity = mainactivity;
    }

    public final void onItemClick(AdapterView<?> adapterview, View view, int position, long id)
    {
        if(position == 21)
        {
            Intent intent = new Intent(activity.getApplicationContext(), SettingActivity.class);
            activity.startActivity(intent);
        } else
        if(position == 17)
        {
            try
            {
                // Tries the store app's market scheme first; if no app handles it, the catch opens
                // the same developer page over http instead.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + AppConstants.developerName)));
            }
            catch(ActivityNotFoundException e)
            {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=" + AppConstants.developerName)));
            }
        } else
        {
            // An ad is only considered when one exists and has finished loading; otherwise the
            // list opens at once.
            if(activity.interstitial != null && activity.interstitial.isLoaded())
            {
                // show the interstitial on roughly one tap in three
                if(System.currentTimeMillis() % 3L == 0)
                {
                    Log.e("QC", "Show QC");
                    // The position is saved before show() because the list is opened later from
                    // the ad's close callback, which needs the chosen category.
                    activity.selectedIndex = position;
                    activity.interstitial.show();
                    return;
                }
                Log.e("QC", "Kh\u00F4ng Show QC");
            }
            Intent intent = new Intent(activity.getApplicationContext(), ListWordActivity.class);
            // The category id goes in as a string extra; for example, id 5 becomes "5".
            intent.putExtra(AppConstants.categoryIdKey, String.valueOf(activity.categories.get(position).id));
            activity.startActivity(intent);
        }
    }
}
