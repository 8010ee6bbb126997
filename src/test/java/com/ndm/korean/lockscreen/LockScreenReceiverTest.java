/*
 * Drives the lock-screen service and receiver through Robolectric. Each test starts the service
 * with the lock enabled, sends SCREEN_OFF broadcasts and inspects the views the shadow window
 * manager holds. The shared preferences carry both the enable flag and the stored lock-screen
 * choice, so setup writes one and teardown removes both. Teardown also closes the lock screen and
 * destroys the service, which keeps a window from one test out of the next.
 */
package com.ndm.korean.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

import com.ndm.korean.ui.SettingActivity;

import unnamed.AppConstants;
import unnamed.LockScreenAdView;
import unnamed.PreferenceUtils;
import unnamed.R;

@RunWith(RobolectricTestRunner.class)
public class LockScreenReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceUtils.getPrefs(app);
    private ServiceController<LockScreenService> service;

    @Before
    public void startService() {
        // The service is built only after the enable flag is written:
        // serviceStopsWhileTheLockScreenIsOff shows that a service started with the flag at 0
        // stops itself and keeps no receiver.
        prefs.edit().putInt(AppConstants.isLockEnableKey, 1).commit();
        service = Robolectric.buildService(LockScreenService.class).create().startCommand(0, 1);
    }

    @After
    public void restore() {
        LockScreenReceiver.closeLockScreen();
        service.destroy();
        prefs.edit().remove(AppConstants.isLockEnableKey).remove(AppConstants.isLockScreenKey).commit();
    }

    private List<View> shown() {
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    private View screenOff() {
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // The broadcast is delivered through the main looper, so the looper must be idled before
        // the window list is read; exactly one added view is expected.
        ShadowLooper.idleMainLooper();
        assertEquals(1, shown().size());
        return shown().get(0);
    }

    @Test
    public void screenOffShowsAPhraseThatRefreshReplaces() {
        // With the stored choice at 1, the main panel shows at once, without the intro.
        prefs.edit().putInt(AppConstants.isLockScreenKey, 1).commit();
        View view = screenOff();
        LockScreenReceiver receiver = service.get().receiver;
        assertEquals(View.VISIBLE, view.findViewById(R.id.lock_main).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.lock_intro).getVisibility());
        assertEquals(receiver.phrase.khmer, receiver.wordText.getText().toString());
        assertEquals(receiver.phrase.thai, receiver.meaningText.getText().toString());

        String first = receiver.wordText.getText().toString();
        // Refresh may pick the same phrase again, so it is clicked up to 100 times until the word
        // changes; the meaning must then match the new phrase.
        for (int i = 0; i < 100 && first.equals(receiver.wordText.getText().toString()); i++) {
            view.findViewById(R.id.lock_refresh).performClick();
        }
        assertNotEquals(first, receiver.wordText.getText().toString());
        assertEquals(receiver.phrase.thai, receiver.meaningText.getText().toString());

        LockScreenReceiver.closeLockScreen();
        assertTrue(shown().isEmpty());

        // Once the service is destroyed, its receiver no longer reacts to screen-off.
        service.destroy();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        ShadowLooper.idleMainLooper();
        assertTrue(shown().isEmpty());
    }

    @Test
    public void introButtonsStoreTheLockScreenState() {
        // With no stored choice the intro appears first: Later stores 0 and closes the window, and
        // Enable stores 1 and switches to the main panel in the same window.
        View view = screenOff();
        assertEquals(View.VISIBLE, view.findViewById(R.id.lock_intro).getVisibility());
        view.findViewById(R.id.lock_intro_later).performClick();
        assertEquals(0, prefs.getInt(AppConstants.isLockScreenKey, -1));
        assertTrue(shown().isEmpty());

        view = screenOff();
        assertEquals(View.VISIBLE, view.findViewById(R.id.lock_intro).getVisibility());
        view.findViewById(R.id.lock_intro_enable).performClick();
        assertEquals(1, prefs.getInt(AppConstants.isLockScreenKey, 0));
        assertEquals(View.GONE, view.findViewById(R.id.lock_intro).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.lock_main).getVisibility());
    }

    @Test
    public void serviceStopsWhileTheLockScreenIsOff() {
        prefs.edit().putInt(AppConstants.isLockEnableKey, 0).commit();
        LockScreenService off = Robolectric.buildService(LockScreenService.class).create().startCommand(0, 1).get();
        assertNull(off.receiver);
        assertTrue(shadowOf(off).isStoppedBySelf());
    }

    @Test
    public void settingsAndTheAdCloseTheLockScreen() {
        prefs.edit().putInt(AppConstants.isLockScreenKey, 1).commit();
        screenOff().findViewById(R.id.lock_settings).performClick();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        assertTrue(shown().isEmpty());

        // An ad that loaded and is then clicked closes the lock screen, and so does dismissing one
        // that failed to load.
        LockScreenAdView ad = screenOff().findViewById(R.id.lock_ad);
        ad.deliverAd(true);
        ad.performClick();
        assertTrue(shown().isEmpty());

        ad = screenOff().findViewById(R.id.lock_ad);
        ad.deliverAd(false);
        ad.dismiss();
        assertTrue(shown().isEmpty());
    }
}
