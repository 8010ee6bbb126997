package unnamed;

/**
 * Stand-in for the ads SDK's ad listener: the callbacks an ad object reports to. Every callback
 * does nothing unless a subclass overrides it.
 */
public abstract class AdEventListener {

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    /**
     * An ad failed to load, with the SDK's error code.
     */
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
