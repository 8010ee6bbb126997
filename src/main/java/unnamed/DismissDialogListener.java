/*
 * Dialog button handler that dismisses the dialog whose button was pressed, whatever button index
 * it reports; it serves as the overlay-permission prompt's negative button.
 */
package unnamed;

import android.content.DialogInterface;

import com.ndm.korean.ui.SettingActivity;

public final class DismissDialogListener implements android.content.DialogInterface.OnClickListener {
    final SettingActivity activity;

    DismissDialogListener(SettingActivity settingactivity)
    {
        activity = settingactivity;
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.dismiss();
    }
}
