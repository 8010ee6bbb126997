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
        layout.c = true;
        layout.counterMaxLength = 10;
        layout.a.setText("abc");
        assertEquals(1f, layout.g_2.fraction, 0f);
        assertEquals("3 / 10", layout.counter.getText().toString());
        layout.a.setText("");
        assertEquals(0f, layout.g_2.fraction, 0f);
        assertEquals("0 / 10", layout.counter.getText().toString());
        layout.c = false;
        layout.a.setText("abcd");
        assertEquals("0 / 10", layout.counter.getText().toString());
    }

    @Test
    public void passwordToggleFlipsTransformationAndKeepsSelection() {
        layout.a.setText("secret");
        layout.a.setTransformationMethod(PasswordTransformationMethod.getInstance());
        layout.a.setSelection(4);
        layout.e.performClick();
        assertTrue(layout.a.getTransformationMethod() == PasswordTransformationMethod.getInstance());

        layout.d_2 = true;
        layout.e.performClick();
        assertNull(layout.a.getTransformationMethod());
        assertTrue(layout.f && layout.e.isChecked());
        assertEquals(4, layout.a.getSelectionEnd());
        layout.e.performClick();
        assertTrue(layout.a.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(layout.f || layout.e.isChecked());
        assertEquals(4, layout.a.getSelectionEnd());
    }

    @Test
    public void errorActionsShowOrHideTheirView() {
        new ShowViewAction(layout).onAnimationStart(layout.b);
        assertEquals(View.VISIBLE, layout.b.getVisibility());
        new HideAndSetTextAction(layout, "Too short").onAnimationEnd(layout.b);
        assertEquals("Too short", layout.b.getText().toString());
        assertEquals(View.INVISIBLE, layout.b.getVisibility());
    }

    @Test
    public void stateListenerFeedsTheAnimatorValueToTheLabel() {
        AnimatorWrapper wrapper = new DefaultAnimatorProvider().getAnimator();
        wrapper.setValues(0.5f, 1f);
        wrapper.setStartListener(new TextInputLayoutStateListener(layout));
        wrapper.animator.start();
        assertEquals(0.5f, layout.g_2.fraction, 0f);
    }

    @Test
    public void creatorRestoresSavedErrorThroughAParcel() {
        layout.setId(7);
        layout.b.setText("Too short");
        SparseArray<Parcelable> states = new SparseArray<>();
        layout.saveHierarchyState(states);
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(states.get(7), 0);
        parcel.setDataPosition(0);
        states.put(7, parcel.readParcelable(getClass().getClassLoader()));
        parcel.recycle();

        TextInputLayout restored = new TextInputLayout(RuntimeEnvironment.getApplication());
        restored.setId(7);
        restored.restoreHierarchyState(states);
        assertEquals("Too short", restored.b.getText().toString());
        assertEquals(View.VISIBLE, restored.b.getVisibility());
    }
}
