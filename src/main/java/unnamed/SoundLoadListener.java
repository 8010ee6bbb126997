/*
 * Once the sound pool reports that loading is done, plays the sound, using the music stream's
 * maximum volume for both channels, and then logs the duration the service holds.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.Log;

import com.ndm.korean.untils.NotifySoundService;

final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    final SoundLoadThread thread;
    final int soundId;

    SoundLoadListener(SoundLoadThread thread, int soundId) {
        this.thread = thread;
        this.soundId = soundId;
    }

    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        AudioManager audioManager = (AudioManager) this.thread.service.getSystemService(Context.AUDIO_SERVICE);
        float streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        try {
            // Arguments are left and right volume, priority 1, no loop (0) and normal rate 1.0. It
            // plays the id captured at load time, not sampleId, and the status is not checked.
            soundPool.play(this.soundId, streamMaxVolume, streamMaxVolume, 1, 0, 1.0f);
            Log.e("D",  NotifySoundService.getDuration(this.thread.service) + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
