package unnamed;

import java.util.concurrent.Executor;

/**
 * Calls an {@link OnCompleteListener} using an executor.
 */
final class ExecutorListenerWrapper<TResult> implements CompleteCallback<TResult> {
    final Object lock = new Object();
    private final Executor executor;
    OnCompleteListener<TResult> listener;

    public ExecutorListenerWrapper(Executor executor, OnCompleteListener<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        // Only the null check is done under the lock; the executor is called outside it.
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        // The listener is checked again when the runnable runs, since it may be cleared in the
        // meantime.
        executor.execute(new CompleteRunnable(this, task));
    }
}
