/*
 * Exposes the value and fallback of whatever source.resolve() returns at each call, and reports in
 * matches whether a given pair equals them. It also keeps a listener, a ValueCache and a mutable
 * state seeded with DpSize(0L).
 */
package unnamed;

public final class LazyStateHolder implements ValueSegment {
  public final ValueCache cache;
  public final TransitionSource source;
  public Alignment listener;
  public final MutableValueState state;

  public LazyStateHolder(TransitionSource source, Alignment listener) {
    long[] itemsTimestampMap;
    this.source = source;
    this.listener = listener;
    this.state = MediaUtils.mutableStateOf(new DpSize(0L));
    itemsTimestampMap = EmptyArrays.EMPTY_LONGS;
    this.cache = new ValueCache();
  }

  @Override
  public final Object getValue() {
    return this.source.resolve().getValue();
  }

  @Override
  public final boolean matches(Object observed, Object value) {
    // equals is called on the arguments, so a null observed or value throws NullPointerException
    // instead of returning false.
    return observed.equals(getValue()) && value.equals(getFallback());
  }

  @Override
  public final Object getFallback() {
    return this.source.resolve().getFallback();
  }
}
