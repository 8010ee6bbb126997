/*
 * Switch handler that saves the auto-open preference and disables or re-enables the system
 * keyguard to match. The lock handle is kept in a static field, so a later uncheck, even through
 * another listener instance, can re-enable the keyguard that was disabled.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.widget.CompoundButton;

import com.ndm.korean.ui.SettingActivity;

public final class KeyguardToggleListener implements android.widget.CompoundButton.OnCheckedChangeListener
{
    final SettingActivity activity;
    /**
     * Set before disableKeyguard is called; it stays null if getting the keyguard service fails.
     */
    static KeyguardManager.KeyguardLock keyguardLock;

    public KeyguardToggleListener(SettingActivity settingactivity)
    {
        activity = settingactivity;
    }

    /**
     * Stores whether the system keyguard is disabled, and disables it or enables it again.
     */
    public final void onCheckedChanged(CompoundButton compoundbutton, boolean isChecked)
    {
        if(isChecked) {
            // commit() writes the preference synchronously, before the keyguard is touched.
            PreferenceUtils.getPrefs(activity.getApplicationContext()).edit().putBoolean(AppConstants.isAutoOpenKey, true).commit();
            try
            {
                KeyguardManager keyguardManager = (KeyguardManager)activity.getSystemService(Context.KEYGUARD_SERVICE);
                keyguardLock = keyguardManager.newKeyguardLock("IN");
                keyguardLock.disableKeyguard();
            }
            catch(Exception exception) { }
        } else {
            PreferenceUtils.getPrefs(activity.getApplicationContext()).edit().putBoolean(AppConstants.isAutoOpenKey, false).commit();
            // If no lock was ever obtained, unchecking only saves the preference.
            if(keyguardLock != null)
                keyguardLock.reenableKeyguard();
        }
    }
}
