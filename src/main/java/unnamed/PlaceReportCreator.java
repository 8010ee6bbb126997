/*
 * Writes and reads a PlaceReport as a tagged parcel object with four fields: version code (id 1),
 * tag (2), package name (3) and place id (4). writeToParcel puts the fields between beginObject
 * and endObject. createFromParcel reads the object's end position and then loops over field
 * headers, dispatching on the field id. Unknown ids are skipped, so extra fields are tolerated.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.places.PlaceReport;

public final class PlaceReportCreator implements Parcelable.Creator {
    public static void writeToParcel(PlaceReport toWrite, Parcel writeTarget) {
        int start = ParcelWriter.beginObject(writeTarget, 20293);
        ParcelWriter.writeInt(writeTarget, 1, toWrite.versionCode);
        ParcelWriter.writeString(writeTarget, 2, toWrite.tag);
        ParcelWriter.writeString(writeTarget, 3, toWrite.packageName);
        ParcelWriter.writeString(writeTarget, 4, toWrite.placeId);
        ParcelWriter.endObject(writeTarget, start);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PlaceReport[size];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        int end = ParcelReader.readObjectEnd(in);
        // These defaults remain for any field the parcel lacks.
        int versionCode = 0;
        String tag = null;
        String packageName = null;
        String placeId = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // The low 16 bits of the header hold the field id; the full header is passed on to the
            // reader methods.
            switch (65535 & header) {
                case 1:
                    versionCode = ParcelReader.readInt(in, header);
                    break;
                case 2:
                    tag = ParcelReader.readString(in, header);
                    break;
                case 3:
                    packageName = ParcelReader.readString(in, header);
                    break;
                case 4:
                    placeId = ParcelReader.readString(in, header);
                    break;
                default:
                    ParcelReader.skipField(in, header);
                    break;
            }
        }
        // Stopping exactly at end means all fields were consumed within bounds; going past it
        // throws ParcelReadException.
        if (in.dataPosition() == end) {
            return new PlaceReport(versionCode, tag, packageName, placeId);
        }
        throw new ParcelReadException("Overread allowed size end=" + end, in);
    }
}
