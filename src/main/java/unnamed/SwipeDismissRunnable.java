/*
 * Animation-frame step for a swipe-dismiss settle. While the drag helper reports it is still
 * settling, the step reposts itself for the next frame; once settled, it notifies the listener if
 * the view should be dismissed.
 */
package unnamed;

import android.support.design.widget.SwipeDismissBehavior;
import android.view.View;

public final class SwipeDismissRunnable
    implements Runnable
{

    final SwipeDismissBehavior behavior;
    private final View view;
    private final boolean dismissOnEnd;

    SwipeDismissRunnable(SwipeDismissBehavior swipedismissbehavior, View view, boolean dismissOnEnd){
        behavior = swipedismissbehavior;
        this.view = view;
        this.dismissOnEnd = dismissOnEnd;
    }
    public final void run() {
    	if(behavior.dragHelper != null && behavior.dragHelper.continueSettling())
        {
            ViewCompat.postOnAnimation(view, this);
            return;
        }
        if(dismissOnEnd && behavior.listener != null)
            behavior.listener.onDismissed(view);
    }
}
