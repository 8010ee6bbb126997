package unnamed;

/**
 * Stand-in for the ads SDK's video controller of an ad: whether the loaded ad has a video, and
 * the callbacks its playback reports to. Nothing plays by itself: a test ends the video with
 * finishVideo.
 */
public final class VideoController {

    boolean hasVideo;
    private VideoCallbacks callbacks;

    public boolean hasVideoContent() {
        return hasVideo;
    }

    public void setVideoCallbacks(VideoCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void finishVideo() {
        if (hasVideo && callbacks != null) {
            callbacks.onVideoComplete();
        }
    }
}
