package unnamed;

/**
 * Stand-in for Compose's MeasurePolicy. There is no measuring engine: a layout's policy is only
 * remembered and set on its node.
 */
public interface LayoutPolicy {
}
