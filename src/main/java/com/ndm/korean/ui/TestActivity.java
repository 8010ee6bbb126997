/*
 * Runs a test over the phrases of the category whose id comes in the intent, reading the stored
 * mode once at start. onCreate finds the views and gives the four choice buttons one shared result
 * listener and the submit button a second. showQuestion then builds choices and the visible rows
 * for questions.get(questionIndex). Each answer path sets score and choiceOrder before its
 * listener runs, so the listener can find which entry of choices was given. The next button moves
 * questionIndex on and finishes the activity after the last question.
 */
package com.ndm.korean.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.AdView;
import unnamed.AppConstants;
import unnamed.Phrase;
import unnamed.PhraseDatabase;
import unnamed.PreferenceUtils;
import unnamed.R;
import unnamed.TestAdListener;
import unnamed.TestAnswerResultListener;
import unnamed.TestAnswerResultSimpleListener;
import unnamed.TestAnswerSoundListener;
import unnamed.TestHintSoundListener;
import unnamed.TestInputWatcher;
import unnamed.TestQuestionSoundListener;
import unnamed.TestShowInputListener;

/**
 * Asks each phrase of a category in turn: its Thai text and sound, answered with its English
 * meaning, either picked from the shown choices (mode true) or typed and submitted (mode false).
 * choices holds up to three other phrases of the category at 0..2 and the question at 3;
 * choiceOrder[score] is the index in choices of the answer given.
 */
public class TestActivity extends Activity
{
    public View completeLayout;
    public int choiceOrder[];
    /**
     * Holds the slot of the answer just given: the clicked row 0 to 3 in choices mode, or 0 after
     * a typed submit.
     */
    public int score;
    public ImageButton speakerButton;
    public TextView titleText;
    public TextView subtitleText;
    public TextView footerText;
    public ArrayList<Phrase> questions;
    public int questionIndex;
    public ArrayList<Phrase> choices;
    public TextView hintText;
    public Button hintButton;
    public Button submitButton;
    public AdView adView;

    String categoryId;
    boolean mode;
    TextView questionText;
    EditText answerInput;
    View choiceRows[] = new View[4];
    Button choiceButtons[] = new Button[4];
    ImageButton choiceSpeakButtons[] = new ImageButton[4];

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_test);
        categoryId = getIntent().getStringExtra(AppConstants.testCurrentKey);
        // Read once, so a change in settings takes effect from the next test. The default true
        // matches the one SettingActivity shows.
        mode = PreferenceUtils.getPrefs(this).getBoolean(AppConstants.testPrefsKey, true);
        questions = PhraseDatabase.getInstance(this).getPhrasesByCategory(categoryId);

        completeLayout = findViewById(R.id.test_complete);
        speakerButton = (ImageButton)findViewById(R.id.test_speaker);
        titleText = (TextView)findViewById(R.id.test_result_title);
        subtitleText = (TextView)findViewById(R.id.test_result_subtitle);
        footerText = (TextView)findViewById(R.id.test_result_footer);
        hintText = (TextView)findViewById(R.id.test_hint);
        hintButton = (Button)findViewById(R.id.test_hint_button);
        submitButton = (Button)findViewById(R.id.test_submit);
        adView = (AdView)findViewById(R.id.test_ad);
        questionText = (TextView)findViewById(R.id.test_question);
        answerInput = (EditText)findViewById(R.id.test_answer_input);
        int rowIds[] = {R.id.test_choice_row_0, R.id.test_choice_row_1, R.id.test_choice_row_2, R.id.test_choice_row_3};
        int choiceIds[] = {R.id.test_choice_0, R.id.test_choice_1, R.id.test_choice_2, R.id.test_choice_3};
        int speakIds[] = {R.id.test_choice_speak_0, R.id.test_choice_speak_1, R.id.test_choice_speak_2, R.id.test_choice_speak_3};
        // One listener instance serves all four buttons; the wrappers below tell it which button
        // was clicked only through score.
        final TestAnswerResultListener resultListener = new TestAnswerResultListener(this);
        for(int i = 0; i < 4; i++)
        {
            // The loop variable is copied to a final local so each anonymous listener keeps its
            // own slot number.
            final int slot = i;
            choiceRows[i] = findViewById(rowIds[i]);
            choiceButtons[i] = (Button)findViewById(choiceIds[i]);
            choiceSpeakButtons[i] = (ImageButton)findViewById(speakIds[i]);
            choiceButtons[i].setOnClickListener(new View.OnClickListener() {
                public void onClick(View view)
                {
                    // Set before the shared listener runs, which then reads choiceOrder at this
                    // slot.
                    score = slot;
                    resultListener.onClick(view);
                }
            });
        }

        final TestAnswerResultSimpleListener resultSimpleListener = new TestAnswerResultSimpleListener(this);
        answerInput.addTextChangedListener(new TestInputWatcher(this));
        // In the typed mode, this is the only path that sets choiceOrder.
        submitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view)
            {
                // The typed answer is no choice: slot 0 holds 3 when it is the question's meaning.
                String answer = answerInput.getText().toString().trim();
                score = 0;
                // Trimmed and case-blind: for example, "Thank you " against an English meaning of
                // "thank you" gives {3}, which points at the question; any other text gives {-1},
                // which points at no choice.
                choiceOrder = new int[] {answer.equalsIgnoreCase(questions.get(questionIndex).english) ? 3 : -1};
                resultSimpleListener.onClick(view);
            }
        });
        // The mode shows either the choices block or the typed input block, never both.
        findViewById(R.id.test_choices).setVisibility(mode ? View.VISIBLE : View.GONE);
        findViewById(R.id.test_input_layout).setVisibility(mode ? View.GONE : View.VISIBLE);

        // The hint button uses TestShowInputListener; each question hides the hint text and shows
        // this button again.
        hintButton.setOnClickListener(new TestShowInputListener(this));
        findViewById(R.id.test_next).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view)
            {
                // The index moves first and then is checked, so after the last question the
                // activity finishes instead of reading past the list.
                questionIndex++;
                if(questionIndex < questions.size())
                    showQuestion();
                else
                    finish();
            }
        });
        adView.setAdListener(new TestAdListener(this));
        adView.loadAd();
        showQuestion();
    }

    void showQuestion()
    {
        // questionIndex must be below questions.size(): onCreate calls this with 0, and the next
        // button checks the bound before calling.
        Phrase question = questions.get(questionIndex);
        choices = PhraseDatabase.getInstance(this).getOtherPhrasesInCategory(categoryId, question.id);
        // A small category gives fewer than three others: empty slots keep the question at 3.
        while(choices.size() < 3)
            choices.add(null);
        choices.add(question);

        completeLayout.setVisibility(View.GONE);
        questionText.setText(question.thai);
        speakerButton.setOnClickListener(new TestQuestionSoundListener(this, question));
        hintText.setText(question.pronunciation);
        hintText.setOnClickListener(new TestHintSoundListener(this, question));
        hintText.setVisibility(View.GONE);
        hintButton.setVisibility(View.VISIBLE);

        if(mode)
        {
            // Only the non-null slots are collected. In the example above this gives [0, 1, 3],
            // and so three rows.
            ArrayList<Integer> order = new ArrayList<>();
            for(int i = 0; i < 4; i++)
                if(choices.get(i) != null)
                    order.add(i);
            // Shuffling the slot indices, not the phrases, keeps choices in place, so slot 3 still
            // marks the question.
            Collections.shuffle(order);
            // Sized to the number of real choices, so choiceOrder[i] is defined only for the rows
            // shown.
            choiceOrder = new int[order.size()];
            for(int i = 0; i < 4; i++)
            {
                if(i < order.size())
                {
                    // For example, a shuffled order of [3, 0, 1] puts the question's meaning on
                    // row 0, with rows 1 and 2 showing a and b.
                    choiceOrder[i] = order.get(i);
                    Phrase choice = choices.get(choiceOrder[i]);
                    choiceButtons[i].setText(choice.english);
                    choiceSpeakButtons[i].setOnClickListener(new TestAnswerSoundListener(this, choice));
                    // Each visible row's speaker plays its own choice, set again on every
                    // question.
                    choiceRows[i].setVisibility(View.VISIBLE);
                } else
                {
                    // Rows beyond the real choices are hidden, so their buttons, with stale text,
                    // cannot be clicked.
                    choiceRows[i].setVisibility(View.GONE);
                }
            }
        } else
        {
            // Clearing the answer box makes TestInputWatcher disable submit.
            answerInput.setText("");
        }
    }
}
