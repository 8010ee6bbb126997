package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.ndm.korean.ui.SettingActivity;

/**
 * The positive button of the overlay permission dialog: opens the system screen where the user
 * lets this app draw over other apps.
 */
public final class OverlayPermissionRequestListener implements android.content.DialogInterface.OnClickListener {
    final SettingActivity activity;

    OverlayPermissionRequestListener(SettingActivity settingactivity)
    {
        activity = settingactivity;
    }

    /**
     * Both arguments are ignored; the click always starts the settings intent.
     */
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // The package URI opens the screen on this app's entry rather than the full list.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }
}
