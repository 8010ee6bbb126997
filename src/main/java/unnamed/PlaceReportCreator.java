package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.places.PlaceReport;

public final class PlaceReportCreator implements Parcelable.Creator {
    /**
     * Field ids 1 to 4 must match the cases in createFromParcel.
     */
    public static void writeToParcel(PlaceReport toWrite, Parcel writeTarget) {
        int z = ParcelWriter.beginObject(writeTarget, 20293);
        ParcelWriter.writeInt(writeTarget, 1, toWrite.versionCode);
        ParcelWriter.writeString(writeTarget, 2, toWrite.tag);
        ParcelWriter.writeString(writeTarget, 3, toWrite.packageName);
        ParcelWriter.writeString(writeTarget, 4, toWrite.placeId);
        ParcelWriter.endObject(writeTarget, z);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PlaceReport[i];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        // Returns the position where this object's data ends; reading must stop there.
        int y = ParcelReader.readObjectEnd(in);
        // Fields missing from the parcel keep these defaults: 0 and null.
        int intValue = 0;
        String tag = null;
        String package_name = null;
        String place_id = null;
        while (in.dataPosition() < y) {
            int x = in.readInt();
            // The low 16 bits of the header hold the field id; the full header is passed on so the
            // reader can find the field size.
            switch (65535 & x) {
                case 1:
                    intValue = ParcelReader.readInt(in, x);
                    break;
                case 2:
                    tag = ParcelReader.readString(in, x);
                    break;
                case 3:
                    package_name = ParcelReader.readString(in, x);
                    break;
                case 4:
                    place_id = ParcelReader.readString(in, x);
                    break;
                default:
                    // Unknown field ids are skipped, so a parcel with extra fields still reads.
                    ParcelReader.skipField(in, x);
                    break;
            }
        }
        // Stopping exactly at the end is the only success; going past it means a field was longer
        // than the object's stated size.
        if (in.dataPosition() == y) {
            return new PlaceReport(intValue, tag, package_name, place_id);
        }
        throw new ParcelReadException(new StringBuilder(37).append("Overread allowed size end=").append(y).toString(), in);
    }
}
