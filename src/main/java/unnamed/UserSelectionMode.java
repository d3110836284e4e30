/*
 * Two constants, in this order: DISABLED has ordinal 0 and LAST_USER has ordinal 1.
 */
package unnamed;

/**
 * Which user the start signs in by itself (the automatic sign-in screen, AutoSignInRow): none, or
 * the user of the last session. Only the constants that the rows name are here.
 */
public enum UserSelectionMode {
    DISABLED,
    LAST_USER
}
