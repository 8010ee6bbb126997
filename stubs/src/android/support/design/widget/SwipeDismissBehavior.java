package android.support.design.widget;

import android.view.View;
import android.widget.OverScroller;

import unnamed.DragCallback;
import unnamed.ProgressCallback;

/**
 * Stand-in for the design support library's SwipeDismissBehavior, whose served archive keeps these
 * members to its own package: the settings, listener and helpers that the app's
 * SwipeDismissDragCallback and SwipeDismissRunnable read, and the drag helper that settles the
 * dragged view.
 */
public class SwipeDismissBehavior {

    public static final int SWIPE_DIRECTION_START_TO_END = 0;
    public static final int SWIPE_DIRECTION_END_TO_START = 1;
    public static final int SWIPE_DIRECTION_ANY = 2;

    /** The drag helper. */
    public DragHelper dragHelper;
    /** Told of drag states and dismissals. */
    public ProgressCallback listener;
    /** The swipe direction, one of SWIPE_DIRECTION_*. */
    public int swipeDirection = SWIPE_DIRECTION_ANY;
    /** The fraction of its width a view must be dragged to be dismissed on release. */
    public float dragDismissThreshold = 0.5f;
    /** The fraction of the width where the view starts to fade. */
    public float alphaStartSwipeDistance = 0f;
    /** The fraction of the width where the view has faded out. */
    public float alphaEndSwipeDistance = 0.5f;

    /** Whether the view may be swiped away: any view may. */
    public boolean canSwipeDismissView(View view) {
        return true;
    }

    /** value kept within min..max. */
    public static int clamp(int min, int value, int max) {
        return Math.min(Math.max(min, value), max);
    }

    /** Where value lies from start (0) to end (1). */
    public static float fraction(float start, float end, float value) {
        return (value - start) / (end - start);
    }

    /** value kept within 0..1. */
    public static float clamp(float value) {
        return Math.min(Math.max(0f, value), 1f);
    }

    /**
     * Settles a dragged view at a place, step by step, telling its callback of each move and of
     * the drag state (0 idle, 2 settling).
     */
    public static final class DragHelper {
        public static final int STATE_IDLE = 0;
        public static final int STATE_SETTLING = 2;
        private static final int SETTLE_DURATION = 250;

        private final View view;
        private final DragCallback callback;
        private final OverScroller scroller;
        private int state = STATE_IDLE;

        public DragHelper(View view, DragCallback callback) {
            this.view = view;
            this.callback = callback;
            this.scroller = new OverScroller(view.getContext());
        }

        /** Starts settling the view at (left, top); false when it is there already. */
        public boolean settleCapturedViewAt(int left, int top) {
            int dx = left - view.getLeft();
            int dy = top - view.getTop();
            if (dx == 0 && dy == 0) {
                scroller.abortAnimation();
                setState(STATE_IDLE);
                return false;
            }
            scroller.startScroll(view.getLeft(), view.getTop(), dx, dy, SETTLE_DURATION);
            setState(STATE_SETTLING);
            return true;
        }

        /** Moves the settling view one step; true while it is still on its way. */
        public boolean continueSettling() {
            if (state == STATE_SETTLING) {
                boolean more = scroller.computeScrollOffset();
                int x = scroller.getCurrX();
                int dx = x - view.getLeft();
                int dy = scroller.getCurrY() - view.getTop();
                view.offsetLeftAndRight(dx);
                view.offsetTopAndBottom(dy);
                if (dx != 0 || dy != 0) {
                    callback.onViewPositionChanged(view, x);
                }
                if (!more) {
                    setState(STATE_IDLE);
                }
            }
            return state == STATE_SETTLING;
        }

        private void setState(int newState) {
            if (state != newState) {
                state = newState;
                callback.onViewDragStateChanged(newState);
            }
        }
    }
}
