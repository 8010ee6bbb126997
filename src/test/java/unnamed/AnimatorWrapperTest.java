/*
 * Checks that an AnimatorWrapper from DefaultAnimatorProvider calls its start listener when
 * started and its end listener once the animation finishes. Each listener gets the wrapper and
 * records the animator's value. That value is 2 at the start and 6 at the end, and the animation
 * is driven only by advancing the paused main looper.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimatorWrapperTest {

    @Test
    public void runsStartThenEndListenerOnEachRun() {
        AnimatorWrapper wrapper = new DefaultAnimatorProvider().getAnimator();
        List<String> seen = new ArrayList<>();
        wrapper.setValues(2f, 6f);
        wrapper.setDuration(100);
        wrapper.setStartListener(w -> seen.add("start " + w.animator.getValue()));
        wrapper.setEndListener(w -> seen.add("end " + w.animator.getValue()));
        wrapper.animator.start();
        // The start listener runs inside start(), before any frame, so it sees the first value.
        assertEquals(asList("start 2.0"), seen);
        // 200 ms is twice the 100 ms duration, so the animation surely reaches its end value.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(asList("start 2.0", "end 6.0"), seen);
        assertFalse(wrapper.animator.isRunning());

        // a second run starts from the first value again; a removed listener hears nothing
        wrapper.setEndListener(null);
        wrapper.animator.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Only a start entry is added on the second run.
        assertEquals(asList("start 2.0", "end 6.0", "start 2.0"), seen);
    }
}
