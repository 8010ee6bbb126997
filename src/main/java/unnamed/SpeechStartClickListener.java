/*
 * Starts a fresh speech recognizer from the word list screen. The progress bar and mic button
 * switch to their active look, and any earlier recognizer is torn down. A new recognizer is then
 * created with a voice recognition listener bound to the activity. It starts listening with a
 * recognition intent that is built here and kept on the activity.
 */
package unnamed;

import android.content.Intent;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.View;

import com.ndm.korean.ui.ListWordActivity;

/**
 * Starts speech recognition.
 */
public final class SpeechStartClickListener implements View.OnClickListener {

    final ListWordActivity activity;

    public SpeechStartClickListener(ListWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.progressBar.setUnfinishedColor(ContextCompat.getColor(
                activity.getApplicationContext(),
                R.color.LightSkyBlue));
        activity.micButton.setBackgroundResource(R.drawable.blue_mic_icon_touch);

        // Any earlier recognizer is cancelled, destroyed and dropped first, so only one is ever
        // listening.
        if (ListWordActivity.getSpeechRecognizer(activity) != null) {
            try {
                ListWordActivity.getSpeechRecognizer(activity).cancel();
                ListWordActivity.getSpeechRecognizer(activity).destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
            ListWordActivity.setSpeechRecognizer(activity, null);
        }
        // The recognizer is created from the activity and stored on it before the listener is
        // attached, because every later call reads it back through the static getter.
        ListWordActivity.setSpeechRecognizer(activity, SpeechRecognizer.createSpeechRecognizer(activity));
        VoiceRecognitionListener listener = new VoiceRecognitionListener(activity);
        ListWordActivity.getSpeechRecognizer(activity).setRecognitionListener(listener);

        activity.recognizerIntent = new Intent(
                RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        activity.recognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, activity.getPackageName());
        activity.recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH);
        // Recognition is requested in Thai (th-TH), asking for up to 10 candidate results and for
        // partial results while the user is still speaking.
        activity.recognizerIntent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE,
                "th-TH");
        activity.recognizerIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 10);
        activity.recognizerIntent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        ListWordActivity.getSpeechRecognizer(activity).startListening(activity.recognizerIntent);
    }

}
