package unnamed;

import android.view.View;

/**
 * Notified of drag state changes and of views dismissed by swiping.
 */
public interface ProgressCallback {

    /**
     * Receives the drag state changes passed on by the swipe callback.
     */
    void onStateChanged(int state);

    void onDismissed(View view);
}
