/*
 * Four tab constants whose declaration order fixes their ordinal values.
 */
package unnamed;

public enum HomeTab {
    User,
    Home,
    Search,
    None
}
