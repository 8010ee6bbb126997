package unnamed;

import java.util.concurrent.Executor;

/**
 * Represents an asynchronous operation.
 */
public abstract class Task<TResult> {

    /**
     * Subclasses that support listeners must override this; the base version always throws.
     */
    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
    }

    /**
     * Subclasses define whether completion counts a failed task.
     */
    public abstract boolean isComplete();

    public abstract Exception getException();
}
