/*
 * Callback that receives a task once that task has completed.
 */
package unnamed;

interface CompleteCallback<TResult> {

    void onComplete(Task<TResult> task);
}
