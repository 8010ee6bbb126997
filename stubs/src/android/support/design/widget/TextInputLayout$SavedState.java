package android.support.design.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.AbsSavedState;

import unnamed.SavedStateCreator;

/**
 * Stand-in for the design support library's saved state of a TextInputLayout, under the binary
 * name the app's SavedStateCreator uses: the error text across a restore. Its creator reads
 * parcels through SavedStateCreator.
 */
public class TextInputLayout$SavedState extends AbsSavedState {

    public static final Parcelable.Creator<TextInputLayout$SavedState> CREATOR =
            new Parcelable.ClassLoaderCreator<TextInputLayout$SavedState>() {
                private final SavedStateCreator callbacks = new SavedStateCreator();

                @Override
                public TextInputLayout$SavedState createFromParcel(Parcel in, ClassLoader loader) {
                    return (TextInputLayout$SavedState) callbacks.createFromParcel(in, loader);
                }

                @Override
                public TextInputLayout$SavedState createFromParcel(Parcel in) {
                    return createFromParcel(in, null);
                }

                @Override
                public TextInputLayout$SavedState[] newArray(int size) {
                    return (TextInputLayout$SavedState[]) callbacks.newArray(size);
                }
            };

    /** The error text. */
    CharSequence a;

    TextInputLayout$SavedState(Parcelable superState) {
        super(superState);
    }

    public TextInputLayout$SavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        a = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        TextUtils.writeToParcel(a, dest, flags);
    }
}
