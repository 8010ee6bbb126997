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
      if(this.layout.d_2) {
         int selectionEnd = this.layout.a.getSelectionEnd();
         if(this.layout.a()) {
            this.layout.a.setTransformationMethod(null);
            this.layout.f = true;
         } else {
            this.layout.a.setTransformationMethod(PasswordTransformationMethod.getInstance());
            this.layout.f = false;
         }

         this.layout.e.setChecked(this.layout.f);
         this.layout.a.setSelection(selectionEnd);
      }

   }
}
