package unnamed;

import android.content.Context;

/**
 * Stand-in for the ads SDK's full-screen ad. No ad loads by itself: loadAd only asks, and a test
 * delivers one with deliverAd. Showing a loaded ad opens it and reports its close.
 */
public final class InterstitialAd {

    private AdEventListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
    }

    public void deliverAd() {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onAdOpened();
            listener.onAdClosed();
        }
    }
}
