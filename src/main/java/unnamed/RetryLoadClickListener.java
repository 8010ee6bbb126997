/*
 * Click handler that plays the activity's selected sound on a new audio play task, handing it the
 * selected speak button and the application context.
 */
package unnamed;

import android.view.View;

import com.ndm.korean.ui.ListWordActivity;

/**
 * Plays the sound of the selected word.
 */
public final class RetryLoadClickListener implements View.OnClickListener {

    final ListWordActivity activity;

    public RetryLoadClickListener(ListWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0) {
        final AudioPlayTask task = new AudioPlayTask(activity.getApplicationContext(), activity.selectedSpeakButton, activity.selectedSound);
        task.execute();
    }

}
