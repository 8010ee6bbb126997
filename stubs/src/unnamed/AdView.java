package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the ads SDK's banner view. No ad loads by itself: loadAd only asks, and a test
 * delivers the outcome with deliverAd or failToLoad.
 */
public class AdView extends FrameLayout {

    private AdEventListener listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
    }

    public void deliverAd() {
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public void failToLoad(int errorCode) {
        if (listener != null) {
            listener.onAdFailedToLoad(errorCode);
        }
    }
}
