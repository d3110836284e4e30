/*
 * The single instance is a. Every iteration gets an empty iterator, so hasNext is false at once.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

/** The shared empty sequence (Kotlin's EmptySequence under the files' name). */
public final class i91 implements mt4 {
    public static final i91 a = new i91();

    @Override
    public final Iterator iterator() {
        return Collections.emptyIterator();
    }
}
