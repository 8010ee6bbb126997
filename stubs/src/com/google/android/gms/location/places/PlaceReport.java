package com.google.android.gms.location.places;

import java.util.Arrays;

/**
 * Stand-in for Google Play services' PlaceReport (the served library names its members
 * otherwise): a report of a place, with the fields PlaceReportCreator writes and reads. Equal
 * reports have equal fields.
 */
public final class PlaceReport {
    public final int a;
    public final String b;
    public final String c;
    public final String d;

    public PlaceReport(int versionCode, String tag, String packageName, String placeId) {
        this.a = versionCode;
        this.b = tag;
        this.c = packageName;
        this.d = placeId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PlaceReport)) {
            return false;
        }
        PlaceReport report = (PlaceReport) other;
        return a == report.a && Arrays.equals(new Object[] {b, c, d}, new Object[] {report.b, report.c, report.d});
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {a, b, c, d});
    }
}
