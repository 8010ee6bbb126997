package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * Stand-in for the support library's DrawerLayout (android.support.v4.widget). The members the code
 * calls are written here: whether a drawer is open, the drawer at a gravity, the gravity's name,
 * opening and closing drawers, and the listener. The first child is the content; a child with a
 * horizontal layout_gravity is a drawer, hidden until opened and then shown over the content.
 */
public class DrawerLayout extends FrameLayout {

    /**
     * Told when a drawer moves, opens or closes.
     */
    public interface DrawerListener {
        /**
         * The library's DrawerListener also has onDrawerStateChanged; this one has only these
         * three callbacks.
         */
        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    private final ArrayList<View> openDrawers = new ArrayList<View>();
    private DrawerListener listener;

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawerListener(DrawerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (edgeOf(child) != 0) {
            child.setVisibility(View.INVISIBLE);
        }
    }

    private int edgeOf(View child) {
        int gravity = ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity;
        if (gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
            return 0;
        }
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    /**
     * Whether a drawer is open.
     */
    public boolean isDrawerOpen() {
        return !openDrawers.isEmpty();
    }

    /**
     * The drawer on the edge the gravity names (absolute or relative to the layout direction), or
     * null when there is none.
     */
    public View findDrawerWithGravity(int gravity) {
        int edge = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childEdge = edgeOf(child);
            if (childEdge != 0 && childEdge == edge) {
                return child;
            }
        }
        return null;
    }

    /**
     * The gravity's name, for messages.
     */
    public static String gravityToString(int gravity) {
        if ((gravity & Gravity.START) == Gravity.START) {
            return "START";
        }
        if ((gravity & Gravity.END) == Gravity.END) {
            return "END";
        }
        if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
            return "LEFT";
        }
        if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
            return "RIGHT";
        }
        return Integer.toHexString(gravity);
    }

    /**
     * Opens the drawer over the content.
     */
    public void openDrawer(View drawer) {
        if (openDrawers.contains(drawer)) {
            return;
        }
        // Opens at once with a single slide of 1; the library animates and reports the offsets as
        // the drawer moves.
        openDrawers.add(drawer);
        drawer.setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onDrawerSlide(drawer, 1f);
            listener.onDrawerOpened(drawer);
        }
    }

    /**
     * Closes every open drawer.
     */
    public void closeDrawers() {
        while (!openDrawers.isEmpty()) {
            View drawer = openDrawers.remove(openDrawers.size() - 1);
            drawer.setVisibility(View.INVISIBLE);
            if (listener != null) {
                listener.onDrawerSlide(drawer, 0f);
                listener.onDrawerClosed(drawer);
            }
        }
    }
}
