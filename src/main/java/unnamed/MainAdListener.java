package unnamed;

import android.view.View;

import com.ndm.korean.ui.MainActivity;

/**
 * Hides the ad container when loading fails and shows it once an ad has loaded.
 */
public final class MainAdListener extends ans
{
    final MainActivity activity;

    public MainAdListener(MainActivity mainactivity)
    {
        super();
        activity = mainactivity;
    }

    public final void a(int i)
    {
        super.a(i);
        activity.adContainer.setVisibility(View.GONE);
    }

    public final void a()
    {
        super.a();
        activity.adContainer.setVisibility(View.VISIBLE);
    }
}
