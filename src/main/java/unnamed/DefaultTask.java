/*
 * Holds a task's completion state under lock, plus a CallbackQueue of listeners. Completion
 * happens through trySetException here or through CompletionSource.setResult. Both mark the task
 * complete and then dispatch the queue outside the lock. A listener added after completion is
 * queued and dispatched at once, so it is still notified.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Default implementation of {@link Task}.
 */
public final class DefaultTask<TResult> extends Task<TResult> {
    public final Object lock = new Object();
    public final CallbackQueue<TResult> listenerQueue = new CallbackQueue<>();
    public boolean complete;
    public Exception exception;
    TResult result;

    DefaultTask() { }

    @Override
    public final Task<TResult> addOnCompleteListener(
            Executor executor, OnCompleteListener<TResult> listener) {
        CallbackQueue<TResult> callbackQueue = this.listenerQueue;
        ExecutorListenerWrapper<TResult> executorListenerWrapper = new ExecutorListenerWrapper<>(executor, listener);
        // The queue is created lazily with the first listener; until then dispatch returns early.
        synchronized (callbackQueue.lock) {
            if (callbackQueue.callbacks == null) {
                callbackQueue.callbacks = new ArrayDeque<>();
            }
            callbackQueue.callbacks.add(executorListenerWrapper);
        }
        synchronized (this.lock) {
            if (!this.complete) {
                return this;
            }
        }
        // The task is already complete, so no later completion will dispatch this listener;
        // dispatch now.
        this.listenerQueue.dispatch(this);
        return this;
    }

    @Override
    public final boolean isComplete() {
        boolean completed;
        synchronized (this.lock) {
            completed = this.complete;
        }
        return completed;
    }

    public final boolean trySetException(Exception exception) {
        Checks.checkNotNull(exception, "Exception must not be null");
        synchronized (this.lock) {
            // Only the first completion takes effect; later calls return false and keep the first
            // exception.
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.exception = exception;
        }
        // Dispatch runs after lock is released, so listeners may call isComplete or getException.
        this.listenerQueue.dispatch(this);
        return true;
    }

    @Override
    public final Exception getException() {
        Exception exception;
        synchronized (this.lock) {
            exception = this.exception;
        }
        return exception;
    }

    /**
     * Reads complete without taking lock; setResult calls it while already holding lock.
     */
    public final void checkNotComplete() {
        Checks.checkState(!this.complete, "Task is already complete");
    }
}
