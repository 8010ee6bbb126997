package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.widget.CompoundButton;

import com.ndm.korean.ui.SettingActivity;

public final class KeyguardToggleListener implements android.widget.CompoundButton.OnCheckedChangeListener
{
    final SettingActivity activity;
    static KeyguardManager.KeyguardLock keyguardlock;

    public KeyguardToggleListener(SettingActivity settingactivity)
    {
        activity = settingactivity;
    }

    /**
     * Stores whether the system keyguard is disabled, and disables it or enables it again.
     */
    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        if(flag) {
            PreferenceUtils.getPrefs(activity.getApplicationContext()).edit().putBoolean(AppConstants.isAutoOpenKey, true).commit();
            try
            {
                // Errors from the keyguard call are swallowed, so the preference stays true even
                // if disabling fails.
                KeyguardManager keyguardmanager = (KeyguardManager)activity.getSystemService(Context.KEYGUARD_SERVICE);
                keyguardlock = keyguardmanager.newKeyguardLock("IN");
                keyguardlock.disableKeyguard();
            }
            catch(Exception exception) { }
        } else {
            PreferenceUtils.getPrefs(activity.getApplicationContext()).edit().putBoolean(AppConstants.isAutoOpenKey, false).commit();
            if(keyguardlock != null)
                keyguardlock.reenableKeyguard();
        }
    }
}
