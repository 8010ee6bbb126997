/*
 * Reads the stored lock screen int, keyguard flag and test mode flag, shows each on its control,
 * then attaches a listener to each control. The gender button opens GenderActivity.
 */
package com.ndm.korean.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Switch;

import unnamed.AppConstants;
import unnamed.KeyguardToggleListener;
import unnamed.ModeRadioGroupListener;
import unnamed.OverlayPermissionToggleListener;
import unnamed.PreferenceUtils;
import unnamed.R;

/**
 * Settings: the lock screen, the keyguard, the test mode and the voice gender. Each control shows
 * the stored value before its listener is set, so opening the screen stores nothing.
 */
public class SettingActivity extends Activity {

    public Switch overlaySwitch;
    Switch keyguardSwitch;
    RadioGroup modeGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_screen);
        SharedPreferences prefs = PreferenceUtils.getPrefs(getApplicationContext());

        overlaySwitch = (Switch) findViewById(R.id.setting_lock_switch);
        // The switch is on only when the stored value is exactly 1; the default 0 leaves it off.
        overlaySwitch.setChecked(prefs.getInt(AppConstants.isLockEnableKey, 0) == 1);
        overlaySwitch.setOnCheckedChangeListener(new OverlayPermissionToggleListener(this));

        keyguardSwitch = (Switch) findViewById(R.id.setting_keyguard_switch);
        // With nothing stored, the keyguard switch starts off.
        keyguardSwitch.setChecked(prefs.getBoolean(AppConstants.isAutoOpenKey, false));
        keyguardSwitch.setOnCheckedChangeListener(new KeyguardToggleListener(this));

        modeGroup = (RadioGroup) findViewById(R.id.setting_mode_group);
        // The default true matches the default TestActivity reads for this key, so with nothing
        // stored both screens agree that choices mode is on.
        modeGroup.check(prefs.getBoolean(AppConstants.testPrefsKey, true) ? R.id.mode_on : R.id.mode_off);
        modeGroup.setOnCheckedChangeListener(new ModeRadioGroupListener(this));

        findViewById(R.id.setting_gender_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the gender screen on top of settings; this screen is not finished.
                startActivity(new Intent(SettingActivity.this, GenderActivity.class));
            }
        });
    }
}
