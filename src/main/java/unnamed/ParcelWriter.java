package unnamed;

import android.os.Parcel;

/**
 * Writes an object to a {@link Parcel} as numbered fields. Each field starts with a header int:
 * the field id in the low 16 bits and the size in the high 16 bits, or 0xFFFF there and the size
 * in the int that follows. {@link ParcelReader} reads the same format.
 */
public final class ParcelWriter {

    private ParcelWriter() { }

    /**
     * Starts an object under the given id; returns the position its data starts at, for
     * {@link #endObject}.
     */
    public static int beginObject(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        // Placeholder size, overwritten by endObject once the data length is known.
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * Writes the size of the data written since start into the object's header.
     */
    public static void endObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // The size int sits just before start; e.g. start 108 is patched at 104.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        // An int always takes 4 bytes, so the short header form fits; the id must fit in 16 bits.
        parcel.writeInt((4 << 16) | id);
        parcel.writeInt(value);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        int start = beginObject(parcel, id);
        parcel.writeString(value);
        endObject(parcel, start);
    }
}
