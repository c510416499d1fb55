package app.callbacks;

import java.util.ArrayList;

/**
 * The receivers that the library's caller hands to the step callbacks.
 */
public class Callbacks {
    /**
     * Gets the shared results list after each success, or a failureList list after a failure.
     */
    public interface ListCallback {
        void accept(ArrayList list);
    }
}
