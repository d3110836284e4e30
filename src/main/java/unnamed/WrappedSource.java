/*
 * Wraps a single SourceItem, kept in source, as a SourceWrapperBase subclass.
 */
package unnamed;

public final class WrappedSource extends SourceWrapperBase {
   public final SourceItem source;

   public WrappedSource(SourceItem source) {
      this.source = source;
   }
}
