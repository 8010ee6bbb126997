/*
 * Robolectric tests of SettingActivity's controls: the lock switch, the keyguard switch, the mode
 * radio group and the gender screen it opens. Each test builds a fresh activity, clicks its views,
 * then checks the shared preferences, the services started or stopped, or the intents and dialogs
 * the activity produced. The activity and the tests read the same preferences object. The @After
 * method removes every key the tests write, so each test starts from the defaults. Tests that
 * rebuild the activity use the stored values to check that the new instance restores the state the
 * earlier click saved.
 */
package com.ndm.korean.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.ndm.korean.lockscreen.LockScreenService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import unnamed.AppConstants;
import unnamed.PhraseDatabase;
import unnamed.PreferenceUtils;
import unnamed.R;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * The same preferences the activity reads and writes, taken from the test application, so
     * assertions can read what a click stored.
     */
    private final SharedPreferences prefs = PreferenceUtils.getPrefs(RuntimeEnvironment.getApplication());

    @After
    public void restorePrefs() {
        // commit() writes synchronously, so the removal is finished before the next test builds
        // its activity.
        prefs.edit().remove(AppConstants.isLockEnableKey).remove(AppConstants.isAutoOpenKey)
                .remove(AppConstants.testPrefsKey).remove(AppConstants.isMaleKey).commit();
    }

    @Test
    public void lockSwitchWithPermissionStartsAndStopsTheService() {
        // With overlay permission granted, a click on the switch goes straight to the service
        // instead of to the permission dialog.
        ShadowSettings.setCanDrawOverlays(true);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The switch starts unchecked because no lock flag is stored.
        assertFalse(activity.overlaySwitch.isChecked());

        activity.overlaySwitch.performClick();
        // The flag is an int, and the default of 0 makes the assertion fail if nothing was
        // written.
        assertEquals(1, prefs.getInt(AppConstants.isLockEnableKey, 0));
        // getNextStartedService removes the intent it returns, so the stop check below sees only
        // later activity.
        assertEquals(LockScreenService.class.getName(),
                shadowOf(activity).getNextStartedService().getComponent().getClassName());

        activity.overlaySwitch.performClick();
        // The default here is 1, so only an actual write of 0 passes.
        assertEquals(0, prefs.getInt(AppConstants.isLockEnableKey, 1));
        assertEquals(LockScreenService.class.getName(),
                shadowOf(activity).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void lockSwitchWithoutPermissionAsksForItAndResets() {
        ShadowSettings.setCanDrawOverlays(false);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.overlaySwitch.performClick();

        // Without permission the switch is reset, and contains() is false, so not even a 0 was
        // written.
        assertFalse(activity.overlaySwitch.isChecked());
        assertFalse(prefs.contains(AppConstants.isLockEnableKey));
        assertNull(shadowOf(activity).getNextStartedService());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.overlay_permission_message), shadowOf(dialog).getMessage());

        // Idling the main looper runs the work the positive button posted, so the settings intent
        // is recorded before it is read.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.getAction());
        // The data URI names this app's own package, so the overlay settings page opens on it.
        assertEquals("package:" + activity.getPackageName(), request.getDataString());

        // A second click shows a new dialog; its negative button only has to dismiss it.
        activity.overlaySwitch.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void keyguardSwitchStoresItsState() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The keyguard state is read through a newly made lock named "check": it is expected
        // disabled after the switch is turned on and enabled after it is turned off.
        KeyguardManager keyguard = (KeyguardManager) activity.getSystemService(KeyguardManager.class);
        activity.keyguardSwitch.performClick();
        assertTrue(prefs.getBoolean(AppConstants.isAutoOpenKey, false));
        assertFalse(shadowOf(keyguard.newKeyguardLock("check")).isEnabled());

        // The rebuilt activity reads the stored flag, so its switch starts checked.
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(activity.keyguardSwitch.isChecked());
        activity.keyguardSwitch.performClick();
        assertFalse(prefs.getBoolean(AppConstants.isAutoOpenKey, true));
        assertTrue(shadowOf(keyguard.newKeyguardLock("check")).isEnabled());
    }

    @Test
    public void modeRadioStoresTheMode() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // With no mode key stored, the "on" button is checked.
        assertEquals(R.id.mode_on, activity.modeGroup.getCheckedRadioButtonId());
        activity.findViewById(R.id.mode_off).performClick();
        // The default true means only a written false passes.
        assertFalse(prefs.getBoolean(AppConstants.testPrefsKey, true));

        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(R.id.mode_off, activity.modeGroup.getCheckedRadioButtonId());
        activity.findViewById(R.id.mode_on).performClick();
        assertTrue(prefs.getBoolean(AppConstants.testPrefsKey, false));
    }

    @Test
    public void genderButtonsChangeThePhraseText() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The recorded intent is reused below to build GenderActivity, so the screen opens as it
        // would from settings.
        settings.findViewById(R.id.setting_gender_button).performClick();
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertEquals(GenderActivity.class.getName(), open.getComponent().getClassName());

        // Phrase text is read through the shared database instance, so it reflects the gender
        // preference at the moment of each query.
        PhraseDatabase db = PhraseDatabase.getInstance(RuntimeEnvironment.getApplication());
        GenderActivity gender = Robolectric.buildActivity(GenderActivity.class, open).setup().get();
        gender.findViewById(R.id.gender_male_button).performClick();
        // Choosing a gender finishes the screen.
        assertTrue(gender.isFinishing());
        // The Thai text of category "1"'s first phrase depends on the stored gender: the male
        // button gives this text and the female button gives the one checked below.
        assertEquals("สวัสดีครับ", db.getPhrasesByCategory("1").get(0).thai);

        // Built without an intent, so the female case does not depend on the settings screen's
        // extras.
        gender = Robolectric.buildActivity(GenderActivity.class).setup().get();
        gender.findViewById(R.id.gender_female_button).performClick();
        assertTrue(gender.isFinishing());
        assertEquals("สวัสดีค่ะ", db.getPhrasesByCategory("1").get(0).thai);
    }
}
