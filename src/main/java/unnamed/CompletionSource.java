package unnamed;

/**
 * A source (ie. creator) of a {@link Task}. A task is linked to a {@link CompletionSource},
 * and when the CompletionSource is complete, the Task's result is set.
 */
public final class CompletionSource<TResult> {
    /**
     * Each source owns exactly one task for its whole life.
     */
    public final DefaultTask<TResult> task = new DefaultTask<>();

    public final void setResult() {
        DefaultTask<TResult> task = this.task;
        synchronized (task.lock) {
            // Throws if the task was already completed, unlike trySetException which returns
            // false.
            task.checkNotComplete();
            task.complete = true;
            task.result = null;
        }
        // Listeners are run outside the task lock so they can read the task without deadlock.
        task.listenerQueue.dispatch(task);
    }

    public final boolean trySetException(Exception exception) {
        return this.task.trySetException(exception);
    }
}
