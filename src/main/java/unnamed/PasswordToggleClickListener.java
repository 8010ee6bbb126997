/*
 * On click, and only while the toggle is enabled, switches a TextInputLayout's password field
 * between masked and plain text, keeping the toggle view's checked state and the cursor in step
 * with it.
 */
package unnamed;

import android.support.design.widget.TextInputLayout;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

public final class PasswordToggleClickListener implements View.OnClickListener {
   final TextInputLayout layout;

   public PasswordToggleClickListener(TextInputLayout layout) {
      this.layout = layout;
   }

   @Override
   public final void onClick(View view) {
      if(this.layout.passwordToggleEnabled) {
         // The cursor end is read before the switch and set again after it, so the cursor keeps
         // its place.
         int selectionEnd = this.layout.editText.getSelectionEnd();
         if(this.layout.hasPasswordTransformation()) {
            // Removing the transformation shows plain text, which is recorded as toggled visible.
            this.layout.editText.setTransformationMethod(null);
            this.layout.passwordToggledVisible = true;
         } else {
            this.layout.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            this.layout.passwordToggledVisible = false;
         }

         this.layout.passwordToggleView.setChecked(this.layout.passwordToggledVisible);
         this.layout.editText.setSelection(selectionEnd);
      }

   }
}
