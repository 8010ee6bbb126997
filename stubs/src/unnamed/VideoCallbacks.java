package unnamed;

/**
 * Stand-in for the ads SDK's video lifecycle callbacks: what a video controller reports to while an
 * ad's video plays. Does nothing unless a subclass overrides it.
 */
public abstract class VideoCallbacks {

    public void onVideoComplete() {
    }
}
