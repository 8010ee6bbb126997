package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.ndm.korean.ui.TestActivity;

/**
 * Enables the submit button once the answer field has text.
 */
public final class TestInputWatcher
    implements TextWatcher
{
    final TestActivity activity;

    public TestInputWatcher(TestActivity testactivity)
    {
        activity = testactivity;
    }

    public final void afterTextChanged(Editable editable)
    {
    }

    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    public final void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
        // The button is never disabled again here when the text is cleared, so it stays enabled
        // once any text has been typed.
        if(charsequence.length() > 0)
        {
            activity.submitButton.setBackgroundResource(2130837591);
            activity.submitButton.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), 2131492958));
            activity.submitButton.setEnabled(true);
        }
    }
}
