package unnamed;

import android.util.Log;

import com.google.android.gms.common.api.Status;

/**
 * Represents a call to unregister a listener.
 */
public final class UnregisterListenerCall extends CompletableApiCall {
    public final RegistrationKey<?> listenerKey;

    public UnregisterListenerCall(RegistrationKey<?> listenerKey, CompletionSource<Void> completer) {
        super(completer);
        this.listenerKey = listenerKey;
    }

    @Override
    public final void doExecute(ClientConnection<?> transport) {
        // Removing the registration first means a second unregister for the same key reaches the
        // else branch.
        ListenerRegistration fragment = transport.listeners.remove(this.listenerKey);
        if (fragment != null) {
            // Clearing the listener stops any further delivery through the holder.
            fragment.registerMethod.holder.listener = null;
        } else {
            Log.wtf("UnregisterListenerTask", "Received call to unregister a listener without a matching registration call.", new Exception());
            // The completer is failed only when no matching registration exists; on success
            // doExecute does not complete it here.
            this.completer.trySetException(new StatusException(Status.RESULT_INTERNAL_ERROR));
        }
    }
}
