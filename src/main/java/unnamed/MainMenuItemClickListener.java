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

    /**
     * Positions 21 and 17 are fixed menu entries, and every other position is treated as a
     * category index.
     */
    public final void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
    {
        if(i == 21)
        {
            Intent intent = new Intent(activity.getApplicationContext(), SettingActivity.class);
            activity.startActivity(intent);
        } else
        if(i == 17)
        {
            String s = AppConstants.developerName;
            try
            {
                // The market scheme needs a store app. Without one, ActivityNotFoundException
                // falls back to the web listing for the same publisher.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((new StringBuilder("market://search?q=pub:")).append(s).toString())));
            }
            catch(ActivityNotFoundException activitynotfoundexception)
            {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((new StringBuilder("http://play.google.com/store/apps/developer?id=")).append(s).toString())));
            }
        } else
        {
            // The ad is shown only when one is loaded.
            if(activity.interstitial != null && activity.interstitial.controller.isLoaded())
            {
                // show the interstitial on roughly one tap in three
                int i1 = (int)(System.currentTimeMillis() % 3L);
                if(i1 == 0)
                {
                    Log.e("QC", "Show QC");
                    // This must be stored before showing the ad, because the close callback reads
                    // it to open the category.
                    activity.selectedIndex = i;
                    activity.interstitial.show();
                    return;
                }
                Log.e("QC", "Kh\u00F4ng Show QC");
            }
            Intent intent1 = new Intent(activity.getApplicationContext(), ListWordActivity.class);
            intent1.putExtra(AppConstants.categoryIdKey, (new StringBuilder("")).append(((Category)activity.categories.get(i)).id).toString());
            activity.startActivity(intent1);
            return;
        }
    }
}
