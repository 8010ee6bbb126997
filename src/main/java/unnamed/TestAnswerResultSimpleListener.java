/*
 * Check-answer handler for the test screen. It shows the result panel, plays a right or wrong
 * sound, and sets the title, subtitle and footer, counting the answer right when choiceOrder at
 * index score holds 3. Unlike TestAnswerResultListener, a wrong answer's footer shows the
 * question's khmer rather than the chosen option.
 */
package unnamed;

import android.view.View;

import com.ndm.korean.ui.TestActivity;

public final class TestAnswerResultSimpleListener implements android.view.View.OnClickListener
{
    final TestActivity activity;

    public TestAnswerResultSimpleListener(TestActivity testactivity)
    {
        activity = testactivity;
    }

    public final void onClick(View view)
    {
        activity.completeLayout.setVisibility(View.VISIBLE);
        if(activity.choiceOrder[activity.score] == 3)
        {
            new AudioPlayTask(activity.getApplicationContext(), activity.speakerButton, "audiodata/correct.mp3").execute();
            activity.titleText.setText(activity.getString(R.string.title_right_answer));
            activity.titleText.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.right_answer));
            activity.subtitleText.setText(activity.questions.get(activity.questionIndex).english);
            activity.footerText.setText(activity.questions.get(activity.questionIndex).khmer);
        } else
        {
            new AudioPlayTask(activity.getApplicationContext(), activity.speakerButton, "audiodata/faill.wav").execute();
            activity.titleText.setText(activity.getString(R.string.title_wrong_answer));
            activity.titleText.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.wrong_answer));
            activity.subtitleText.setText(activity.getString(R.string.label_right_answer) + ": " + activity.questions.get(activity.questionIndex).english);
            // The footer is the same in both branches; on a wrong answer, only the subtitle gains
            // the right-answer label.
            activity.footerText.setText(activity.questions.get(activity.questionIndex).khmer);
        }
    }
}
