/*
 * Check-answer handler for the test screen. It shows the result panel, plays a right or wrong
 * sound, and fills in the title, subtitle and footer. The answer counts as right when choiceOrder
 * at index score holds 3.
 */
package unnamed;

import android.view.View;

import com.ndm.korean.ui.TestActivity;

public final class TestAnswerResultListener implements android.view.View.OnClickListener {
    final TestActivity activity;

    public TestAnswerResultListener(TestActivity testactivity)
    {
        activity = testactivity;
    }

    public final void onClick(View view)
    {
        activity.completeLayout.setVisibility(View.VISIBLE);
        // score is the index into choiceOrder; for example, if choiceOrder[score] is 1, the answer
        // is wrong and the footer reads choices.get(1).english.
        if(activity.choiceOrder[activity.score] == 3){
            new AudioPlayTask(activity.getApplicationContext(), activity.speakerButton, "audiodata/correct.mp3").execute();
            activity.titleText.setText(activity.getString(R.string.title_right_answer));
            activity.titleText.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.right_answer));
            // For a right answer, the subtitle shows the question's english and the footer its
            // khmer.
            activity.subtitleText.setText(activity.questions.get(activity.questionIndex).english);
            activity.footerText.setText(activity.questions.get(activity.questionIndex).khmer);
        } else
        {
            new AudioPlayTask(activity.getApplicationContext(), activity.speakerButton, "audiodata/faill.wav").execute();
            activity.titleText.setText(activity.getString(R.string.title_wrong_answer));
            activity.titleText.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.wrong_answer));
            activity.subtitleText.setText(activity.getString(R.string.label_right_answer) + ": " + activity.questions.get(activity.questionIndex).english);
            activity.footerText.setText(activity.getString(R.string.label_your_answer) + ": " + activity.choices.get(activity.choiceOrder[activity.score]).english);
        }
    }
}
