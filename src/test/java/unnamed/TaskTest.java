/*
 * Checks how the task of a CompletionSource completes. Each listener runs through the executor
 * given with it. A source completes only once. A listener added after completion runs straight
 * away.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TaskTest {
    private final CompletionSource<Void> source = new CompletionSource<>();
    private final List<Runnable> queued = new ArrayList<>();
    private final List<Task<Void>> done = new ArrayList<>();

    @Test
    public void listenerRunsOnItsExecutorOnceTheSourceCompletes() {
        // This executor only queues the runnable, so the test decides when the listener runs.
        source.task.addOnCompleteListener(queued::add, done::add);
        assertTrue(queued.isEmpty());
        source.setResult();
        // Completing hands the listener to its executor; nothing reaches done until the queued
        // runnable runs.
        assertTrue(done.isEmpty());
        queued.get(0).run();
        assertEquals(List.of(source.task), done);
        assertTrue(source.task.isComplete());
    }

    @Test
    public void secondCompletionIsRefusedAndTheFirstStays() {
        source.setResult();
        try {
            source.setResult();
            fail();
        } catch (IllegalStateException expected) {
        }
        // The failed try returns false and leaves the first, successful result without an
        // exception.
        assertFalse(source.trySetException(new Exception("late")));
        assertNull(source.task.getException());
        assertTrue(source.task.isComplete());
    }

    @Test
    public void listenerAddedAfterFailureRunsAtOnceAndEarlierOnesNotAgain() {
        source.task.addOnCompleteListener(Runnable::run, done::add);
        Exception error = new Exception("boom");
        assertTrue(source.trySetException(error));
        assertSame(error, source.task.getException());
        assertTrue(source.task.isComplete());
        source.task.addOnCompleteListener(Runnable::run, done::add);
        // One entry per listener: the first ran once on failure, the second as it was added.
        assertEquals(2, done.size());
    }
}
