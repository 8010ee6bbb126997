/*
 * Test-screen click handler that replays the captured phrase's audio by starting a new
 * AudioPlayTask, with the activity's speakerButton handed to the task.
 */
package unnamed;

import android.view.View;

import com.ndm.korean.ui.TestActivity;

public final class TestQuestionSoundListener implements android.view.View.OnClickListener
{
    final TestActivity activity;
    final Phrase word;

    public TestQuestionSoundListener(TestActivity testactivity, Phrase phrase)
    {
        activity = testactivity;
        word = phrase;
    }

    public final void onClick(View view)
    {
        new AudioPlayTask(activity.getApplicationContext(), activity.speakerButton, word.audioPath).execute();
    }
}
