package unnamed;

import android.view.View;

import com.ndm.korean.ui.TestActivity;

/**
 * Same correct or wrong check as the other result listener. A wrong answer shows the question's
 * Khmer text instead of the picked choice.
 */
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
        // Choice slot 3 marks the correct answer, and choiceOrder indexed by score gives the slot
        // that was picked.
        if(activity.choiceOrder[activity.score] == 3)
        {
            (new AudioPlayTask(activity.getApplicationContext(), activity.speakerButton, "audiodata/correct.mp3")).execute(new Void[0]);
            activity.titleText.setText(activity.getString(2131165260));
            activity.titleText.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), 2131492886));
            activity.subtitleText.setText(((Phrase)activity.questions.get(activity.questionIndex)).english);
            activity.footerText.setText(((Phrase)activity.questions.get(activity.questionIndex)).khmer);
            return;
        } else
        {
            (new AudioPlayTask(activity.getApplicationContext(), activity.speakerButton, "audiodata/faill.wav")).execute(new Void[0]);
            activity.titleText.setText(activity.getString(2131165272));
            activity.titleText.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), 2131492956));
            activity.subtitleText.setText((new StringBuilder(String.valueOf(activity.getString(2131165303)))).append(": ").append(((Phrase)activity.questions.get(activity.questionIndex)).english).toString());
            activity.footerText.setText(((Phrase)activity.questions.get(activity.questionIndex)).khmer);
            return;
        }
    }
}
