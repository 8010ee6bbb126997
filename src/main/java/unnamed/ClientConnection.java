package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A connection to one client, with the listener registrations made through it.
 */
public final class ClientConnection<C extends ApiClient> {
    public final C client;
    /**
     * Keyed by RegistrationKey, so one listener object holds at most one registration.
     */
    public final Map<RegistrationKey<?>, ListenerRegistration> listeners = new HashMap<>();

    public ClientConnection(C client) {
        this.client = client;
    }
}
