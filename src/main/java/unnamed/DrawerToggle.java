/*
 * Keeps a DrawerIndicator in step with a DrawerLayout's slide callbacks. Once the drawer finishes
 * opening or closing, it installs the indicator as the action bar's up indicator. Slide offsets
 * move the icon between bars and arrow, and the open and close events also set the content
 * description to the action a tap would then take.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

/**
 * Ties a drawer to the action bar's up indicator: the indicator follows how far the drawer is
 * open, and its description says what a tap would do.
 */
public class DrawerToggle implements DrawerLayout.DrawerListener
{
    final DrawerLayout drawerLayout;
    final DrawerIndicator slider;
    final Delegate delegate;
    boolean drawerIndicatorEnabled = true;
    boolean warnedForDisplayHomeAsUp;
    int openDescriptionRes = R.string.drawer_open;
    int closeDescriptionRes = R.string.drawer_close;

    public DrawerToggle(Activity activity, DrawerLayout drawerlayout)
    {
        drawerLayout = drawerlayout;
        delegate = new Delegate(activity);
        slider = new DrawerIndicator(activity);
    }

    final void setPosition(float position)
    {
        slider.setPosition(position);
    }

    public void onDrawerSlide(View view, float slideOffset)
    {
        // Clamps the offset to 0..1, so an offset of 1.2 draws the full arrow and -0.1 draws the
        // plain bars.
        setPosition(Math.min(1f, Math.max(0f, slideOffset)));
    }

    public void onDrawerOpened(View view)
    {
        setPosition(1f);
        // Once the drawer is open, a tap would close it, so the close description is shown;
        // onDrawerClosed does the reverse.
        if(drawerIndicatorEnabled)
            delegate.setActionBarUpIndicator(slider, closeDescriptionRes);
    }

    public void onDrawerClosed(View view)
    {
        setPosition(0f);
        if(drawerIndicatorEnabled)
            delegate.setActionBarUpIndicator(slider, openDescriptionRes);
    }

    /**
     * Works on the activity's action bar.
     */
    static final class Delegate
    {
        final Activity activity;

        Delegate(Activity activity)
        {
            this.activity = activity;
        }

        final boolean isNavigationVisible()
        {
            ActionBar actionbar = activity.getActionBar();
            // True only when there is an action bar and its display options include the home-as-up
            // flag.
            return actionbar != null && (actionbar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
        }

        final void setActionBarUpIndicator(Drawable drawable, int contentDescription)
        {
            ActionBar actionbar = activity.getActionBar();
            if(actionbar != null)
            {
                actionbar.setHomeAsUpIndicator(drawable);
                actionbar.setHomeActionContentDescription(contentDescription);
            }
        }
    }
}
