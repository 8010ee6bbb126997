/*
 * Abstract contract for a value animator: its range, duration, interpolator and start and end
 * callbacks are set before start(), and its state, current value and progress can be read while it
 * runs.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class AnimatorBase {
   /**
    * Package-private, so only classes in this package can subclass it.
    */
   AnimatorBase() {
   }

   public abstract void start();

   abstract void setValues(float from, float to);

   public abstract void setIntValues(int from, int to);

   abstract void setDuration(long duration);

   abstract void setInterpolator(Interpolator interpolator);

   abstract void setEndCallback(EndCallback callback);

   abstract void setStartCallback(StartCallback callback);

   public abstract boolean isRunning();

   abstract int getState();

   abstract float getValue();

   public abstract void cancel();

   abstract float getProgress();

   abstract void reset();
}
