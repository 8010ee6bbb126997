/*
 * Speech-recognition callbacks for the word list screen that drive its status text, level bar and
 * mic button through one attempt. Being ready or hearing speech start sets the listening status
 * and colour. Level changes move the bar, and end of speech fills it to 100. Final results go to
 * ListWordActivity.checkSpokenAnswer, and errors either recolour the bar or reset the controls and
 * discard the activity's recognizer.
 */
package unnamed;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.util.Log;

import com.ndm.korean.ui.ListWordActivity;

import java.util.ArrayList;

public final class VoiceRecognitionListener implements RecognitionListener
{
    final ListWordActivity activity;

    VoiceRecognitionListener(ListWordActivity listWordActivity)
    {
        super();
        activity = listWordActivity;
    }

    public final void onBufferReceived(byte[] buffer)
    {
        Log.d(activity.tag, "buffer recieved ");
    }

    /**
     * Only the client, busy and insufficient-permission errors discard the recognizer; other
     * errors just recolour the bar.
     */
    public final void onError(int error)
    {
        // client, permission and busy errors reset the recognizer
        if(error != SpeechRecognizer.ERROR_CLIENT && error != SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS && error != SpeechRecognizer.ERROR_RECOGNIZER_BUSY) {
            // Other errors keep the recognizer and leave the mic icon and status text as they
            // were; only the bar's unfinished colour changes.
            Log.d(activity.tag, "other error" + error);
            activity.progressBar.setUnfinishedColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.speech_bar_listening));
        } else {
            Log.d(activity.tag, "client error");
            // Progress 0 with the idle colour returns the bar to the resting look that
            // onEndOfSpeech also uses.
            activity.progressBar.setProgress(0);
            activity.progressBar.setUnfinishedColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.speech_bar_idle));
            activity.micButton.setBackgroundResource(R.drawable.blue_mic_icon);
            // The recognizer is fetched again rather than cached, and cancel and destroy failures
            // are only logged. It is nulled either way so that a fresh one is created on the next
            // attempt.
            if(ListWordActivity.getSpeechRecognizer(activity) != null) {
                try {
                    ListWordActivity.getSpeechRecognizer(activity).cancel();
                    ListWordActivity.getSpeechRecognizer(activity).destroy();
                }
                catch(Exception e) {
                    e.printStackTrace();
                }
                ListWordActivity.setSpeechRecognizer(activity, null);
            }
            activity.statusText.setText(activity.getString(R.string.status_not_recognised));
        }
    }

    public final void onEvent(int eventType, Bundle bundle)
    {
        Log.d(activity.tag, "onEvent");
    }

    public final void onPartialResults(Bundle bundle)
    {
        Log.d(activity.tag, "partial results");
        // Partial results only update the status; the bundle's text is not read.
        activity.statusText.setText(activity.getString(R.string.status_partial_results));
    }

    public final void onReadyForSpeech(Bundle bundle)
    {
        Log.d(activity.tag, "on ready for speech");
        // Passes the resource id directly, while the other callbacks pass getString; either way
        // the same string is shown.
        activity.statusText.setText(R.string.status_listening);
        activity.progressBar.setUnfinishedColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.speech_bar_listening));
    }

    public final void onResults(Bundle bundle) {
        Log.d(activity.tag, "on results");
        // A null bundle counts as not recognised; a bundle without a results list changes nothing,
        // so the status stays as it was.
        if(bundle == null){
            activity.statusText.setText(activity.getString(R.string.status_not_recognised));
        } else {
            ArrayList<String> results = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            if(results != null)
                ListWordActivity.checkSpokenAnswer(activity, results);
        }
    }

    public final void onRmsChanged(float rmsdB)
    {
        // The level is truncated toward zero and negatives are clamped, so -2.5 becomes 0 and 7.9
        // becomes 7; no upper clamp is applied here.
        int level = (int)rmsdB;
        if(level < 0)
            level = 0;
        activity.progressBar.setProgress(level);
    }

    public final void onBeginningOfSpeech()
    {
        Log.d(activity.tag, "speach begining");
        activity.statusText.setText(activity.getString(R.string.status_listening));
        activity.progressBar.setUnfinishedColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.speech_bar_listening));
    }

    public final void onEndOfSpeech()
    {
        Log.d(activity.tag, "speach done");
        // After speech ends, the bar is filled to 100 and recoloured idle until results or an
        // error arrive.
        activity.progressBar.setProgress(100);
        activity.progressBar.setUnfinishedColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.speech_bar_idle));
    }
}
