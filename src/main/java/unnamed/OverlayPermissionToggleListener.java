/*
 * Switch handler that starts or stops the lock-screen service and stores the choice as 1 or 0. On
 * Android 6.0 and later, checking it without permission to draw over other apps shows a prompt
 * instead: the yes button goes to OverlayPermissionRequestListener, the no button just dismisses,
 * and the switch is set back off.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.widget.CompoundButton;

import com.ndm.korean.lockscreen.LockScreenService;
import com.ndm.korean.ui.SettingActivity;

public final class OverlayPermissionToggleListener implements android.widget.CompoundButton.OnCheckedChangeListener 
{
    final SettingActivity activity;

    public OverlayPermissionToggleListener(SettingActivity settingactivity)
    {
        activity = settingactivity;
    }

    public final void onCheckedChanged(CompoundButton compoundbutton, boolean isChecked)
    {
        if(isChecked)
        {
            // Before API level 23 this permission is granted at install, so the && order only
            // calls canDrawOverlays from M on, where the method exists.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(activity))
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(activity.getString(R.string.overlay_permission_title));
                builder.setMessage(activity.getString(R.string.overlay_permission_message));
                builder.setPositiveButton(android.R.string.yes, new OverlayPermissionRequestListener(activity));
                builder.setNegativeButton(android.R.string.no, new DismissDialogListener(activity));
                builder.setIcon(android.R.drawable.ic_dialog_alert);
                builder.show();
                // If this listener is attached to overlaySwitch, unchecking it here calls back
                // with false, which stores 0 and stops the service.
                activity.overlaySwitch.setChecked(false);
            } else
            {
                PreferenceUtils.getPrefs(activity.getApplicationContext()).edit().putInt(AppConstants.isLockEnableKey, 1).commit();
                Intent intent = new Intent(activity.getApplicationContext(), LockScreenService.class);
                activity.startService(intent);
            }
        } else
        {
            PreferenceUtils.getPrefs(activity.getApplicationContext()).edit().putInt(AppConstants.isLockEnableKey, 0).commit();
            Intent intent = new Intent(activity.getApplicationContext(), LockScreenService.class);
            activity.stopService(intent);
        }
    }
}
