/*
 * Adapts an EndListener to the animator's no-argument end callback, passing along the wrapper it
 * was built with so the listener knows which animation ended.
 */
package unnamed;

final class EndCallbackAdapter implements EndCallback {
    final AnimatorWrapper wrapper;
    final EndListener listener;

    EndCallbackAdapter(AnimatorWrapper animatorWrapper, EndListener endListener) {
        this.wrapper = animatorWrapper;
        this.listener = endListener;
    }

    @Override
    public final void onEnd() {
        this.listener.onEnd(this.wrapper);
    }
}
