/*
 * Drives SwipeDismissDragCallback by hand on a 200-pixel-wide view in place of touch events. Each
 * drag captures the view, clamps the wanted left, moves the view and reports the position. A
 * release lets the behavior's DragHelper settle the view while the looper is idled. The listener
 * turns state changes and dismissals into strings, so whole sequences, and a single dismissal, can
 * be compared in order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.support.design.widget.SwipeDismissBehavior;
import android.view.View;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwipeDismissTest {

    private final SwipeDismissBehavior behavior = new SwipeDismissBehavior();
    private final SwipeDismissDragCallback drag = new SwipeDismissDragCallback(behavior);
    private final List<String> events = new ArrayList<>();
    private View child;

    @Before
    public void showChild() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Without this flag the app does not honour a right-to-left layout direction, which the
        // last test relies on.
        activity.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        FrameLayout parent = new FrameLayout(activity);
        child = new View(activity);
        parent.addView(child, new FrameLayout.LayoutParams(200, 50));
        activity.setContentView(parent);
        // Lets layout run so the child has its 200 by 50 bounds before any drag.
        idle();
        behavior.dragHelper = new SwipeDismissBehavior.DragHelper(child, drag);
        behavior.listener = new ProgressCallback() {
            public void onStateChanged(int state) { events.add("state " + state); }
            public void onDismissed(View view) { events.add("dismissed " + view.getLeft()); }
        };
    }

    private void idle() {
        // Advances the main looper by a second, long enough for the helper's 250 ms settle to
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void dragBy(int dx) {
        assertTrue(drag.canDrag(child, 0));
        drag.onViewCaptured(child, 0);
        int left = drag.clampViewPositionHorizontal(child, child.getLeft() + dx);
        child.offsetLeftAndRight(left - child.getLeft());
        drag.onViewPositionChanged(child, left);
    }

    @Test
    public void flingIsDismissedOnceAfterSettling() {
        dragBy(10);
        // While pointer 0 holds the view another pointer is refused; once the view is dismissed it
        // can be captured again.
        assertFalse(drag.canDrag(child, 1));
        drag.onViewReleased(child, 800f, 0f);
        // The fling starts settling (state 2) at once, but the dismissal waits until the view has
        // reached 200, its width to the right.
        assertEquals(List.of("state 2"), events);
        idle();
        assertEquals(List.of("state 2", "state 0", "dismissed 200"), events);
        assertEquals(0f, child.getAlpha(), 0f);
        assertTrue(drag.canDrag(child, 1));
    }

    @Test
    public void slowReleaseDecidesByThreshold() {
        // 120 of 200 pixels is 0.6 of the width, past the 0.5 threshold, so a release with no
        // speed dismisses to the left.
        dragBy(-120);
        drag.onViewReleased(child, 0f, 0f);
        idle();
        assertEquals(List.of("state 2", "state 0", "dismissed -200"), events);

        events.clear();
        child.offsetLeftAndRight(200);
        // 60 of 200 is 0.3, under the threshold, so the view settles back to 0, stays opaque and
        // is not dismissed.
        dragBy(60);
        drag.onViewReleased(child, 0f, 0f);
        idle();
        assertEquals(List.of("state 2", "state 0"), events);
        assertEquals(0, child.getLeft());
        assertEquals(1f, child.getAlpha(), 0f);

        // dragged all the way: nothing left to settle, so the dismissal is reported at once
        events.clear();
        dragBy(200);
        drag.onViewReleased(child, 0f, 0f);
        assertEquals(List.of("dismissed 200"), events);
    }

    @Test
    public void alphaFadesBetweenTheTwoFractions() {
        // With width 200 the fade runs from left 50 to left 150: 40 lies before it (alpha 1), 100
        // halfway (0.5) and 150 at its end (0).
        behavior.alphaStartSwipeDistance = 0.25f;
        behavior.alphaEndSwipeDistance = 0.75f;
        drag.onViewCaptured(child, 0);
        drag.onViewPositionChanged(child, 40);
        assertEquals(1f, child.getAlpha(), 0f);
        drag.onViewPositionChanged(child, 100);
        assertEquals(0.5f, child.getAlpha(), 1e-6f);
        drag.onViewPositionChanged(child, 150);
        assertEquals(0f, child.getAlpha(), 0f);
    }

    @Test
    public void startToEndFollowsRightToLeftLayout() {
        child.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        idle();
        // In right-to-left layout start to end points left, so a rightward drag is clamped at 0
        // and a rightward fling leaves nothing to settle and no event.
        behavior.swipeDirection = SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END;
        dragBy(50);
        assertEquals(0, child.getLeft());
        drag.onViewReleased(child, 800f, 0f);
        idle();
        assertEquals(List.of(), events);

        dragBy(-30);
        drag.onViewReleased(child, -800f, 0f);
        idle();
        assertEquals(List.of("state 2", "state 0", "dismissed -200"), events);
    }
}
