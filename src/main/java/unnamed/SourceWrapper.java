/*
 * Wraps one SourceHandle as a SourceProvider, kept in a final field.
 */
package unnamed;

public final class SourceWrapper implements SourceProvider {
    public final SourceHandle source;

    public SourceWrapper(SourceHandle sourceHandle) {
        this.source = sourceHandle;
    }
}
