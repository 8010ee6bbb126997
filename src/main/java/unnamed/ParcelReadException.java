package unnamed;

import android.os.Parcel;

/**
 * Thrown when a parcel's data does not fit the object being read from it.
 */
public class ParcelReadException extends RuntimeException {

    public ParcelReadException(String message, Parcel parcel) {
        // Adds position and size to help locate the field that failed.
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
}
