package unnamed;

/**
 * Compose's DrawModifierNode. Files name its one method draw or dispatchEvent; each falls back on
 * the other, so an implementer of either is complete.
 */
public interface DrawModifierNode {
    /**
     * Compose's draw is abstract.
     */
    default void draw(ContentDrawScope scope) {
        dispatchEvent(scope);
    }

    default void dispatchEvent(ContentDrawScope scope) {
        draw(scope);
    }
}
