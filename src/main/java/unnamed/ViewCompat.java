package unnamed;

import android.view.View;

public final class ViewCompat {

    /**
     * Same value as the platform constant, for comparing getLayoutDirection results.
     */
    public static final int LAYOUT_DIRECTION_RTL = View.LAYOUT_DIRECTION_RTL;

    /** The view's resolved layout direction. */
    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }

    /** Runs the action on the view's next animation frame. */
    public static void postOnAnimation(View view, Runnable action) {
        view.postOnAnimation(action);
    }

    public static void setAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }
}
