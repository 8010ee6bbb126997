/*
 * Tests of the API call plumbing. ClientApiCall runs an ApiMethodCall on a client reached through
 * a ClientConnection and leaves a PendingResultTracker. ApiKey equality is checked,
 * UnregisterListenerCall removes a listener's registration, and CompletableApiCall turns a
 * RemoteException into a failed task. Small records, a Client that counts its calls and a Call
 * that sets a success result implement just the types these classes need. JUnit makes a new test
 * instance per method, so the connection field and its listener map start empty each time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.os.TransactionTooLargeException;

import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiCallTest {
    record Options(int value) implements ClientOptions { }
    record Result(Status status) implements ApiResult { }

    static final class Client implements ApiClient {
        /**
         * Incremented by each doExecute run, so a test can see that the call reached this client.
         */
        int calls;
    }

    static final class Call extends ApiMethodCall<Result, ApiClient> {
        @Override
        protected void doExecute(ApiClient client) {
            ((Client) client).calls++;
            // Status code 0 is the success result the first test checks.
            setResult(new Result(new Status(0, null)));
        }

        @Override
        protected Result createFailedResult(Status status) {
            return new Result(status);
        }
    }

    private final ClientConnection<Client> connection = new ClientConnection<>(new Client());

    @Test
    public void clientCallRunsOnTheClientAndLeavesTheTracker() {
        PendingResultTracker tracker = new PendingResultTracker();
        Call call = new Call();
        ClientApiCall<Call> apiCall = new ClientApiCall<>(1, call);
        // Registering with true records the call in the tracker with the value TRUE.
        apiCall.registerCallback(tracker, true);
        assertEquals(Boolean.TRUE, tracker.pendingResults.get(call));
        apiCall.execute(connection);
        assertEquals(1, connection.client.calls);
        assertEquals(0, call.result.status().statusCode);
        // Executing the call removes it from the tracker.
        assertTrue(tracker.pendingResults.isEmpty());

        Call failed = new Call();
        ClientApiCall<Call> failedCall = new ClientApiCall<>(1, failed);
        // The call is failed before it is registered; registering it afterwards adds nothing to
        // the tracker, and its result carries code 7.
        failedCall.fail(new Status(7, "x"));
        failedCall.registerCallback(tracker, false);
        assertTrue(tracker.pendingResults.isEmpty());
        assertEquals(7, failed.result.status().statusCode);
    }

    @Test
    public void keysAreEqualOnlyWithEqualApiAndOptions() {
        ApiDescriptor<Options> api = new ApiDescriptor<>();
        ApiKey<Options> key = new ApiKey<>(api, new Options(1));
        assertEquals(key, new ApiKey<>(api, new Options(1)));
        assertEquals(key.hashCode(), new ApiKey<>(api, new Options(1)).hashCode());
        assertNotEquals(key, new ApiKey<>(api, new Options(2)));
        assertNotEquals(key, new ApiKey<>(new ApiDescriptor<>(), new Options(1)));
        // A key with no options equals only itself: two such keys for the same api differ, unlike
        // keys with equal options.
        ApiKey<Options> bare = new ApiKey<>(api);
        assertEquals(bare, bare);
        assertNotEquals(bare, new ApiKey<>(api));
    }

    @Test
    public void unregisterClearsTheListenerAndFailsWithoutRegistration() throws Exception {
        CompletionSource<Void> source = new CompletionSource<>();
        Object listener = new Object();
        ListenerHolder<Object> holder = new ListenerHolder<>(listener);
        // The unregister call uses a second key built from the same listener object, so the lookup
        // relies on keys for one listener matching.
        connection.listeners.put(new RegistrationKey<>(listener), new ListenerRegistration(new RegisterListenerMethod(holder)));
        UnregisterListenerCall call = new UnregisterListenerCall(new RegistrationKey<>(listener), source);
        call.execute(connection);
        assertNull(holder.listener);
        assertTrue(connection.listeners.isEmpty());
        // A successful unregister does not complete the task.
        assertFalse(source.task.complete);
        // Running again finds no registration, so the task fails with RESULT_INTERNAL_ERROR.
        call.execute(connection);
        assertSame(Status.RESULT_INTERNAL_ERROR, ((StatusException) source.task.getException()).status);
    }

    private static Status failWith(RemoteException error) throws Exception {
        CompletionSource<Void> source = new CompletionSource<>();
        // Anonymous call that throws the given error; execute gets null because this doExecute
        // never uses the transport.
        new CompletableApiCall(source) {
            @Override
            protected void doExecute(ClientConnection<?> transport) throws RemoteException {
                throw error;
            }
        }.execute(null);
        return ((StatusException) source.task.getException()).status;
    }

    @Test
    public void remoteErrorFailsTheCompleterAndADeadConnectionIsRethrown() throws Exception {
        assertEquals("busy", failWith(new RemoteException("busy")).statusMessage);
        Status status = failWith(new TransactionTooLargeException("big"));
        // A TransactionTooLargeException gives code 8 and a message prefixed with the exception's
        // simple name, while a plain RemoteException above keeps only its message.
        assertEquals(8, status.statusCode);
        assertEquals("TransactionTooLargeException: big", status.statusMessage);
        // A DeadObjectException does not fail the task; execute rethrows the same instance.
        DeadObjectException dead = new DeadObjectException("gone");
        try {
            failWith(dead);
            fail();
        } catch (DeadObjectException thrown) {
            assertSame(dead, thrown);
        }
    }
}
