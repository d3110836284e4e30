package unnamed;

public abstract class TimedSource {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // Loading this class initializes FontsHolder and fails if its instance is null.
        FontsHolder.instance.getClass();
    }

    public abstract long getTimestamp();

    public abstract void attach(final Sink2 sink);

    public TimestampInfo getSurface() {
        return null;
    }
}
