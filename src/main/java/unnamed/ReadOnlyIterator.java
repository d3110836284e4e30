package unnamed;

/** An iterator that cannot remove: Guava's UnmodifiableIterator under the files' name. */
public abstract class ReadOnlyIterator extends com.google.common.collect.UnmodifiableIterator {
}
