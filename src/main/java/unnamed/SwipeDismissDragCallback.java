/*
 * Drag helper callback for a swipe-to-dismiss behavior. It captures one pointer at a time and lets
 * the view move only sideways, within one view width of where the drag began. The view fades as it
 * travels. On release, the fling velocity or the drag distance decides whether the view slides off
 * or settles back. The origin and the active pointer are shared between calls, so capture must
 * come before release and before any position change.
 */
package unnamed;

import android.support.design.widget.SwipeDismissBehavior;
import android.view.View;
import android.view.ViewParent;

/**
 * Drag callback that lets a view be swiped away horizontally.
 */
public final class SwipeDismissDragCallback extends DragCallback {

    final SwipeDismissBehavior behavior;
    /**
     * Left edge of the view at capture; every bound, fade point and release target is measured
     * from it.
     */
    private int originLeft;
    /**
     * Pointer id of the current drag, or -1 when no drag is active; release resets it to -1 so a
     * new drag can be captured.
     */
    private int activePointer = -1;

    public SwipeDismissDragCallback(SwipeDismissBehavior behavior) {
        super();
        this.behavior = behavior;
    }

    @Override
    public final boolean canDrag(View child, int pointerId) {
        /*
         * Only capture if we don't already have an active pointer id, and the
         * behavior allows swiping this view
         */

        // activePointer == INVALID_POINTER
        return this.activePointer == -1 && behavior.canSwipeDismissView(child);
    }

    @Override
    public final void onViewCaptured(View capturedChild, int activePointerId) {
        this.activePointer = activePointerId;
        this.originLeft = capturedChild.getLeft();
        // The view has been captured, and thus a drag is about to start so
        // stop any parents intercepting
        final ViewParent parent = capturedChild.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        if (behavior.listener != null) {
            behavior.listener.onStateChanged(state);
        }
    }

    @Override
    public final void onViewReleased(View child, float xvel, float yvel) {
        this.activePointer = -1;

        final int childWidth = child.getWidth();

        int targetLeft;
        boolean dismiss = false;

        // Any nonzero horizontal fling decides by direction alone, with no minimum speed; a
        // release at rest decides by distance instead.
        if (xvel != 0f) {
            final boolean isRtl = ViewCompat.getLayoutDirection(child) == ViewCompat.LAYOUT_DIRECTION_RTL;

            // A swipe direction other than these three leaves dismiss false, so the view settles
            // back.
            if (behavior.swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_ANY) {
                // We don't care about the min velocity when releasing in ANY
                dismiss = true;
            } else if (behavior.swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END) {
                // Check to see if we're moving towards the end
                dismiss = isRtl ? xvel < 0f : xvel > 0f;
            } else if (behavior.swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START) {
                // Check to see if we're moving towards the start
                dismiss = isRtl ? xvel > 0f : xvel < 0f;
            }
        } else {
            final int distance = child.getLeft() - originLeft;
            // For example, a 200 px wide view with a threshold of 0.5 gives a thresh of 100. A 120
            // px drag either way dismisses the view; an 80 px drag settles it back.
            final int thresh = Math.round(child.getWidth() * behavior.dragDismissThreshold);
            dismiss = Math.abs(distance) >= thresh;
        }

        if (dismiss) {
            final int distance = child.getLeft() - originLeft;
            // The side is taken from the drag so far. A negative distance sends the view one full
            // width left of its origin; zero or positive sends it one width right. For example,
            // origin 0 and width 200 give -200 or 200.
            final boolean isRtl = distance < 0;
            targetLeft = isRtl ? originLeft - childWidth : originLeft + childWidth;
        } else {
            targetLeft = originLeft;
        }

        // When the helper starts settling, a runnable posted for the next animation frame carries
        // on with the dismiss flag. If nothing is left to animate, a dismissal is reported
        // straight away.
        if (behavior.dragHelper.settleCapturedViewAt(targetLeft, child.getTop())) {
            ViewCompat.postOnAnimation(child, new SwipeDismissRunnable(behavior, child, dismiss));
        } else if (dismiss && behavior.listener != null) {
            behavior.listener.onDismissed(child);
        }
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        return child.getWidth();
    }

    /**
     * Limits the left edge to one width from the origin, on the side the swipe direction allows,
     * mirrored in right-to-left layouts; any other direction allows both sides. For example,
     * origin 0, width 200 and start-to-end in a left-to-right layout keep left within 0..200.
     */
    @Override
    public final int clampViewPositionHorizontal(View child, int left) {
        final boolean isRtl = ViewCompat.getLayoutDirection(child) == ViewCompat.LAYOUT_DIRECTION_RTL;
        int min, max;

        if (behavior.swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END) {
            if (isRtl) {
                min = originLeft - child.getWidth();
                max = originLeft;
            } else {
                min = originLeft;
                max = originLeft + child.getWidth();
            }
        } else if (behavior.swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START) {
            if (isRtl) {
                min = originLeft;
                max = originLeft + child.getWidth();
            } else {
                min = originLeft - child.getWidth();
                max = originLeft;
            }
        } else {
            min = originLeft - child.getWidth();
            max = originLeft + child.getWidth();
        }
        return SwipeDismissBehavior.clamp(min, left, max);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top) {
        // The vertical position stays fixed
        return child.getTop();
    }

    /**
     * Fades the view between two points set as fractions of its width past the origin. It is fully
     * opaque up to the start point, transparent from the end point, and linear in between. For
     * example, origin 0, width 200 and fractions 0.1 and 0.6 give points 20 and 120, so a left of
     * 70 yields alpha 0.5.
     */
    @Override
    public final void onViewPositionChanged(View child, int left) {
        final float startAlphaSwipeDistance = originLeft + child.getWidth() * behavior.alphaStartSwipeDistance;
        final float endAlphaSwipeDistance = originLeft + child.getWidth() * behavior.alphaEndSwipeDistance;
        final float startAlphaDistance = left;
        if (startAlphaDistance <= startAlphaSwipeDistance) {
            ViewCompat.setAlpha(child, 1f);
        } else if (startAlphaDistance >= endAlphaSwipeDistance) {
            ViewCompat.setAlpha(child, 0f);
        } else {
            final float distance = SwipeDismissBehavior.fraction(startAlphaSwipeDistance,
                    endAlphaSwipeDistance, startAlphaDistance);
            ViewCompat.setAlpha(child,
                    SwipeDismissBehavior.clamp(1f - distance));
        }
    }
}
