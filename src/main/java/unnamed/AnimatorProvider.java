/*
 * Supplies an AnimatorWrapper to callers that need one.
 */
package unnamed;

public interface AnimatorProvider {
    AnimatorWrapper getAnimator();
}
