package com.google.android.gms.location.places;

import java.util.Arrays;

/**
 * Stand-in for Google Play services' PlaceReport (the served library is an Android
 * archive): a report of a place, with the fields PlaceReportCreator writes and reads. Equal
 * reports have equal fields.
 */
public final class PlaceReport {
    public final int versionCode;
    public final String tag;
    public final String packageName;
    public final String placeId;

    public PlaceReport(int versionCode, String tag, String packageName, String placeId) {
        this.versionCode = versionCode;
        this.tag = tag;
        this.packageName = packageName;
        this.placeId = placeId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PlaceReport)) {
            return false;
        }
        PlaceReport report = (PlaceReport) other;
        return versionCode == report.versionCode
                && Arrays.equals(new Object[] {tag, packageName, placeId}, new Object[] {report.tag, report.packageName, report.placeId});
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {versionCode, tag, packageName, placeId});
    }
}
