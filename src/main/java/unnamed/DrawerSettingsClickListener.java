/*
 * Click handler that opens the settings activity from the navigation drawer, building the intent
 * on the drawer's host activity and starting it through the fragment.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ndm.korean.ui.FragmentDrawer;
import com.ndm.korean.ui.SettingActivity;

/**
 * Opens the settings screen from the drawer.
 */
public final class DrawerSettingsClickListener implements View.OnClickListener {

    final FragmentDrawer drawer;

    public DrawerSettingsClickListener(FragmentDrawer drawer) {
        this.drawer = drawer;
    }

    @Override
    public final void onClick(View v) {
        Intent settingsIntent = new Intent(drawer.getActivity(), SettingActivity.class);
        drawer.startActivity(settingsIntent);
    }
}
