package unnamed;

/**
 * An external video player that playback can be handed to (mpv and the other integrations). The
 * definitions register each one under this type as well as its own, so that DefaultPlayerResolver
 * gets them all and the fallback one.
 */
public interface ExternalPlayer {
}
