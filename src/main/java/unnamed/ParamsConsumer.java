/*
 * Captures a key, mode and start–end range, and on accept passes them to setRange on the argument,
 * which is cast to Sink.
 */
package unnamed;

public final class ParamsConsumer implements Consumer2 {
  public final MediaKey key;
  public final int mode;
  public final long start;
  public final long end;


  public ParamsConsumer(MediaKey key, int mode, long start, long end) {
    this.key = key;
    this.mode = mode;
    this.start = start;
    this.end = end;
  }

  @Override
  public final void accept(Object obj) {
    ((Sink) obj).setRange(this.key, this.mode, this.start, this.end);
  }
}
