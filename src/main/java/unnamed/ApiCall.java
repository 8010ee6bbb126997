package unnamed;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;

/**
 * An API call that can be executed on a client connection.
 */
public abstract class ApiCall {
    /**
     * Fixed when the call is built; the value only sets what kind of call this is.
     */
    public final int type;

    public ApiCall(int type) {
        this.type = type;
    }

    /**
     * Records this call's pending result with the tracker; isSuccess is the value stored for it.
     */
    public abstract void registerCallback(PendingResultTracker toRegister, boolean isSuccess);

    public abstract void execute(ClientConnection<?> transport) throws DeadObjectException;

    public abstract void fail(Status status);
}
