/*
 * On its own thread, gives the service a new sound pool, loads the service's current asset into it
 * and registers a listener that plays the sound when loading completes.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.SoundPool;

import com.ndm.korean.untils.NotifySoundService;

import java.io.IOException;

public final class SoundLoadThread extends Thread {
    final NotifySoundService service;
    Context context = null;

    public SoundLoadThread(NotifySoundService service, Context context) {
        this.service = service;
        this.context = context;
    }

    @Override
    public final void run() {
    	// Allows up to 10 simultaneous streams on the music stream; the last argument, source
    	// quality, is 0.
    	NotifySoundService.setSoundPool(this.service, new SoundPool(10, AudioManager.STREAM_MUSIC, 0));
        try {
            AssetFileDescriptor assetFd = this.context.getAssets().openFd(NotifySoundService.getAssetName(this.service));
            int soundId =  NotifySoundService.getSoundPool(this.service).load(assetFd, 1);
            assetFd.close();
            // The listener is registered after load() returns, and it is given the returned sound
            // id so it plays that sample.
            NotifySoundService.getSoundPool(this.service).setOnLoadCompleteListener(new SoundLoadListener(this, soundId));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
