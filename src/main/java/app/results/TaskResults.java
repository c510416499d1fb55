package app.results;

import java.util.ArrayList;

/**
 * The callback types that the step prepends implement, the value types that they cast to, and the
 * list that a receiver gets when a step fails.
 */
public class TaskResults {
    /**
     * Takes the outcome of a step that reports a value on success.
     */
    public interface ResultCallback {
        void onSuccess(Object value);

        void onFailure(Throwable t);
    }

    /**
     * Takes the outcome of a step that reports success without a value.
     */
    public interface VoidCallback {
        void onSuccess();

        void onFailure(Throwable t);
    }

    /**
     * A value that PrependAResult callbacks expect.
     */
    public static class Snapshot {
    }

    /**
     * A value that PrependBResult callbacks expect.
     */
    public static class Page {
    }

    /**
     * A value that PrependRecordResult expects.
     */
    public static class Record {
    }

    /**
     * A value that PrependEntryResult expects.
     */
    public static class Entry {
    }

    /**
     * Gives a new list holding only the cause, so the receiver can tell a failure from results.
     * The shared results list is not touched.
     */
    public static ArrayList failureList(Throwable t) {
        ArrayList failures = new ArrayList();
        failures.add(t);
        return failures;
    }
}
