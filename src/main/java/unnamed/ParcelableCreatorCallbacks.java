package unnamed;

import android.os.Parcel;

/**
 * What a Parcelable's creator delegates to: build one object from a parcel, or an array.
 */
public interface ParcelableCreatorCallbacks {

    Object createFromParcel(Parcel parcel, ClassLoader loader);

    /**
     * Returns an array of the given length for the creator's newArray.
     */
    Object[] newArray(int size);
}
