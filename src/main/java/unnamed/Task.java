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
     * True once the task has finished, with a result or with an exception.
     */
    public abstract boolean isComplete();

    public abstract Exception getException();
}
