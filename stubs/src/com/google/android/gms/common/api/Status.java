package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play services' Status (the served library names its members otherwise):
 * a status code with its message. Only the constructor and the internal-error status {@link #c}
 * that the calls use.
 */
public final class Status {
    /**
     * The internal error status (status code 8).
     */
    public static final Status c = new Status(8, null);

    public final int statusCode;
    public final String statusMessage;

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }
}
