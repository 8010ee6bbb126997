package com.ndm.korean.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.DrawerSettingsClickListener;
import unnamed.DrawerSyncRunnable;
import unnamed.DrawerToggle;
import unnamed.DrawerToggleCallback;
import unnamed.DrawerTranslateClickListener;
import unnamed.R;

/**
 * The main screen's drawer: entries for settings and translate, and the toggle that follows the
 * drawer.
 */
public class FragmentDrawer extends Fragment
{
    private DrawerToggle drawerToggle;

    /**
     * Inflated without attaching. The fragment manager adds the returned view to the container.
     */
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        View view = layoutinflater.inflate(R.layout.fragment_drawer, viewgroup, false);
        view.findViewById(R.id.drawer_settings).setOnClickListener(new DrawerSettingsClickListener(this));
        view.findViewById(R.id.drawer_translate).setOnClickListener(new DrawerTranslateClickListener(this));
        return view;
    }

    /**
     * Listens to the drawer layout and syncs the indicator once the layout runs its queue.
     */
    public void setUp(DrawerLayout drawerlayout)
    {
        drawerToggle = new DrawerToggleCallback(this, getActivity(), drawerlayout);
        // setDrawerListener replaces any earlier listener, so calling setUp again swaps in a new
        // toggle.
        drawerlayout.setDrawerListener(drawerToggle);
        drawerlayout.post(new DrawerSyncRunnable(this));
    }

    /**
     * Static accessor for the toggle. It is null until setUp has run.
     */
    public static DrawerToggle getDrawerToggle(FragmentDrawer fragmentdrawer)
    {
        return fragmentdrawer.drawerToggle;
    }
}
