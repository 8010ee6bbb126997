/*
 * Exercises TextInputLayout's helpers through its fields, without a window. It covers the text
 * watcher that floats the label and updates the counter, the password toggle, the actions that
 * show and hide the error view, and the animator listener that drives the label. It also covers
 * saving and restoring the error through a Parcel.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.design.widget.TextInputLayout;
import android.text.method.PasswordTransformationMethod;
import android.util.SparseArray;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextInputHelpersTest {

    private final TextInputLayout layout = new TextInputLayout(RuntimeEnvironment.getApplication());

    @Test
    public void watcherFloatsLabelAndCountsOnlyWhenCounting() {
        layout.counterEnabled = true;
        layout.counterMaxLength = 10;
        // Non-empty text floats the label fully (fraction 1), and with counting on the counter
        // shows length over limit.
        layout.editText.setText("abc");
        assertEquals(1f, layout.label.fraction, 0f);
        assertEquals("3 / 10", layout.counter.getText().toString());
        layout.editText.setText("");
        assertEquals(0f, layout.label.fraction, 0f);
        assertEquals("0 / 10", layout.counter.getText().toString());
        layout.counterEnabled = false;
        // With counting off the counter is left as it was, still 0 / 10 though the text has 4
        // characters.
        layout.editText.setText("abcd");
        assertEquals("0 / 10", layout.counter.getText().toString());
    }

    @Test
    public void passwordToggleFlipsTransformationAndKeepsSelection() {
        layout.editText.setText("secret");
        layout.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        layout.editText.setSelection(4);
        // With the toggle not enabled, a click leaves the password transformation in place.
        layout.passwordToggleView.performClick();
        assertTrue(layout.editText.getTransformationMethod() == PasswordTransformationMethod.getInstance());

        layout.passwordToggleEnabled = true;
        // Once enabled, the first click shows the text plainly and checks the toggle; the second
        // hides it again, and both keep the cursor at 4.
        layout.passwordToggleView.performClick();
        assertNull(layout.editText.getTransformationMethod());
        assertTrue(layout.passwordToggledVisible && layout.passwordToggleView.isChecked());
        assertEquals(4, layout.editText.getSelectionEnd());
        layout.passwordToggleView.performClick();
        assertTrue(layout.editText.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(layout.passwordToggledVisible || layout.passwordToggleView.isChecked());
        assertEquals(4, layout.editText.getSelectionEnd());
    }

    @Test
    public void errorActionsShowOrHideTheirView() {
        new ShowViewAction(layout).onAnimationStart(layout.errorView);
        assertEquals(View.VISIBLE, layout.errorView.getVisibility());
        new HideAndSetTextAction(layout, "Too short").onAnimationEnd(layout.errorView);
        assertEquals("Too short", layout.errorView.getText().toString());
        // INVISIBLE rather than GONE, so the error view keeps its space once hidden.
        assertEquals(View.INVISIBLE, layout.errorView.getVisibility());
    }

    @Test
    public void stateListenerFeedsTheAnimatorValueToTheLabel() {
        AnimatorWrapper wrapper = new DefaultAnimatorProvider().getAnimator();
        wrapper.setValues(0.5f, 1f);
        wrapper.setStartListener(new TextInputLayoutStateListener(layout));
        // Starting the animator calls the start listener, which copies the animator's first value,
        // 0.5, into the label.
        wrapper.animator.start();
        assertEquals(0.5f, layout.label.fraction, 0f);
    }

    @Test
    public void creatorRestoresSavedErrorThroughAParcel() {
        // A view without an id saves no state, and 7 is the key the state is stored and restored
        // under.
        layout.setId(7);
        layout.errorView.setText("Too short");
        SparseArray<Parcelable> states = new SparseArray<>();
        layout.saveHierarchyState(states);
        Parcel parcel = Parcel.obtain();
        // Writing the state to a Parcel and reading it back sends it through its Parcelable
        // creator.
        parcel.writeParcelable(states.get(7), 0);
        parcel.setDataPosition(0);
        states.put(7, parcel.readParcelable(getClass().getClassLoader()));
        parcel.recycle();

        TextInputLayout restored = new TextInputLayout(RuntimeEnvironment.getApplication());
        restored.setId(7);
        // A second layout with the same id takes the state and shows the saved error again.
        restored.restoreHierarchyState(states);
        assertEquals("Too short", restored.errorView.getText().toString());
        assertEquals(View.VISIBLE, restored.errorView.getVisibility());
    }
}
