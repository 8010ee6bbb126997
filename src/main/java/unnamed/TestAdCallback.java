/*
 * Interstitial ad listener for the word list that only logs a load. When the ad closes, it starts
 * the test activity with the activity's test data and clears the activity's interstitial
 * reference.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

import com.ndm.korean.ui.ListWordActivity;
import com.ndm.korean.ui.TestActivity;

/**
 * Starts the test once the interstitial ad is closed.
 */
public final class TestAdCallback extends AdEventListener {

    final ListWordActivity activity;

    public TestAdCallback(ListWordActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
        Log.e("QC", " dang laodload");

    }

    @Override
    public final void onAdClosed() {
        Log.e("QC", " dong qc");
        Intent startTestIntent = new Intent(activity.getApplicationContext(), TestActivity.class);
        startTestIntent.putExtra(AppConstants.testCurrentKey, activity.testData);
        activity.startActivity(startTestIntent);
        // Clearing the reference after the test starts means the next start-test click sees no ad
        // and goes straight to the test.
        activity.interstitialAd = null;
    }
}
