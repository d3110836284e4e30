package unnamed;

/**
 * Both the timestamp and the sink output come directly from the wrapped FontsHolder.
 */
public final class ProgressSource extends TimedSource {
    public final FontsHolder source;

    public ProgressSource(FontsHolder fontsHolder) {
        this.source = fontsHolder;
    }

    @Override
    public final long getTimestamp() {
        return this.source.getTimestamp();
    }

    @Override
    public final void attach(Sink2 sink) {
        sink.write(this.source);
    }
}
