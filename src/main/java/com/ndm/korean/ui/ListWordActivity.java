/*
 * Loads the phrases of the category whose id arrives in the intent and lists them through an
 * adapter built on this activity. It also wires the speech practice panel and starts a banner ad
 * and an interstitial ad. The adapter and the listeners receive this activity and work through its
 * public fields: the selected phrase's meaning and sound, the speech views and the recogniser.
 * checkSpokenAnswer ends a recognition round: it compares the recogniser's strings with
 * selectedMeaning and writes the outcome into the panel.
 */
package com.ndm.korean.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import unnamed.AdView;
import unnamed.AppConstants;
import unnamed.CloseClickListener;
import unnamed.InterstitialAd;
import unnamed.ListAdCallback;
import unnamed.Phrase;
import unnamed.PhraseDatabase;
import unnamed.R;
import unnamed.ResetSpeechClickListener;
import unnamed.RetryLoadClickListener;
import unnamed.RoundProgressView;
import unnamed.SpeechStartClickListener;
import unnamed.StartTestClickListener;
import unnamed.TestAdCallback;
import unnamed.WordListAdapter;

/**
 * The phrases of one category, with a speech practice panel and the way to its test.
 */
public class ListWordActivity extends Activity {

    /**
     * Filled once in onCreate; the adapter is built from this activity, not from the list.
     */
    public ArrayList<Phrase> words;
    public ListView listView;
    /**
     * Both start empty and hold the picked phrase's values once a phrase is chosen;
     * checkSpokenAnswer compares against selectedMeaning.
     */
    public String selectedMeaning = "";
    public String selectedSound = "";
    public TextView selectedWordText;
    public TextView resultText;
    public TextView statusText;
    public LinearLayout speechLayout;
    public RoundProgressView progressBar;
    public ImageButton micButton;
    public ImageButton selectedSpeakButton;
    public SpeechRecognizer speechRecognizer;
    public Intent recognizerIntent;
    public String tag = "ListWordActivity";
    public InterstitialAd interstitialAd;
    public String testData = "";
    public AdView adView;

    /**
     * These static accessors let the listener classes read and replace the recogniser kept on this
     * activity.
     */
    public static SpeechRecognizer getSpeechRecognizer(ListWordActivity activity) {
        return activity.speechRecognizer;
    }

    public static void setSpeechRecognizer(ListWordActivity activity, SpeechRecognizer recognizer) {
        activity.speechRecognizer = recognizer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_word);

        // The category id comes as a string; the test of this list is opened with the same id.
        testData = getIntent().getStringExtra(AppConstants.categoryIdKey);
        PhraseDatabase database = PhraseDatabase.getInstance(getApplicationContext());
        // The same category id string picks both the title and the phrase list, so the two always
        // describe one category.
        setTitle(PhraseDatabase.getCategory(testData).translation);
        words = database.getPhrasesByCategory(testData);

        listView = (ListView) findViewById(R.id.list_words);
        // The list view is found and given its adapter only after words is filled, so the adapter
        // can reach the list through this activity.
        listView.setAdapter(new WordListAdapter(this));

        findViewById(R.id.list_start_test).setOnClickListener(new StartTestClickListener(this));
        findViewById(R.id.list_close).setOnClickListener(new CloseClickListener(this));

        speechLayout = (LinearLayout) findViewById(R.id.speech_layout);
        selectedWordText = (TextView) findViewById(R.id.speech_word);
        resultText = (TextView) findViewById(R.id.speech_result);
        statusText = (TextView) findViewById(R.id.speech_status);
        progressBar = (RoundProgressView) findViewById(R.id.speech_progress);
        micButton = (ImageButton) findViewById(R.id.speech_mic);
        micButton.setOnClickListener(new SpeechStartClickListener(this));
        selectedSpeakButton = (ImageButton) findViewById(R.id.speech_replay);
        // The replay button of the speech panel uses RetryLoadClickListener, which gets this
        // activity like the others.
        selectedSpeakButton.setOnClickListener(new RetryLoadClickListener(this));
        findViewById(R.id.speech_close).setOnClickListener(new ResetSpeechClickListener(this));

        adView = (AdView) findViewById(R.id.list_ad_view);
        adView.setAdListener(new ListAdCallback(this));
        adView.loadAd();

        // The interstitial starts loading here, well before the test button can be pressed; its
        // listener gets this activity.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new TestAdCallback(this));
        interstitialAd.loadAd();
    }

    /**
     * The answer counts when one of the recognised strings is the selected meaning; spaces and
     * line breaks are not compared, since the recogniser may split a phrase into words.
     */
    public static void checkSpokenAnswer(ListWordActivity activity, ArrayList<String> results) {
        // Spaces and line breaks are removed before comparing, and case is ignored. For example, a
        // meaning of "Good morning" becomes "Goodmorning", and a result of "good morning" matches
        // it.
        String meaning = activity.selectedMeaning.replaceAll("\\s", "");
        // With no match, the top result is shown. With no results at all, an empty text is shown
        // and the answer counts as wrong.
        String heard = results.size() > 0 ? results.get(0) : "";
        boolean said = false;
        // The first matching string wins and replaces the shown text, so the panel shows the
        // phrasing that matched.
        for (String result : results) {
            if (result.replaceAll("\\s", "").equalsIgnoreCase(meaning)) {
                heard = result;
                said = true;
                break;
            }
        }

        activity.resultText.setText(heard);
        if (said) {
            activity.statusText.setText(activity.getString(R.string.status_said_right));
        } else {
            activity.statusText.setText(activity.getString(R.string.status_said_wrong));
        }
        // The mic icon goes back to blue whether the answer was right or wrong, ready for the next
        // try.
        activity.micButton.setBackgroundResource(R.drawable.blue_mic_icon);
    }
}
