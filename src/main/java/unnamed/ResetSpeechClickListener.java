package unnamed;

import android.view.View;

import com.ndm.korean.ui.ListWordActivity;

/**
 * Hides the speech panel and stops the recognizer.
 */
public final class ResetSpeechClickListener implements View.OnClickListener {

    final ListWordActivity activity;

    public ResetSpeechClickListener(ListWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Puts the panel back in its idle look: progress 0, white ring, plain mic icon, empty
        // result.
        activity.speechLayout.setVisibility(View.GONE);

        activity.progressBar.setProgress(0);
        activity.progressBar.setUnfinishedColor(ContextCompat.getColor(
                activity.getApplicationContext(),
                R.color.White));
        activity.micButton.setBackgroundResource(R.drawable.blue_mic_icon);
        activity.resultText.setText("");
        if (activity.speechRecognizer != null) {
            // A failure while cancelling or destroying is only printed; the reference is cleared
            // anyway so the next start makes a fresh recognizer.
            try{
                activity.speechRecognizer.cancel();
                activity.speechRecognizer.destroy();
            }catch (Exception e){
                e.printStackTrace();
            }

            activity.speechRecognizer = null;
        }
    }
}
