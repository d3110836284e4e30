/*
 * Enumerates four named policies, REPLACE, KEEP, APPEND and APPEND_OR_REPLACE, with no behavior of
 * their own.
 */
package unnamed;

public enum ExistingWorkPolicy {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE
}
