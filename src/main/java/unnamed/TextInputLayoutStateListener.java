/*
 * When an animation starts, sets the layout label's expansion fraction to the animator's current
 * value, so the label begins at the animation's present point.
 */
package unnamed;

import android.support.design.widget.TextInputLayout;

public final class TextInputLayoutStateListener implements StartListener {
   final TextInputLayout layout;

   public TextInputLayoutStateListener(TextInputLayout layout) {
      this.layout = layout;
   }

   @Override
   public final void onStart(AnimatorWrapper animatorWrapper) {
      this.layout.label.setExpansionFraction(animatorWrapper.animator.getValue());
   }
}
