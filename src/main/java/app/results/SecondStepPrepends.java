/*
 * Gives a second group of outcomes the same adapter shape as FirstStepPrepends. Each class casts
 * its success value to TaskResults.Page, TaskResults.Entry or TaskResults.Snapshot, or takes no
 * value and uses null. It inserts that at index 0 of the shared ArrayList and then passes that
 * list to the ListCallback. A failure skips the list and passes TaskResults.failureList(t)
 * instead. Several class names repeat names in FirstStepPrepends, but they are separate types and
 * are told apart only by the outer class name.
 */
package app.results;

import java.util.ArrayList;

import app.callbacks.Callbacks;

public class SecondStepPrepends {
    /**
     * Takes the success value as a TaskResults.Page. A value of any other non-null type throws
     * ClassCastException in onSuccess before the list is touched.
     */
    public static class PrependBResultOne implements TaskResults.ResultCallback {
        /**
         * The list passed in by the caller, stored by reference, so each insertion is visible to
         * everyone who shares it.
         */
        public final ArrayList results;
        /**
         * Invoked once for each outcome, with either the updated results or the failure list.
         */
        public final Callbacks.ListCallback callback;

        public PrependBResultOne(ArrayList results, Callbacks.ListCallback callback) {
            this.results = results;
            this.callback = callback;
        }

        @Override
        public void onSuccess(Object value) {
            // The cast stays in onSuccess so that prepend can be called directly with a typed
            // Page.
            prepend((TaskResults.Page) value);
        }

        @Override
        public void onFailure(Throwable t) {
            // Entries already in results are not passed on after a failure; only the list that
            // failureList builds from t reaches the callback.
            callback.accept(TaskResults.failureList(t));
        }

        public void prepend(TaskResults.Page value) {
            // Existing entries shift one place to the right, so [x] with page p becomes [p, x].
            results.add(0, value);
            // This runs after the add so the callback sees the new page at index 0.
            callback.accept(results);
        }
    }

    /**
     * Page-prepending behavior, the same as PrependBResultOne in this class.
     */
    public static class PrependBResultTwo implements TaskResults.ResultCallback {
        public final ArrayList results;
        public final Callbacks.ListCallback callback;

        public PrependBResultTwo(ArrayList results, Callbacks.ListCallback callback) {
            this.results = results;
            this.callback = callback;
        }

        @Override
        public void onSuccess(Object value) {
            prepend((TaskResults.Page) value);
        }

        @Override
        public void onFailure(Throwable t) {
            callback.accept(TaskResults.failureList(t));
        }

        public void prepend(TaskResults.Page value) {
            results.add(0, value);
            callback.accept(results);
        }
    }

    /**
     * Page-prepending behavior. If PrependBResultTwo and then this class succeed on one list, this
     * page comes first.
     */
    public static class PrependBResultThree implements TaskResults.ResultCallback {
        public final ArrayList results;
        public final Callbacks.ListCallback callback;

        public PrependBResultThree(ArrayList results, Callbacks.ListCallback callback) {
            this.results = results;
            this.callback = callback;
        }

        @Override
        public void onSuccess(Object value) {
            prepend((TaskResults.Page) value);
        }

        @Override
        public void onFailure(Throwable t) {
            callback.accept(TaskResults.failureList(t));
        }

        public void prepend(TaskResults.Page value) {
            results.add(0, value);
            callback.accept(results);
        }
    }

    /**
     * Page-prepending behavior.
     */
    public static class PrependBResultFour implements TaskResults.ResultCallback {
        public final ArrayList results;
        public final Callbacks.ListCallback callback;

        public PrependBResultFour(ArrayList results, Callbacks.ListCallback callback) {
            this.results = results;
            this.callback = callback;
        }

        @Override
        public void onSuccess(Object value) {
            prepend((TaskResults.Page) value);
        }

        @Override
        public void onFailure(Throwable t) {
            callback.accept(TaskResults.failureList(t));
        }

        public void prepend(TaskResults.Page value) {
            results.add(0, value);
            callback.accept(results);
        }
    }

    /**
     * Variant with no value: null is inserted at index 0 so the list still grows by one on
     * success.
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
            // With results [p], the callback receives [null, p].
            results.add(0, null);
            callback.accept(results);
        }

        @Override
        public void onFailure(Throwable t) {
            callback.accept(TaskResults.failureList(t));
        }
    }

    /**
     * Null-placeholder behavior, the same as PrependNullResultOne here.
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
     * Takes the success value as a TaskResults.Entry and prepends it.
     */
    public static class PrependEntryResult implements TaskResults.ResultCallback {
        public final ArrayList results;
        public final Callbacks.ListCallback callback;

        public PrependEntryResult(ArrayList results, Callbacks.ListCallback callback) {
            this.results = results;
            this.callback = callback;
        }

        @Override
        public void onSuccess(Object value) {
            // A null value passes this cast and is stored as null.
            prepend((TaskResults.Entry) value);
        }

        @Override
        public void onFailure(Throwable t) {
            callback.accept(TaskResults.failureList(t));
        }

        public void prepend(TaskResults.Entry value) {
            // The entry shifts earlier results right, so [p] becomes [entry, p].
            results.add(0, value);
            callback.accept(results);
        }
    }

    /**
     * Snapshot-prepending behavior, distinct from the type of the same name in FirstStepPrepends.
     */
    public static class PrependAResultOne implements TaskResults.ResultCallback {
        public final ArrayList results;
        public final Callbacks.ListCallback callback;

        public PrependAResultOne(ArrayList results, Callbacks.ListCallback callback) {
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
            results.add(0, value);
            callback.accept(results);
        }
    }

    /**
     * Snapshot-prepending behavior. A wrong-typed value stops at the cast, and the callback is not
     * reached.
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
     * Snapshot-prepending behavior.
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
     * Page-prepending behavior, the same as PrependBResultOne.
     */
    public static class PrependBResultFive implements TaskResults.ResultCallback {
        public final ArrayList results;
        public final Callbacks.ListCallback callback;

        public PrependBResultFive(ArrayList results, Callbacks.ListCallback callback) {
            this.results = results;
            this.callback = callback;
        }

        @Override
        public void onSuccess(Object value) {
            prepend((TaskResults.Page) value);
        }

        @Override
        public void onFailure(Throwable t) {
            callback.accept(TaskResults.failureList(t));
        }

        public void prepend(TaskResults.Page value) {
            results.add(0, value);
            callback.accept(results);
        }
    }

    /**
     * Null-placeholder behavior; success cannot fail on a cast because no value is read.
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
     * Snapshot-prepending behavior, the same as PrependAResultOne in this class.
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
            // The callback gets the shared list itself, with this snapshot now at index 0.
            callback.accept(results);
        }
    }
}
