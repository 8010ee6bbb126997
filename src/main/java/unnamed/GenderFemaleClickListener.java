/*
 * Click handler on the gender screen that stores false through the male-flag setter in the app's
 * preferences, then finishes the activity so the screen closes.
 */
package unnamed;

import android.view.View;

import com.ndm.korean.ui.GenderActivity;

/**
 * Stores the gender choice (false) and closes the screen.
 */
public final class GenderFemaleClickListener implements View.OnClickListener {

    final GenderActivity activity;

    public GenderFemaleClickListener(GenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PreferenceUtils.setMale(activity.getApplicationContext(), false);
        activity.finish();
    }
}
