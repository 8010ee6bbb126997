package unnamed;

import android.os.Parcel;

/**
 * Reads the fields {@link ParcelWriter} writes. Each read gets the field's header int, already
 * read by the caller, and leaves the parcel at the end of the field as its size gives it.
 */
public final class ParcelReader {

    private ParcelReader() { }

    private static int readSize(Parcel parcel, int header) {
        // All high 16 bits set means the size follows as its own int; e.g. header 0x00040003 gives
        // size 4.
        if ((header & 0xFFFF0000) != 0xFFFF0000) {
            return header >>> 16;
        }
        return parcel.readInt();
    }

    /**
     * Reads an object's header; returns the position where the object's data ends.
     */
    public static int readObjectEnd(Parcel parcel) {
        int size = readSize(parcel, parcel.readInt());
        return parcel.dataPosition() + size;
    }

    public static int readInt(Parcel parcel, int header) {
        // The end is taken before reading, so a field longer than the reader expects is skipped
        // past.
        int end = readSize(parcel, header) + parcel.dataPosition();
        int value = parcel.readInt();
        parcel.setDataPosition(end);
        return value;
    }

    public static String readString(Parcel parcel, int header) {
        int end = readSize(parcel, header) + parcel.dataPosition();
        String value = parcel.readString();
        parcel.setDataPosition(end);
        return value;
    }

    public static void skipField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Skips by size, so an unknown field's contents are never parsed.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }
}
