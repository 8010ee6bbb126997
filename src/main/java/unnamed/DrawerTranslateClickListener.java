/*
 * Click handler that opens the translate activity from the navigation drawer, building the intent
 * on the drawer's host activity and starting it through the fragment.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ndm.korean.ui.FragmentDrawer;
import com.ndm.korean.ui.TranslateActivity;

/**
 * Opens the translate screen from the drawer.
 */
public final class DrawerTranslateClickListener implements View.OnClickListener {

    final FragmentDrawer drawer;

    public DrawerTranslateClickListener(FragmentDrawer drawer) {
        this.drawer = drawer;
    }

    @Override
    public final void onClick(View v) {
        Intent translateIntent = new Intent(drawer.getActivity(), TranslateActivity.class);
        drawer.startActivity(translateIntent);
    }
}
