/*
 * Checks, with JUnit 4, how the step callbacks of both prepend classes share one results list and
 * one receiver. Each test builds callbacks over the same list and receiver, fires onSuccess or
 * onFailure in order, then compares the list and what the receiver collected. JUnit makes a new
 * instance for each test method, so both lists start empty.
 */
package app.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import app.callbacks.Callbacks;

public class StepPrependsTest {
    /**
     * Every callback in a test writes to this one list; received keeps each list passed to the
     * receiver, in call order.
     */
    private final ArrayList results = new ArrayList();
    private final ArrayList received = new ArrayList();
    private final Callbacks.ListCallback receiver = list -> received.add(list);

    @Test
    public void valuesOfBothClassesArePrependedToTheOneSharedList() {
        TaskResults.Snapshot snapshot = new TaskResults.Snapshot();
        TaskResults.Page page = new TaskResults.Page();
        List words = Arrays.asList("p", "q");

        new FirstStepPrepends.PrependAResultOne(results, receiver).onSuccess(snapshot);
        new SecondStepPrepends.PrependBResultOne(results, receiver).onSuccess(page);
        new FirstStepPrepends.PrependListResult(results, receiver).onSuccess(words);
        new FirstStepPrepends.PrependStringOne(results, receiver).onSuccess("s");

        // Each value goes to the front, so the last call's "s" comes first and the first call's
        // snapshot ends up last.
        assertEquals(Arrays.asList("s", words, page, snapshot), results);
        assertEquals(4, received.size());
        for (Object list : received) {
            assertSame(results, list);
        }
    }

    @Test
    public void valueLessStepKeepsItsPositionWithNull() {
        new FirstStepPrepends.PrependStringOne(results, receiver).onSuccess("a");
        new SecondStepPrepends.PrependNullResultOne(results, receiver).onSuccess();
        new FirstStepPrepends.PrependStringTwo(results, receiver).onSuccess("b");

        // The value-less step keeps its slot with null between the strings around it.
        assertEquals(Arrays.asList("b", null, "a"), results);
    }

    @Test
    public void failureHandsOnTheCauseAndLeavesResultsAlone() {
        results.add("kept");
        RuntimeException cause = new RuntimeException("step failed");

        new FirstStepPrepends.PrependRecordResult(results, receiver).onFailure(cause);
        new SecondStepPrepends.PrependNullResultTwo(results, receiver).onFailure(cause);

        // After two failures "kept" is still the only entry, and the receiver got a separate
        // one-element list holding the cause each time.
        assertEquals(Arrays.asList("kept"), results);
        assertEquals(2, received.size());
        for (Object list : received) {
            assertNotSame(results, list);
            assertEquals(Arrays.asList(cause), list);
        }
    }

    @Test
    public void wrongTypeThrowsBeforeListOrReceiverIsTouched() {
        try {
            new SecondStepPrepends.PrependEntryResult(results, receiver).onSuccess(new TaskResults.Page());
            fail("expected ClassCastException");
        } catch (ClassCastException expected) {
            // The cast fails before any add or receiver call, so both lists stay empty.
            assertEquals(0, results.size());
            assertEquals(0, received.size());
        }
    }
}
