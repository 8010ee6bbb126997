/*
 * Adapts a platform ValueAnimator to the AnimatorBase calls. The setters pass straight through,
 * while one listener added at construction forwards the animator's start and end events to
 * whichever StartCallback and EndCallback are set when the event fires. Values are read back as
 * Number, so one animator serves both float and int ranges.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.Interpolator;

/**
 * AnimatorBase over the platform's ValueAnimator.
 */
final class ValueAnimatorBase extends AnimatorBase {
   final ValueAnimator animator = new ValueAnimator();
   private StartCallback startCallback;
   private EndCallback endCallback;

   ValueAnimatorBase() {
      // The listener is registered once; swapping a callback later needs no new registration,
      // because the callback fields are read at each event.
      this.animator.addListener(new AnimatorListenerAdapter() {
         @Override
         public void onAnimationStart(Animator animation) {
            if(startCallback != null) {
               startCallback.onStart();
            }
         }

         @Override
         public void onAnimationEnd(Animator animation) {
            if(endCallback != null) {
               endCallback.onEnd();
            }
         }
      });
   }

   @Override
   public final void start() {
      // ValueAnimator tells its start listeners before it computes the first value; seeking to
      // the start first lets a start callback read the value the run starts from.
      this.animator.setCurrentFraction(0f);
      this.animator.start();
   }

   @Override
   final void setValues(float from, float to) {
      this.animator.setFloatValues(from, to);
   }

   @Override
   public final void setIntValues(int from, int to) {
      this.animator.setIntValues(from, to);
   }

   @Override
   final void setDuration(long duration) {
      this.animator.setDuration(duration);
   }

   @Override
   final void setInterpolator(Interpolator interpolator) {
      this.animator.setInterpolator(interpolator);
   }

   @Override
   final void setEndCallback(EndCallback callback) {
      this.endCallback = callback;
   }

   @Override
   final void setStartCallback(StartCallback callback) {
      this.startCallback = callback;
   }

   @Override
   public final boolean isRunning() {
      return this.animator.isRunning();
   }

   @Override
   final int getState() {
      // Works after either setIntValues or setValues, since the animated value is boxed as a
      // Number; a float value of 2.7 comes back as 2 here.
      return ((Number) this.animator.getAnimatedValue()).intValue();
   }

   @Override
   final float getValue() {
      return ((Number) this.animator.getAnimatedValue()).floatValue();
   }

   @Override
   public final void cancel() {
      this.animator.cancel();
   }

   @Override
   final float getProgress() {
      return this.animator.getAnimatedFraction();
   }

   @Override
   final void reset() {
      // end() jumps the animator to its final value instead of leaving it where it stopped.
      this.animator.end();
   }
}
