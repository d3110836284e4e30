package unnamed;

/**
 * What SurfaceSyncHelper runs once the surface joins the root surface's sync group.
 */
public interface AttachAction extends Runnable {
}
