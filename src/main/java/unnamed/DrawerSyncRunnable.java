/*
 * Brings a drawer toggle's indicator in line with the drawer's current state. The slide position
 * is set to fully open (1) or closed (0). When the indicator is enabled, the action bar's up icon
 * and its content description are updated to match the open or closed state.
 */
package unnamed;

import android.util.Log;

import com.ndm.korean.ui.FragmentDrawer;

/**
 * Syncs the drawer toggle indicator with the drawer state.
 */
public final class DrawerSyncRunnable implements Runnable {

    final FragmentDrawer drawer;

    public DrawerSyncRunnable(FragmentDrawer drawer) {
        this.drawer = drawer;
    }

    @Override
    public final void run() {
        final DrawerToggle drawerToggle = FragmentDrawer.getDrawerToggle(drawer);
        if (drawerToggle.drawerLayout.isDrawerOpen()) {
            drawerToggle.setPosition(1.0f);
        } else {
            drawerToggle.setPosition(0f);
        }
        if (drawerToggle.drawerIndicatorEnabled) {
            DrawerIndicator indicator = drawerToggle.slider;
            int descriptionRes = drawerToggle.drawerLayout.isDrawerOpen()
                    ? drawerToggle.closeDescriptionRes : drawerToggle.openDescriptionRes;
            // The warning about a hidden navigation icon is logged at most once per toggle,
            // because the flag is set right after the first log.
            if (!drawerToggle.warnedForDisplayHomeAsUp && !drawerToggle.delegate.isNavigationVisible()) {
                Log.w("ActionBarDrawerToggle",
                        "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                drawerToggle.warnedForDisplayHomeAsUp = true;
            }
            drawerToggle.delegate.setActionBarUpIndicator(indicator, descriptionRes);
        }
    }
}
