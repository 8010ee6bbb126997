package unnamed;

import android.view.View;

import com.ndm.korean.ui.TestActivity;

/**
 * Hides the test screen's ad view when loading fails and shows it once an ad has loaded.
 */
public final class TestAdListener extends ans
{
    final TestActivity activity;

    public TestAdListener(TestActivity testactivity)
    {
        activity = testactivity;
    }

    public final void a(int i)
    {
        super.a(i);
        activity.adView.setVisibility(View.GONE);
    }

    public final void a()
    {
        super.a();
        activity.adView.setVisibility(View.VISIBLE);
    }
}
