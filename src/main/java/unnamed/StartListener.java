/*
 * Receives the wrapper of an animation when that animation starts.
 */
package unnamed;

public interface StartListener {
    void onStart(AnimatorWrapper animatorWrapper);
}
