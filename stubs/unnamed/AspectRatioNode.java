package unnamed;

/**
 * Compose foundation's aspect-ratio modifier node. It only sizes its layout node when measured,
 * and the stand-in measures nothing, so it keeps the ratio and the fill flag that AspectRatioElement
 * sets and updates.
 */
public final class AspectRatioNode extends ModifierNode {
    public float aspectRatio;
    public boolean useCover;
}
