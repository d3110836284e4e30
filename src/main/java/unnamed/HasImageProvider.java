package unnamed;

/**
 * Implemented by anything that can provide an ImageProvider.
 */
public interface HasImageProvider {
   ImageProvider getImageProvider();
}
