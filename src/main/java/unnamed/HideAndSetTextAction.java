/*
 * When an animation on a view ends, sets the layout's error view to the stored text and then hides
 * the view. Because the view becomes invisible rather than gone, it keeps its space in the layout.
 */
package unnamed;

import android.support.design.widget.TextInputLayout;
import android.view.View;

public final class HideAndSetTextAction extends ViewAnimatorListenerAdapter {
    final TextInputLayout layout;
    final CharSequence text;

    public HideAndSetTextAction(TextInputLayout textInputLayout, CharSequence charSequence) {
        this.layout = textInputLayout;
        this.text = charSequence;
    }

    @Override
    public final void onAnimationEnd(View view) {
        this.layout.errorView.setText(this.text);
        view.setVisibility(View.INVISIBLE);
    }
}
