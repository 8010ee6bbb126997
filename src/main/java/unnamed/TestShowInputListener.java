/*
 * Hint-button handler on the test screen that reveals the hint text and hides the hint button, so
 * it can't be tapped again while it stays gone.
 */
package unnamed;

import android.view.View;

import com.ndm.korean.ui.TestActivity;

public final class TestShowInputListener implements android.view.View.OnClickListener
{
    final TestActivity activity;

    public TestShowInputListener(TestActivity testactivity)
    {
        activity = testactivity;
    }

    public final void onClick(View view)
    {
        activity.hintText.setVisibility(View.VISIBLE);
        activity.hintButton.setVisibility(View.GONE);
    }
}
