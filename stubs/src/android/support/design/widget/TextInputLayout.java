package android.support.design.widget;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.AbsSavedState;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.PasswordToggleClickListener;
import unnamed.SavedStateCreator;
import unnamed.TextInputWatcher;

/**
 * Stand-in for the design support library's TextInputLayout, whose served archive keeps these
 * members to its own package: an EditText with a floating label, an error text, a character
 * counter and a password toggle, with the members the app's text input helpers use. It listens to
 * its EditText with TextInputWatcher and to its toggle with PasswordToggleClickListener.
 */
public class TextInputLayout extends LinearLayout {

    /** The text field. */
    public final EditText editText;
    /** The error text. */
    public final TextView errorView;
    /** Whether the counter counts. */
    public boolean counterEnabled;
    /** Whether the password toggle works. */
    public boolean passwordToggleEnabled;
    /** The password toggle, checked while the password shows. */
    public final CheckedTextView passwordToggleView;
    /** Whether the password shows. */
    public boolean passwordToggledVisible;
    /** The floating label. */
    public final Label label;

    /** The counter, "length / counterMaxLength". */
    public final TextView counter;
    public int counterMaxLength;
    private boolean restoring;

    public TextInputLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        label = new Label(new TextView(context));
        editText = new EditText(context);
        passwordToggleView = new CheckedTextView(context);
        errorView = new TextView(context);
        errorView.setVisibility(INVISIBLE);
        counter = new TextView(context);
        addView(label.view);
        addView(editText);
        addView(passwordToggleView);
        addView(errorView);
        addView(counter);
        editText.addTextChangedListener(new TextInputWatcher(this));
        passwordToggleView.setOnClickListener(new PasswordToggleClickListener(this));
    }

    /** Whether the field hides its text as a password. */
    public boolean hasPasswordTransformation() {
        return editText.getTransformationMethod() instanceof PasswordTransformationMethod;
    }

    /** Whether the layout is restoring its saved state. */
    public static boolean isRestoringSavedState(TextInputLayout layout) {
        return layout.restoring;
    }

    /** The label floats above the field while there is text, and sits in it otherwise. */
    public void updateLabelState(boolean animate, boolean force) {
        // Ignores animate and force; the library's layout also floats the label while the field
        // has focus, and can animate the move.
        label.setExpansionFraction(editText.length() > 0 ? 1f : 0f);
    }

    public void updateCounter(int length) {
        counter.setText(length + " / " + counterMaxLength);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.error = errorView.getText();
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Casts any state, so a state of another class throws here; the library's layout hands
        // such a state to the superclass instead.
        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        errorView.setText(saved.error);
        errorView.setVisibility(TextUtils.isEmpty(saved.error) ? INVISIBLE : VISIBLE);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        restoring = true;
        super.dispatchRestoreInstanceState(container);
        restoring = false;
    }

    /**
     * The floating label: at fraction 0 it has the field's text size, at 1 three quarters of it.
     */
    public static final class Label {
        public final TextView view;
        private final float expandedSize;
        public float fraction;

        Label(TextView view) {
            this.view = view;
            this.expandedSize = view.getTextSize();
        }

        public void setExpansionFraction(float fraction) {
            this.fraction = Math.min(Math.max(fraction, 0f), 1f);
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, expandedSize * (1f - this.fraction / 4f));
        }
    }

    /**
     * The saved state: the error text across a restore. Its creator reads parcels through
     * SavedStateCreator.
     */
    public static class SavedState extends AbsSavedState {

        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.ClassLoaderCreator<SavedState>() {
                    private final SavedStateCreator callbacks = new SavedStateCreator();

                    @Override
                    public SavedState createFromParcel(Parcel in, ClassLoader loader) {
                        return (SavedState) callbacks.createFromParcel(in, loader);
                    }

                    @Override
                    public SavedState createFromParcel(Parcel in) {
                        return createFromParcel(in, null);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return (SavedState[]) callbacks.newArray(size);
                    }
                };

        /** The error text. */
        CharSequence error;

        SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel source, ClassLoader loader) {
            super(source, loader);
            error = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            TextUtils.writeToParcel(error, dest, flags);
        }
    }
}
