/*
 * Each start reads an asset name and a length, starts a SoundLoadThread with this service, and
 * posts a stop for that start after the length. The static accessors let that thread read the name
 * and length and store its SoundPool here. onDestroy drops any pending stops and releases whatever
 * pool was stored.
 */
package com.ndm.korean.untils;

import android.app.Service;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import unnamed.SoundLoadThread;

/**
 * Plays one sound asset: the asset name comes under "ID" and its length in milliseconds under
 * "DUR". After that length the sound pool is stopped and released and the service stops.
 */
public class NotifySoundService extends Service {

    private SoundPool soundPool;
    private String assetName = "";
    private long duration;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static void setSoundPool(NotifySoundService service, SoundPool soundPool) {
        service.soundPool = soundPool;
    }

    public static SoundPool getSoundPool(NotifySoundService service) {
        return service.soundPool;
    }

    public static String getAssetName(NotifySoundService service) {
        return service.assetName;
    }

    public static long getDuration(NotifySoundService service) {
        return service.duration;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // A start with no intent has nothing to play and stops at once.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        assetName = intent.getStringExtra("ID");
        // With no "DUR" extra the length is 3000 ms, so the service stops three seconds after the
        // start.
        duration = intent.getLongExtra("DUR", 3000);
        new SoundLoadThread(this, getApplicationContext()).start();
        // The stop is posted on the main looper and measured from the start, not from when loading
        // finishes.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // stopSelf with a start id stops only if this is the latest start, so an earlier
                // start's timer does not cut off a newer sound.
                stopSelf(startId);
            }
        }, duration);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Pending stops are dropped so none runs after the service is gone; the pool is released
        // and cleared once.
        handler.removeCallbacksAndMessages(null);
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        super.onDestroy();
    }
}
