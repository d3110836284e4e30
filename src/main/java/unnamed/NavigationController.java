/*
 * Declares four navigator calls that screens use; canGoBack and navigateBack answer with a
 * boolean.
 */
package unnamed;

/**
 * What screens may ask of the navigator: go to a destination, go back, or start over.
 */
public interface NavigationController {
    boolean canGoBack();

    boolean navigateBack();

    void navigate(FragmentState destination);

    void reset(FragmentState destination, boolean clearHistory);
}
