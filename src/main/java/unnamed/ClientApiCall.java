/*
 * Adapts a pending method call to ApiCall. execute runs the call against the connection's client,
 * and fail gives it a failed result. registerCallback records the call in a tracker and removes it
 * again once the call is ready.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Represents an API call backed by an {@link ApiMethodCall}.
 */
public final class ClientApiCall<A extends ApiMethodCall<? extends ApiResult, ApiClient>> extends ApiCall {
    protected final A client;

    public ClientApiCall(int type, A client) {
        super(type);
        this.client = client;
    }

    @Override
    public final void registerCallback(PendingResultTracker toRegister, boolean isSuccess) {
        BasePendingCall client = this.client;
        // The tracker maps the call to its success flag; PendingResultRemover takes the entry out
        // when the call becomes ready.
        toRegister.pendingResults.put(client, isSuccess);
        ReadyListener callback = new PendingResultRemover(toRegister, client);
        Checks.checkArgument(callback != null, "Callback cannot be null.");
        // Readiness is checked and the listener added under the same syncLock, so they act as one
        // step against other holders of that lock.
        synchronized (client.syncLock) {
            if (client.isReady()) {
                callback.onReady();
                return;
            }
            client.readyListeners.add(callback);
        }
    }

    @Override
    public final void execute(ClientConnection<?> transport) {
        this.client.run(transport.client);
    }

    @Override
    public final void fail(Status status) {
        this.client.setFailedResult(status);
    }
}
