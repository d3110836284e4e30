/*
 * A state owner that also exposes its Navigator.
 */
package unnamed;

public interface NavigatorHost extends StateOwner {
    Navigator getNavigator();
}
