package unnamed;

final class StartCallbackAdapter implements StartCallback {
    final AnimatorWrapper builder;
    final StartListener listener;

    StartCallbackAdapter(AnimatorWrapper animatorWrapper, StartListener startListener) {
        this.builder = animatorWrapper;
        this.listener = startListener;
    }

    @Override
    public final void onStart() {
        this.listener.onStart(this.builder);
    }
}
