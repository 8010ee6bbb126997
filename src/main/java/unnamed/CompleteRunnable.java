/*
 * Posted to an executor by ExecutorListenerWrapper to give the completed task to the wrapper's
 * listener.
 */
package unnamed;

/**
 * Invoked when a {@link Task} is completed.
 */
final class CompleteRunnable implements Runnable {
    final ExecutorListenerWrapper wrapper;
    final Task task;

    CompleteRunnable(ExecutorListenerWrapper wrapper, Task task) {
        this.wrapper = wrapper;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (wrapper.lock) {
            // Checked again under the wrapper's lock because the field can change between posting
            // and running.
            if (wrapper.listener != null) {
                wrapper.listener.onComplete(task);
            }
        }
    }
}
