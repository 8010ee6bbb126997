/*
 * Builds TextInputLayout saved states from a parcel with the given class loader, and creates
 * arrays of them, so the layout's state can be restored.
 */
package unnamed;

import android.os.Parcel;
import android.support.design.widget.TextInputLayout;

public final class SavedStateCreator implements ParcelableCreatorCallbacks {

   @Override
   public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
      return new TextInputLayout.SavedState(parcel, loader);
   }

   @Override
   public final Object[] newArray(int size) {
      return new TextInputLayout.SavedState[size];
   }
}
