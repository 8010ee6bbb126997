package unnamed;

/**
 * Hands out a new animator over ValueAnimator, wrapped in an AnimatorWrapper.
 */
public final class DefaultAnimatorProvider implements AnimatorProvider {

   @Override
   public final AnimatorWrapper getAnimator() {
      // Each call builds a new animator, so no two callers share one.
      return new AnimatorWrapper(new ValueAnimatorBase());
   }
}
