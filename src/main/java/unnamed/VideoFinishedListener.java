/*
 * Video callback that logs the end of an ad video under the receiver's log tag before the base
 * handler runs.
 */
package unnamed;

import android.util.Log;

import com.ndm.korean.lockscreen.LockScreenReceiver;

/**
 * Logs when the ad video playback ends.
 */
public final class VideoFinishedListener extends VideoCallbacks {

    final LockScreenReceiver receiver;

    public VideoFinishedListener(LockScreenReceiver receiver) {
        super();
        this.receiver = receiver;
    }

    @Override
    public final void onVideoComplete() {
        Log.d(receiver.logTag , "Video playback is finished.");
        super.onVideoComplete();
    }
}
