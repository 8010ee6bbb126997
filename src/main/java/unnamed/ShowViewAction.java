/*
 * Makes a view visible as soon as an animation on it starts, so the animation is seen from its
 * first frame.
 */
package unnamed;

import android.support.design.widget.TextInputLayout;
import android.view.View;

public final class ShowViewAction extends ViewAnimatorListenerAdapter {
    final TextInputLayout layout;

    public ShowViewAction(TextInputLayout textInputLayout) {
        this.layout = textInputLayout;
    }

    @Override
    public final void onAnimationStart(View view) {
        view.setVisibility(View.VISIBLE);
    }
}
