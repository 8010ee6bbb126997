package android.support.design.widget;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.SparseArray;
import android.util.TypedValue;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.PasswordToggleClickListener;
import unnamed.TextInputWatcher;

/**
 * Stand-in for the design support library's TextInputLayout, whose served archive names these
 * members otherwise: an EditText with a floating label, an error text, a character counter and a
 * password toggle, with the members the app's text input helpers use. It listens to its EditText
 * with TextInputWatcher and to its toggle with PasswordToggleClickListener.
 */
public class TextInputLayout extends LinearLayout {

    /** The text field. */
    public final EditText a;
    /** The error text. */
    public final TextView b;
    /** Whether the counter counts. */
    public boolean c;
    /** Whether the password toggle works. */
    public boolean d_2;
    /** The password toggle, checked while the password shows. */
    public final CheckedTextView e;
    /** Whether the password shows. */
    public boolean f;
    /** The floating label. */
    public final Label g_2;

    /** The counter, "length / counterMaxLength". */
    public final TextView counter;
    public int counterMaxLength;
    private boolean restoring;

    public TextInputLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        g_2 = new Label(new TextView(context));
        a = new EditText(context);
        e = new CheckedTextView(context);
        b = new TextView(context);
        b.setVisibility(INVISIBLE);
        counter = new TextView(context);
        addView(g_2.view);
        addView(a);
        addView(e);
        addView(b);
        addView(counter);
        a.addTextChangedListener(new TextInputWatcher(this));
        e.setOnClickListener(new PasswordToggleClickListener(this));
    }

    /** Whether the field hides its text as a password. */
    public boolean a() {
        return a.getTransformationMethod() instanceof PasswordTransformationMethod;
    }

    /** Whether the layout is restoring its saved state. */
    public static boolean a(TextInputLayout layout) {
        return layout.restoring;
    }

    /** The label floats above the field while there is text, and sits in it otherwise. */
    public void a(boolean animate, boolean force) {
        g_2.a(a.length() > 0 ? 1f : 0f);
    }

    public void a(int length) {
        counter.setText(length + " / " + counterMaxLength);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        TextInputLayout$SavedState state = new TextInputLayout$SavedState(super.onSaveInstanceState());
        state.a = b.getText();
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        TextInputLayout$SavedState saved = (TextInputLayout$SavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        b.setText(saved.a);
        b.setVisibility(TextUtils.isEmpty(saved.a) ? INVISIBLE : VISIBLE);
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

        public void a(float fraction) {
            this.fraction = Math.min(Math.max(fraction, 0f), 1f);
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, expandedSize * (1f - this.fraction / 4f));
        }
    }
}
