package unnamed;

import android.view.View;

/**
 * Told by a drag helper what happens to the view it drags, and asked where it may go.
 */
public abstract class DragCallback {

    public abstract boolean canDrag(View child, int pointerId);

    public abstract void onViewCaptured(View capturedChild, int activePointerId);

    public abstract void onViewDragStateChanged(int state);

    public abstract void onViewReleased(View child, float xvel, float yvel);

    public abstract int getViewHorizontalDragRange(View child);

    /**
     * Both clamp methods get the position a drag proposes and return the one the view takes.
     */
    public abstract int clampViewPositionHorizontal(View child, int left);

    public abstract int clampViewPositionVertical(View child, int top);

    public abstract void onViewPositionChanged(View child, int left);
}
