package unnamed;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.widget.CompoundButton;

import com.ndm.korean.lockscreen.LockScreenService;
import com.ndm.korean.ui.SettingActivity;

/**
 * Turns the lock screen service on or off. Turning it on requires overlay permission on API 23 and
 * later.
 */
public final class OverlayPermissionToggleListener implements android.widget.CompoundButton.OnCheckedChangeListener 
{
    final SettingActivity activity;

    public OverlayPermissionToggleListener(SettingActivity settingactivity)
    {
        activity = settingactivity;
    }

    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        if(flag)
        {
            // Without overlay permission, a dialog asks the user to grant it and the switch is
            // reset. The preference and the service stay off until the switch is turned on again
            // with permission.
            if(Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(activity))
            {
                SettingActivity settingactivity = activity;
                if(Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(settingactivity))
                {
                    zp builder = (Build.VERSION.SDK_INT >= 21 ? new zp(settingactivity) : new zp(settingactivity)).a(settingactivity.getString(R.string.overlay_permission_title));
                    String s = settingactivity.getString(R.string.overlay_permission_message);
                    // Fills in the dialog's message, Yes/No buttons and alert icon directly on the
                    // builder's parameters.
                    builder.a.h = s;
                    OverlayPermissionRequestListener overlaypermissionrequestlistener = new OverlayPermissionRequestListener(settingactivity);
                    builder.a.i = builder.a.a.getText(android.R.string.yes);
                    builder.a.j = overlaypermissionrequestlistener;
                    DismissDialogListener dismissdialoglistener = new DismissDialogListener(settingactivity);
                    builder.a.k = builder.a.a.getText(android.R.string.no);
                    builder.a.l = dismissdialoglistener;
                    builder.a.c = android.R.drawable.ic_dialog_alert;
                    builder.b();
                }
                activity.overlaySwitch.setChecked(false);
            } else
            {
                // The preference is committed before the service starts, so the service can read
                // the enabled value.
                PreferenceUtils.getPrefs(activity.getApplicationContext()).edit().putInt(AppConstants.isLockEnableKey, 1).commit();
                Intent intent = new Intent(activity.getApplicationContext(), LockScreenService.class);
                activity.startService(intent);
            }
        } else
        {
            PreferenceUtils.getPrefs(activity.getApplicationContext()).edit().putInt(AppConstants.isLockEnableKey, 0).commit();
            Intent intent1 = new Intent(activity.getApplicationContext(), LockScreenService.class);
            activity.stopService(intent1);
        }
    }
}
