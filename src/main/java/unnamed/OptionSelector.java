/*
 * Callback contract through which an option menu reports the option the user picked.
 */
package unnamed;

/** What an option menu sets: the chosen option (MenuItemClickHandler2's other kinds). */
public interface OptionSelector {
    void select(SelectableOption option);
}
