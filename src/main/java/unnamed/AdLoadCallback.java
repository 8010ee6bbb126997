/*
 * Reacts to ad events for the lock screen. A loaded ad is logged under the receiver's log tag,
 * noting whether the receiver's video controller reports video content, and opening an ad closes
 * the lock screen.
 */
package unnamed;

import android.util.Log;

import com.ndm.korean.lockscreen.LockScreenReceiver;

/**
 * Ad listener for the lock screen.
 */
public final class AdLoadCallback extends AdEventListener {

    final LockScreenReceiver receiver;

    public AdLoadCallback(LockScreenReceiver receiver) {
        super();
        this.receiver = receiver;
    }

    @Override
    public final void onAdLoaded() {
        if (receiver.videoController.hasVideoContent()) {
            Log.d(receiver.logTag, "Received an ad that contains a video asset.");
        }
        else {
            Log.d(receiver.logTag, "Received an ad that does not contain a video asset.");
        }
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
        // Closing happens after the base handler runs, so the lock screen goes away as the ad
        // opens.
        LockScreenReceiver.closeLockScreen();
    }
}
