/*
 * Receives the wrapper of an animation once that animation ends.
 */
package unnamed;

interface EndListener {
    void onEnd(AnimatorWrapper animatorWrapper);
}
