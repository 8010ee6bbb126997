package unnamed;

/**
 * A listener which is notified when a {@link Task} is complete.
 */
public interface OnCompleteListener<TResult> {
    /**
     * Called once the task has finished, whether it succeeded or failed.
     */
    void onComplete(Task<TResult> task);
}
