/*
 * Click handler that first dismisses the dialog it was built with and then calls the main
 * activity's onBackPressed, so one tap both closes the dialog and goes back.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.ndm.korean.ui.MainActivity;

public final class DialogBackClickListener implements android.view.View.OnClickListener
{
    final MainActivity activity;
    final Dialog dialog;

    public DialogBackClickListener(MainActivity mainactivity, Dialog dialog1)
    {
        activity = mainactivity;
        dialog = dialog1;
    }

    public final void onClick(View view)
    {
        dialog.dismiss();
        activity.onBackPressed();
    }
}
