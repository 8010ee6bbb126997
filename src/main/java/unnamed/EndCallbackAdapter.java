package unnamed;

final class EndCallbackAdapter implements EndCallback {
    final AnimatorWrapper builder;
    final EndListener listener;

    EndCallbackAdapter(AnimatorWrapper animatorWrapper, EndListener endListener) {
        this.builder = animatorWrapper;
        this.listener = endListener;
    }

    @Override
    public final void onEnd() {
        this.listener.onEnd(this.builder);
    }
}
