package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * An exception that carries the {@link Status} a call failed with.
 */
public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        // Message is the status code then its message, e.g. "8: Failed".
        super(status.statusCode + ": " + status.statusMessage);
        this.status = status;
    }
}
