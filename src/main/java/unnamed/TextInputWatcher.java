/*
 * Keeps a TextInputLayout in step with its text after each edit: it updates the label state and,
 * when the counter is enabled, the character count.
 */
package unnamed;

import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;

public final class TextInputWatcher implements TextWatcher {
    final TextInputLayout layout;

    public TextInputWatcher(TextInputLayout textInputLayout) {
        this.layout = textInputLayout;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The first argument is true except while the layout is restoring saved state.
        this.layout.updateLabelState(!TextInputLayout.isRestoringSavedState(this.layout), false);
        if (this.layout.counterEnabled) {
            // The count is the length of the whole edited text, not just the changed part.
            this.layout.updateCounter(editable.length());
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
