package com.ndm.korean.lockscreen;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import unnamed.AppConstants;
import unnamed.PreferenceUtils;

/**
 * Keeps a LockScreenReceiver registered for the screen turning off while the lock screen is on
 * (stored 1); otherwise it stops. Stopping it unregisters the receiver.
 */
public class LockScreenService extends Service {

    LockScreenReceiver receiver;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Anything but exactly 1, including the missing default 0, stops the service, and it is
        // not restarted.
        if (PreferenceUtils.getPrefs(getApplicationContext()).getInt(AppConstants.isLockEnableKey, 0) != 1) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // Repeated start commands keep the single registered receiver. SCREEN_OFF reaches only
        // receivers registered at runtime.
        if (receiver == null) {
            receiver = new LockScreenReceiver();
            registerReceiver(receiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
        super.onDestroy();
    }
}
