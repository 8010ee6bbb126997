/*
 * Base class for calls whose outcome is reported to a CompletionSource. execute wraps the
 * subclass's doExecute and turns remote errors into a failed task. These calls keep no result
 * tracker entry.
 */
package unnamed;

import android.os.Build;
import android.os.DeadObjectException;
import android.os.RemoteException;
import android.os.TransactionTooLargeException;

import com.google.android.gms.common.api.Status;

/**
 * An API call which reports its failures to a {@link CompletionSource}.
 */
abstract class CompletableApiCall extends ApiCall {
    protected final CompletionSource<Void> completer;

    public CompletableApiCall(CompletionSource<Void> completer) {
        super(4);
        this.completer = completer;
    }

    @Override
    public void registerCallback(PendingResultTracker toRegister, boolean isSuccess) { }

    @Override
    public final void execute(ClientConnection<?> transport) throws DeadObjectException {
        try {
            doExecute(transport);
        } catch (DeadObjectException e) {
            // A dead binder fails the task with status code 8 and is then rethrown to the caller
            // of execute.
            fail(new Status(8, String.valueOf(e.getLocalizedMessage())));
            throw e;
        } catch (RemoteException e) {
            StringBuilder sb = new StringBuilder();
            // The prefix is added only where TransactionTooLargeException exists; the message then
            // reads "TransactionTooLargeException: <message>".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1 && e instanceof TransactionTooLargeException) {
                sb.append("TransactionTooLargeException: ");
            }
            sb.append(e.getLocalizedMessage());
            fail(new Status(8, sb.toString()));
        }
    }

    @Override
    public void fail(Status status) {
        // trySetException returns false and leaves a task that is already complete unchanged.
        this.completer.trySetException(new StatusException(status));
    }

    protected abstract void doExecute(ClientConnection<?> transport) throws RemoteException;
}
