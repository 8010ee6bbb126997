/*
 * Test-screen click handler that plays the captured phrase's audio through a new AudioPlayTask,
 * passing the activity's speakerButton whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.ndm.korean.ui.TestActivity;

public final class TestAnswerSoundListener implements android.view.View.OnClickListener
{
    final TestActivity activity;
    final Phrase word;

    public TestAnswerSoundListener(TestActivity testactivity, Phrase phrase)
    {
        activity = testactivity;
        word = phrase;
    }

    public final void onClick(View view)
    {
        new AudioPlayTask(activity.getApplicationContext(), activity.speakerButton, word.audioPath).execute();
    }
}
