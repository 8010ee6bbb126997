package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the ads SDK's native ad view shown on the lock screen, with its video controller.
 * No ad loads by itself: loadAd only asks, and a test delivers one with deliverAd. A click on a
 * loaded ad opens it; dismiss hides it and reports the dismiss.
 */
public class LockScreenAdView extends FrameLayout {

    private final VideoController videoController = new VideoController();
    private AdEventListener listener;
    private DismissCallback dismissCallback;
    private boolean loaded;

    public LockScreenAdView(Context context) {
        super(context);
        setClickable(true);
    }

    public LockScreenAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public VideoController getVideoController() {
        return videoController;
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void setDismissCallback(DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    public void loadAd() {
    }

    public void deliverAd(boolean withVideo) {
        loaded = true;
        videoController.hasVideo = withVideo;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (loaded && listener != null) {
            listener.onAdOpened();
            return true;
        }
        return handled;
    }

    public void dismiss() {
        setVisibility(GONE);
        if (dismissCallback != null) {
            dismissCallback.onDismiss();
        }
    }
}
