package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play services' Status (the served library is an Android archive): a status
 * code with its message. Only the constructor and the internal-error status
 * {@link #RESULT_INTERNAL_ERROR} that the calls use.
 */
public final class Status {
    /**
     * The internal error status (status code 8).
     */
    public static final Status RESULT_INTERNAL_ERROR = new Status(8, null);

    /**
     * The library reads these through getStatusCode and getStatusMessage.
     */
    public final int statusCode;
    public final String statusMessage;

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }
}
