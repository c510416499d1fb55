import java.util.ArrayList;

import app.callbacks.Callbacks;
import app.results.FirstStepPrepends;
import app.results.SecondStepPrepends;
import app.results.TaskResults;

/**
 * Does a caller's part: one shared list, one receiver that prints each list it gets, and a few
 * steps fed to callbacks of both outer classes.
 */
public class Example {
    public static void main(String[] args) {
        ArrayList results = new ArrayList();
        Callbacks.ListCallback printer = list -> System.out.println(list);

        for (String word : args) {
            new FirstStepPrepends.PrependStringOne(results, printer).onSuccess(word);
        }
        new SecondStepPrepends.PrependBResultOne(results, printer).onSuccess(new TaskResults.Page());
        new FirstStepPrepends.PrependNullResultOne(results, printer).onSuccess();
        new SecondStepPrepends.PrependAResultOne(results, printer).onFailure(new IllegalStateException("step failed"));
    }
}
