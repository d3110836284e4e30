package unnamed;

/** The object a Holder scope wraps; the files call nothing on it. */
public final class Delegate {
}
