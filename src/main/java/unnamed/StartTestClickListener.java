/*
 * Click handler that starts the test for the word list. With no words it does nothing. Otherwise a
 * loaded interstitial ad is shown; without one, the test activity starts at once with the
 * activity's test data.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ndm.korean.ui.ListWordActivity;
import com.ndm.korean.ui.TestActivity;

/**
 * Shows the interstitial ad if loaded, otherwise starts the test.
 */
public final class StartTestClickListener implements View.OnClickListener {

    final ListWordActivity activity;

    public StartTestClickListener(ListWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0) {
        // An empty list returns early, so neither the ad nor the test is shown.
        if (activity.words.size() == 0) {
            return;
        }

        if (activity.interstitialAd != null && activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        } else {
            Intent startTestIntent = new Intent(activity.getApplicationContext(),
                    TestActivity.class);
            startTestIntent.putExtra(AppConstants.testCurrentKey, activity.testData);
            activity.startActivity(startTestIntent);
        }
    }
}
