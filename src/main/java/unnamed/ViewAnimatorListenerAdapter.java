package unnamed;

import android.view.View;

/**
 * Listener of a view's animation; each step does nothing unless a subclass overrides it.
 */
public class ViewAnimatorListenerAdapter {

    /**
     * Both steps are empty, so subclasses override only the ones they need.
     */
    public void onAnimationStart(View view) {
    }

    public void onAnimationEnd(View view) {
    }
}
