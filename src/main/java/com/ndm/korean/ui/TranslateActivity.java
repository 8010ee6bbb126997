/*
 * Sends the typed text to WebUtil.translate on a background task, in the direction chosen by the
 * radio button, and shows the result. The speak button reads the shown result aloud in the
 * language recorded for it.
 */
package com.ndm.korean.ui;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import unnamed.NetworkChecker;
import unnamed.R;
import unnamed.WebUtil;

/**
 * Translates between Khmer and Thai through WebUtil and speaks the translation.
 */
public class TranslateActivity extends Activity implements View.OnClickListener {

    EditText inputText;
    RadioButton thaiToKhmerButton;
    TextView resultText;
    // Language of the text in resultText: "th" after Khmer to Thai, "km" after Thai to Khmer.
    String resultLanguage = "th";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translate);
        inputText = (EditText) findViewById(R.id.translate_input);
        thaiToKhmerButton = (RadioButton) findViewById(R.id.translate_thai_to_khmer);
        resultText = (TextView) findViewById(R.id.translate_result);
        findViewById(R.id.translate_button).setOnClickListener(this);
        findViewById(R.id.translate_speak).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One handler serves both buttons: translating uses the input text, speaking uses the
        // shown result.
        String text = (v.getId() == R.id.translate_button ? inputText.getText() : resultText.getText()).toString();
        // Empty text does nothing, without any message.
        if (text.length() == 0) {
            return;
        }
        // The network check comes before both actions, so either one only shows the toast when
        // offline.
        if (!NetworkChecker.isNetworkConnected(getApplicationContext())) {
            Toast.makeText(getApplicationContext(), getString(R.string.toast_no_network_connection), Toast.LENGTH_LONG).show();
        } else if (v.getId() == R.id.translate_button) {
            // The direction is read at click time and fixed in the task, so changing the radio
            // button while the task runs does not change the result's language.
            new TranslateTask(this, thaiToKhmerButton.isChecked()).execute(text);
        } else {
            WebUtil.playSpeech(getApplicationContext(), text, resultLanguage);
        }
    }

    /**
     * Static nested class holding the activity explicitly, so it can write the result fields when
     * done.
     */
    static final class TranslateTask extends AsyncTask<String, Void, String> {
        final TranslateActivity activity;
        final boolean fromThai;

        TranslateTask(TranslateActivity activity, boolean fromThai) {
            this.activity = activity;
            this.fromThai = fromThai;
        }

        @Override
        protected final String doInBackground(String... texts) {
            // Runs off the main thread; only the first string passed to execute is translated.
            return WebUtil.translate(texts[0], fromThai);
        }

        @Override
        protected final void onPostExecute(String result) {
            super.onPostExecute(result);
            // Runs on the main thread after the background work, so views can be changed here.
            activity.resultText.setText(result);
            // Updated together with the text, so speaking before any translation uses the initial
            // "th".
            activity.resultLanguage = fromThai ? "km" : "th";
        }
    }
}
