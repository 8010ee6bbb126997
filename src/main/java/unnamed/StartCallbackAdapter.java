/*
 * Adapts a StartListener to the animator's no-argument start callback, passing along the wrapper
 * it was built with so the listener knows which animation started.
 */
package unnamed;

final class StartCallbackAdapter implements StartCallback {
    final AnimatorWrapper wrapper;
    final StartListener listener;

    StartCallbackAdapter(AnimatorWrapper animatorWrapper, StartListener startListener) {
        this.wrapper = animatorWrapper;
        this.listener = startListener;
    }

    @Override
    public final void onStart() {
        this.listener.onStart(this.wrapper);
    }
}
