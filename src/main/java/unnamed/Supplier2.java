package unnamed;

/** Guava's Supplier under the files' name (MemoizingSupplier is Guava's Suppliers.memoize). */
public interface Supplier2 extends com.google.common.base.Supplier<Object> {
}
