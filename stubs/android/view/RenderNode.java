/*
 * Both methods do nothing here, while the platform's RenderNode frees its display list.
 */
package android.view;

/**
 * Stand-in for the platform's hidden android.view.RenderNode (older APIs), which the SDK jar
 * does not expose. Nothing is drawn here, so there is no display list to drop.
 */
public final class RenderNode {
    public void discardDisplayList() {
    }

    public void destroyDisplayListData() {
    }
}
