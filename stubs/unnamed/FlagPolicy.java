package unnamed;

/** Compose's SecureFlagPolicy: whether a window inherits, sets or clears FLAG_SECURE. */
public enum FlagPolicy {
    Inherit,
    SecureOn,
    SecureOff
}
