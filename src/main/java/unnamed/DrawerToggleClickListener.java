package unnamed;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ndm.korean.ui.MainActivity;

/**
 * Closes the keyboard before opening the start-side drawer, so the keyboard does not cover the
 * drawer.
 */
public final class DrawerToggleClickListener implements android.view.View.OnClickListener
{
    final MainActivity activity;

    public DrawerToggleClickListener(MainActivity mainactivity)
    {
        activity = mainactivity;
    }

    public final void onClick(View view)
    {
        ((InputMethodManager)activity.getSystemService("input_method")).hideSoftInputFromWindow(activity.searchInput.getWindowToken(), 0);
        DrawerLayout drawerlayout = activity.drawerLayout;
        // 8388611 is Gravity.START. A layout without a drawer on that edge throws instead of
        // ignoring the tap.
        View drawer = drawerlayout.a(8388611);
        if(drawer == null)
            throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.b(8388611));
        drawerlayout.e(drawer);
    }
}
