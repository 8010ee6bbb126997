/*
 * Drawer toggle tied to a drawer fragment. After the base toggle has handled a full open or close,
 * it asks the host activity to rebuild its options menu so the menu can reflect the drawer state.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.ndm.korean.ui.FragmentDrawer;

/**
 * Drawer Toggle
 */
public final class DrawerToggleCallback extends DrawerToggle {

    final FragmentDrawer drawer;

    public DrawerToggleCallback(FragmentDrawer drawer, Activity activity, DrawerLayout layout) {
        super(activity, layout);
        this.drawer = drawer;
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        // Strictly greater than HONEYCOMB, so API 11 itself does not refresh the options menu.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            drawer.getActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        // Uses the same version check as on open, so the menu is refreshed on closing exactly
        // where it is refreshed on opening.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            drawer.getActivity().invalidateOptionsMenu();
        }

    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
        // Sliding adds nothing of its own; only the base toggle's handling runs.
        super.onDrawerSlide(drawerView, slideOffset);
    }
}
