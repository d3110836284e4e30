package unnamed;

/**
 * The static initializer runs once, on first use of this class.
 */
public abstract class Defaults2 {
    public static final LogWriter defaultLogger;

    static {
        // Reads the default dispatcher before the logger, which initializes its holder class first.
        WorkDispatcher dispatcher = WorkDispatchers.Default;
        defaultLogger = LoggerDefaults.INSTANCE;
    }
}
