package unnamed;

import java.util.ArrayList;

/**
 * A call whose result comes later; the ready listeners are told once it is set.
 */
public abstract class BasePendingCall<R extends ApiResult> {
    public final Object syncLock = new Object();
    public final ArrayList<ReadyListener> readyListeners = new ArrayList<>();
    R result;
    private boolean ready;

    public final boolean isReady() {
        synchronized (this.syncLock) {
            return this.ready;
        }
    }

    /**
     * Only the first result is kept; listeners added after it are told by their caller.
     */
    public final void setResult(R result) {
        synchronized (this.syncLock) {
            // A second result is dropped, so listeners are told only once.
            if (this.ready) {
                return;
            }
            this.result = result;
            this.ready = true;
        }
        // Listeners are called after the lock is released, so other threads calling isReady are
        // not kept waiting while they run.
        for (ReadyListener listener : this.readyListeners) {
            listener.onReady();
        }
        // Cleared after notifying, so no listener is told twice or kept afterwards.
        this.readyListeners.clear();
    }
}
