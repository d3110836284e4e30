/*
 * View node whose type name is "view"; all other behavior is inherited.
 */
package unnamed;

public final class ViewPainter extends ViewNodeBase
        implements ViewContainer
{
    @Override
    public final String getTypeName() {
        return "view";
    }
}
