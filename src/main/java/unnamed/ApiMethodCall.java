package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * A pending call that runs on an {@link ApiClient} and sets its result from there.
 */
public abstract class ApiMethodCall<R extends ApiResult, A extends ApiClient> extends BasePendingCall<R> {

    protected abstract void doExecute(A client) throws RemoteException;

    protected abstract R createFailedResult(Status status);

    /**
     * A RemoteException never leaves run. It becomes a failed result with status code 8 and the
     * exception's message.
     */
    public final void run(A client) {
        try {
            doExecute(client);
        } catch (RemoteException e) {
            setFailedResult(new Status(8, e.getLocalizedMessage()));
        }
    }

    /**
     * Goes through setResult, so it is ignored once a result is already set.
     */
    public final void setFailedResult(Status status) {
        setResult(createFailedResult(status));
    }
}
