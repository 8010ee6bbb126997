/*
 * Click handler that hides the soft keyboard attached to the main activity's search box and then
 * opens the drawer on the layout's start edge.
 */
package unnamed;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ndm.korean.ui.MainActivity;

public final class DrawerToggleClickListener implements android.view.View.OnClickListener
{
    final MainActivity activity;

    public DrawerToggleClickListener(MainActivity mainactivity)
    {
        activity = mainactivity;
    }

    public final void onClick(View view)
    {
        ((InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.searchInput.getWindowToken(), 0);
        // The keyboard is hidden by the search box's window token, so that box must be attached to
        // a window; the flag 0 asks for no special hide behaviour.
        DrawerLayout drawerlayout = activity.drawerLayout;
        // A layout without a drawer on that edge throws instead of ignoring the tap.
        View drawer = drawerlayout.findDrawerWithGravity(Gravity.START);
        if(drawer == null)
            throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.gravityToString(Gravity.START));
        // Gravity.START resolves to the left or right edge according to layout direction, and
        // openDrawer(View) animates that drawer open.
        drawerlayout.openDrawer(drawer);
    }
}
