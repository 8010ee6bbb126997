/*
 * Wraps an AnimatorBase and forwards settings to it, turning listeners that take the wrapper into
 * the animator's no-argument callbacks, so listeners receive the wrapper rather than the raw
 * animator.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class AnimatorWrapper {
   public final AnimatorBase animator;

   AnimatorWrapper(AnimatorBase animator) {
      this.animator = animator;
   }

   public final void setInterpolator(Interpolator interpolator) {
      this.animator.setInterpolator(interpolator);
   }

   public final void setStartListener(StartListener listener) {
      // A null listener clears the callback by passing null on to the animator.
      StartCallback callback = null;
      if(listener != null) {
         callback = new StartCallbackAdapter(this, listener);
      }

      this.animator.setStartCallback(callback);
   }

   public final void setEndListener(EndListener listener) {
      // As with the start listener, null here removes any end callback.
      EndCallback callback = null;
      if(listener != null) {
         callback = new EndCallbackAdapter(this, listener);
      }

      this.animator.setEndCallback(callback);
   }

   public final void setValues(float from, float to) {
      this.animator.setValues(from, to);
   }

   public final void setDuration(long duration) {
      this.animator.setDuration(duration);
   }
}
