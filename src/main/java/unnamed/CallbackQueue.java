/*
 * Runs a task's queued completion callbacks, with at most one thread draining the queue at a time.
 */
package unnamed;

import java.util.Queue;

/**
 * A queue of {@link CompleteCallback}s.
 */
public final class CallbackQueue<TResult> {
    Queue<CompleteCallback<TResult>> callbacks;
    private boolean executing;
    final Object lock = new Object();

    CallbackQueue() { }

    public final void dispatch(Task<TResult> task) {
        synchronized (lock) {
            if (callbacks != null) {
                // If another thread is already draining, return; that thread polls until the queue
                // is empty, so it also runs callbacks added meanwhile.
                if (!executing) {
                    executing = true;
                } else {
                    return;
                }
            } else {
                return;
            }
        }
        while (true) {
            CompleteCallback<TResult> callback;
            synchronized (lock) {
                callback = callbacks.poll();
                if (callback == null) {
                    executing = false;
                    return;
                }
            }
            // Runs outside lock, so a callback that adds more callbacks does not block on this
            // lock.
            callback.onComplete(task);
        }
    }
}
