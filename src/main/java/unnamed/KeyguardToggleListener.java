package unnamed;

import android.app.KeyguardManager;
import android.widget.CompoundButton;

import com.ndm.korean.ui.SettingActivity;

public final class KeyguardToggleListener implements android.widget.CompoundButton.OnCheckedChangeListener
{
    final SettingActivity activity;

    public KeyguardToggleListener(SettingActivity settingactivity)
    {
        activity = settingactivity;
    }

    /**
     * Stores whether the system keyguard is disabled. Only the on path actually disables it.
     */
    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        if(flag) {
            PreferenceUtils.getPrefs(activity.getApplicationContext()).edit().putBoolean(AppConstants.isAutoOpenKey, true).commit();
            try
            {
                // Errors from the keyguard call are swallowed, so the preference stays true even
                // if disabling fails.
                KeyguardManager keyguardmanager = (KeyguardManager)activity.getSystemService("keyguard");
                android.app.KeyguardManager.KeyguardLock keyguardlock = keyguardmanager.newKeyguardLock("IN");
                keyguardlock.disableKeyguard();
            }
            catch(Exception exception) { }
        } else {
            // Turning the switch off only records the value and does not re-enable the keyguard
            // here.
            PreferenceUtils.getPrefs(activity.getApplicationContext()).edit().putBoolean(AppConstants.isAutoOpenKey, false).commit();
        }
    }
}
