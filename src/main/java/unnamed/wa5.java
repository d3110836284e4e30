/*
 * A Job whose g forwards its cause to cancel; Kotlin's cancel accepts a null cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines' Job under the files' name: g is cancel. LaunchedJob is the one built. */
public interface wa5 extends Job {
    default void g(CancellationException cause) {
        cancel(cause);
    }
}
