/*
 * An end listener that does nothing when an animation ends.
 */
package unnamed;

class EmptyEndListener implements EndListener {
    EmptyEndListener() {
    }

    @Override
    public void onEnd(AnimatorWrapper animatorWrapper) {
    }
}
