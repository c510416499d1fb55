/*
 * Adapts single-outcome task callbacks to a list-based callback. On success each class puts the
 * delivered value at the front of a caller-supplied ArrayList, or null for the classes that get no
 * value, and then hands that same list to the ListCallback. On failure it hands over
 * TaskResults.failureList(t) and leaves the list untouched. Every nested class follows this one
 * shape and differs only in the type it casts the success value to (Snapshot, List, String,
 * Record), or in taking no value at all. Because the list is shared by reference, prepends from
 * several callbacks on one list stack up, and the most recent success lands at index 0.
 */
package app.results;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.Callbacks;

/**
 * The callback classes are static nested types, so each can be created with just a list and a
 * callback and needs no instance of the outer class.
 */
public class FirstStepPrepends {
    /**
     * Takes the success value as a TaskResults.Snapshot. A value of another type makes the cast in
     * onSuccess throw ClassCastException before the list changes. A null value passes the cast and
     * is inserted as null.
     */
    public static class PrependAResultOne implements TaskResults.ResultCallback {
        /**
         * Holds the caller's own list object, not a copy, because the constructor stores the
         * reference it is given; insertions made here are visible to every other holder of that
         * list. The raw type lets any element type in.
         */
        public final ArrayList results;
        /**
         * Each call to onSuccess or onFailure invokes this once, with either the grown results
         * list or the failure list.
         */
        public final Callbacks.ListCallback callback;

        public PrependAResultOne(ArrayList results, Callbacks.ListCallback callback) {
            this.results = results;
            this.callback = callback;
        }

        @Override
        public void onSuccess(Object value) {
            // The cast is done here and the insert is delegated to prepend, so code that already
            // has a typed Snapshot can call prepend directly and skip the cast.
            prepend((TaskResults.Snapshot) value);
        }

        @Override
        public void onFailure(Throwable t) {
            // On the failure path results is neither read nor changed, so entries gathered earlier
            // are not passed on; the callback gets only what failureList builds from t.
            callback.accept(TaskResults.failureList(t));
        }

        public void prepend(TaskResults.Snapshot value) {
            // Inserting at index 0 shifts every existing element one place to the right, so [x, y]
            // with value s becomes [s, x, y]. The work grows with the list's length.
            results.add(0, value);
            // This must run after the add so the callback sees the new element. The callback
            // receives the very same list instance, so any change it makes is also seen through
            // results.
            callback.accept(results);
        }
    }

    /**
     * Behaves as PrependAResultOne: Snapshot cast, insert at the front, then forward the shared
     * list.
     */
    public static class PrependAResultTwo implements TaskResults.ResultCallback {
        public final ArrayList results;
        public final Callbacks.ListCallback callback;

        public PrependAResultTwo(ArrayList results, Callbacks.ListCallback callback) {
            this.results = results;
            this.callback = callback;
        }

        @Override
        public void onSuccess(Object value) {
            prepend((TaskResults.Snapshot) value);
        }

        @Override
        public void onFailure(Throwable t) {
            callback.accept(TaskResults.failureList(t));
        }

        public void prepend(TaskResults.Snapshot value) {
            // If this and PrependAResultOne both succeed on one list, in that order, the list
            // reads [second snapshot, first snapshot, ...older entries].
            results.add(0, value);
            callback.accept(results);
        }
    }

    /**
     * Same Snapshot-prepending behavior as the classes above, kept as its own type.
     */
    public static class PrependAResultThree implements TaskResults.ResultCallback {
        public final ArrayList results;
        public final Callbacks.ListCallback callback;

        public PrependAResultThree(ArrayList results, Callbacks.ListCallback callback) {
            this.results = results;
            this.callback = callback;
        }

        @Override
        public void onSuccess(Object value) {
            prepend((TaskResults.Snapshot) value);
        }

        @Override
        public void onFailure(Throwable t) {
            callback.accept(TaskResults.failureList(t));
        }

        public void prepend(TaskResults.Snapshot value) {
            results.add(0, value);
            callback.accept(results);
        }
    }

    /**
     * Same Snapshot-prepending behavior. A failure here still reports only the failure list,
     * whatever earlier steps put into results.
     */
    public static class PrependAResultFour implements TaskResults.ResultCallback {
        public final ArrayList results;
        public final Callbacks.ListCallback callback;

        public PrependAResultFour(ArrayList results, Callbacks.ListCallback callback) {
            this.results = results;
            this.callback = callback;
        }

        @Override
        public void onSuccess(Object value) {
            prepend((TaskResults.Snapshot) value);
        }

        @Override
        public void onFailure(Throwable t) {
            callback.accept(TaskResults.failureList(t));
        }

        public void prepend(TaskResults.Snapshot value) {
            results.add(0, value);
            callback.accept(results);
        }
    }

    /**
     * Variant with no value: the task reports success without a result, so null goes in as a
     * placeholder and the list grows by one, just as with the classes that carry a value.
     */
    public static class PrependNullResultOne implements TaskResults.VoidCallback {
        public final ArrayList results;
        public final Callbacks.ListCallback callback;

        public PrependNullResultOne(ArrayList results, Callbacks.ListCallback callback) {
            this.results = results;
            this.callback = callback;
        }

        @Override
        public void onSuccess() {
            // With results [a], onSuccess leaves [null, a]. Code that reads by position must
            // expect a null entry here.
            results.add(0, null);
            callback.accept(results);
        }

        @Override
        public void onFailure(Throwable t) {
            callback.accept(TaskResults.failureList(t));
        }
    }

    /**
     * Inserts the whole received List as a single element at index 0 instead of merging its
     * contents, so [x] with value [p, q] becomes [[p, q], x].
     */
    public static class PrependListResult implements TaskResults.ResultCallback {
        public final ArrayList results;
        public final Callbacks.ListCallback callback;

        public PrependListResult(ArrayList results, Callbacks.ListCallback callback) {
            this.results = results;
            this.callback = callback;
        }

        @Override
        public void onSuccess(Object value) {
            // A value that is not a List throws ClassCastException at this cast, and the callback
            // is then not invoked for this outcome.
            prepend((List) value);
        }

        @Override
        public void onFailure(Throwable t) {
            callback.accept(TaskResults.failureList(t));
        }

        public void prepend(List value) {
            // The inner list is stored by reference, so later changes to it by its producer show
            // up inside results.
            results.add(0, value);
            callback.accept(results);
        }
    }

    /**
     * Null-placeholder behavior, the same as PrependNullResultOne.
     */
    public static class PrependNullResultTwo implements TaskResults.VoidCallback {
        public final ArrayList results;
        public final Callbacks.ListCallback callback;

        public PrependNullResultTwo(ArrayList results, Callbacks.ListCallback callback) {
            this.results = results;
            this.callback = callback;
        }

        @Override
        public void onSuccess() {
            results.add(0, null);
            callback.accept(results);
        }

        @Override
        public void onFailure(Throwable t) {
            callback.accept(TaskResults.failureList(t));
        }
    }

    /**
     * Null-placeholder behavior; success never reads a value, so it cannot fail on a cast.
     */
    public static class PrependNullResultThree implements TaskResults.VoidCallback {
        public final ArrayList results;
        public final Callbacks.ListCallback callback;

        public PrependNullResultThree(ArrayList results, Callbacks.ListCallback callback) {
            this.results = results;
            this.callback = callback;
        }

        @Override
        public void onSuccess() {
            results.add(0, null);
            callback.accept(results);
        }

        @Override
        public void onFailure(Throwable t) {
            callback.accept(TaskResults.failureList(t));
        }
    }

    /**
     * Takes the success value as a String and prepends it.
     */
    public static class PrependStringOne implements TaskResults.ResultCallback {
        public final ArrayList results;
        public final Callbacks.ListCallback callback;

        public PrependStringOne(ArrayList results, Callbacks.ListCallback callback) {
            this.results = results;
            this.callback = callback;
        }

        @Override
        public void onSuccess(Object value) {
            // A non-String value throws ClassCastException here, with results left unchanged.
            prepend((String) value);
        }

        @Override
        public void onFailure(Throwable t) {
            callback.accept(TaskResults.failureList(t));
        }

        /**
         * Java lets null through the String cast, so a null value is stored as null and cannot be
         * told apart from a no-value placeholder.
         */
        public void prepend(String value) {
            results.add(0, value);
            callback.accept(results);
        }
    }

    /**
     * Null-placeholder behavior, as in the other classes that take no value.
     */
    public static class PrependNullResultFour implements TaskResults.VoidCallback {
        public final ArrayList results;
        public final Callbacks.ListCallback callback;

        public PrependNullResultFour(ArrayList results, Callbacks.ListCallback callback) {
            this.results = results;
            this.callback = callback;
        }

        @Override
        public void onSuccess() {
            results.add(0, null);
            callback.accept(results);
        }

        @Override
        public void onFailure(Throwable t) {
            callback.accept(TaskResults.failureList(t));
        }
    }

    /**
     * String-prepending behavior, the same as PrependStringOne.
     */
    public static class PrependStringTwo implements TaskResults.ResultCallback {
        public final ArrayList results;
        public final Callbacks.ListCallback callback;

        public PrependStringTwo(ArrayList results, Callbacks.ListCallback callback) {
            this.results = results;
            this.callback = callback;
        }

        @Override
        public void onSuccess(Object value) {
            prepend((String) value);
        }

        @Override
        public void onFailure(Throwable t) {
            callback.accept(TaskResults.failureList(t));
        }

        public void prepend(String value) {
            results.add(0, value);
            callback.accept(results);
        }
    }

    /**
     * String-prepending behavior. When PrependStringTwo and then this class succeed on one list,
     * the list starts with this class's string.
     */
    public static class PrependStringThree implements TaskResults.ResultCallback {
        public final ArrayList results;
        public final Callbacks.ListCallback callback;

        public PrependStringThree(ArrayList results, Callbacks.ListCallback callback) {
            this.results = results;
            this.callback = callback;
        }

        @Override
        public void onSuccess(Object value) {
            prepend((String) value);
        }

        @Override
        public void onFailure(Throwable t) {
            callback.accept(TaskResults.failureList(t));
        }

        public void prepend(String value) {
            results.add(0, value);
            callback.accept(results);
        }
    }

    /**
     * String-prepending behavior, the same as the other String classes.
     */
    public static class PrependStringFour implements TaskResults.ResultCallback {
        public final ArrayList results;
        public final Callbacks.ListCallback callback;

        public PrependStringFour(ArrayList results, Callbacks.ListCallback callback) {
            this.results = results;
            this.callback = callback;
        }

        @Override
        public void onSuccess(Object value) {
            prepend((String) value);
        }

        @Override
        public void onFailure(Throwable t) {
            callback.accept(TaskResults.failureList(t));
        }

        public void prepend(String value) {
            results.add(0, value);
            callback.accept(results);
        }
    }

    /**
     * Null-placeholder behavior.
     */
    public static class PrependNullResultFive implements TaskResults.VoidCallback {
        public final ArrayList results;
        public final Callbacks.ListCallback callback;

        public PrependNullResultFive(ArrayList results, Callbacks.ListCallback callback) {
            this.results = results;
            this.callback = callback;
        }

        @Override
        public void onSuccess() {
            results.add(0, null);
            callback.accept(results);
        }

        @Override
        public void onFailure(Throwable t) {
            callback.accept(TaskResults.failureList(t));
        }
    }

    /**
     * String-prepending behavior. Once it succeeds, the callback receives the list with this
     * string at index 0, ahead of all earlier entries.
     */
    public static class PrependStringFive implements TaskResults.ResultCallback {
        public final ArrayList results;
        public final Callbacks.ListCallback callback;

        public PrependStringFive(ArrayList results, Callbacks.ListCallback callback) {
            this.results = results;
            this.callback = callback;
        }

        @Override
        public void onSuccess(Object value) {
            prepend((String) value);
        }

        @Override
        public void onFailure(Throwable t) {
            callback.accept(TaskResults.failureList(t));
        }

        public void prepend(String value) {
            results.add(0, value);
            callback.accept(results);
        }
    }

    /**
     * Null-placeholder behavior.
     */
    public static class PrependNullResultSix implements TaskResults.VoidCallback {
        public final ArrayList results;
        public final Callbacks.ListCallback callback;

        public PrependNullResultSix(ArrayList results, Callbacks.ListCallback callback) {
            this.results = results;
            this.callback = callback;
        }

        @Override
        public void onSuccess() {
            results.add(0, null);
            callback.accept(results);
        }

        @Override
        public void onFailure(Throwable t) {
            callback.accept(TaskResults.failureList(t));
        }
    }

    /**
     * Null-placeholder behavior. Two such successes in a row put two nulls at the front, for
     * example [null, null, a].
     */
    public static class PrependNullResultSeven implements TaskResults.VoidCallback {
        public final ArrayList results;
        public final Callbacks.ListCallback callback;

        public PrependNullResultSeven(ArrayList results, Callbacks.ListCallback callback) {
            this.results = results;
            this.callback = callback;
        }

        @Override
        public void onSuccess() {
            results.add(0, null);
            callback.accept(results);
        }

        @Override
        public void onFailure(Throwable t) {
            callback.accept(TaskResults.failureList(t));
        }
    }

    /**
     * Takes the success value as a TaskResults.Record and prepends it.
     */
    public static class PrependRecordResult implements TaskResults.ResultCallback {
        public final ArrayList results;
        public final Callbacks.ListCallback callback;

        public PrependRecordResult(ArrayList results, Callbacks.ListCallback callback) {
            this.results = results;
            this.callback = callback;
        }

        @Override
        public void onSuccess(Object value) {
            // Any value that is neither a Record nor null fails this cast before anything is
            // inserted.
            prepend((TaskResults.Record) value);
        }

        @Override
        public void onFailure(Throwable t) {
            callback.accept(TaskResults.failureList(t));
        }

        public void prepend(TaskResults.Record value) {
            results.add(0, value);
            callback.accept(results);
        }
    }

    /**
     * Null-placeholder behavior.
     */
    public static class PrependNullResultEight implements TaskResults.VoidCallback {
        public final ArrayList results;
        public final Callbacks.ListCallback callback;

        public PrependNullResultEight(ArrayList results, Callbacks.ListCallback callback) {
            this.results = results;
            this.callback = callback;
        }

        @Override
        public void onSuccess() {
            results.add(0, null);
            callback.accept(results);
        }

        @Override
        public void onFailure(Throwable t) {
            callback.accept(TaskResults.failureList(t));
        }
    }

    /**
     * Snapshot-prepending behavior, the same as PrependAResultOne.
     */
    public static class PrependAResultFive implements TaskResults.ResultCallback {
        public final ArrayList results;
        public final Callbacks.ListCallback callback;

        public PrependAResultFive(ArrayList results, Callbacks.ListCallback callback) {
            this.results = results;
            this.callback = callback;
        }

        @Override
        public void onSuccess(Object value) {
            prepend((TaskResults.Snapshot) value);
        }

        @Override
        public void onFailure(Throwable t) {
            callback.accept(TaskResults.failureList(t));
        }

        public void prepend(TaskResults.Snapshot value) {
            results.add(0, value);
            callback.accept(results);
        }
    }

    /**
     * Snapshot-prepending behavior.
     */
    public static class PrependAResultSix implements TaskResults.ResultCallback {
        public final ArrayList results;
        public final Callbacks.ListCallback callback;

        public PrependAResultSix(ArrayList results, Callbacks.ListCallback callback) {
            this.results = results;
            this.callback = callback;
        }

        @Override
        public void onSuccess(Object value) {
            prepend((TaskResults.Snapshot) value);
        }

        @Override
        public void onFailure(Throwable t) {
            callback.accept(TaskResults.failureList(t));
        }

        public void prepend(TaskResults.Snapshot value) {
            results.add(0, value);
            callback.accept(results);
        }
    }

    /**
     * Snapshot-prepending behavior, the same as the other Snapshot classes in this group.
     */
    public static class PrependAResultSeven implements TaskResults.ResultCallback {
        public final ArrayList results;
        public final Callbacks.ListCallback callback;

        public PrependAResultSeven(ArrayList results, Callbacks.ListCallback callback) {
            this.results = results;
            this.callback = callback;
        }

        @Override
        public void onSuccess(Object value) {
            prepend((TaskResults.Snapshot) value);
        }

        @Override
        public void onFailure(Throwable t) {
            callback.accept(TaskResults.failureList(t));
        }

        public void prepend(TaskResults.Snapshot value) {
            results.add(0, value);
            // The list handed over here is the caller's own instance, now one element longer than
            // before this success.
            callback.accept(results);
        }
    }
}
