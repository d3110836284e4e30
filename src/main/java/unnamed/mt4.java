package unnamed;

import kotlin.sequences.Sequence;

/** Kotlin's Sequence under the files' name. */
public interface mt4 extends Sequence {
}
