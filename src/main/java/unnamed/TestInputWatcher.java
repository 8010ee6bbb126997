/*
 * Text watcher for the test screen's answer field that restyles the submit button and turns it on
 * or off on every edit; the before and after callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.ndm.korean.ui.TestActivity;

/**
 * Enables the submit button while the answer field has text, and disables it when it is empty.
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

    public final void beforeTextChanged(CharSequence charsequence, int start, int count, int after)
    {
    }

    public final void onTextChanged(CharSequence charsequence, int start, int before, int count)
    {
        // Only the length is checked, not the content, so a single space enables the button.
        if(charsequence.length() > 0)
        {
            // Background, text colour and enabled state are set together in each branch, so the
            // button's look always matches whether it can be pressed.
            activity.submitButton.setBackgroundResource(R.drawable.btn_submit_enabled);
            activity.submitButton.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.submit_text_enabled));
            activity.submitButton.setEnabled(true);
        } else
        {
            activity.submitButton.setBackgroundResource(R.drawable.btn_submit_disabled);
            activity.submitButton.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.submit_text_disabled));
            activity.submitButton.setEnabled(false);
        }
    }
}
