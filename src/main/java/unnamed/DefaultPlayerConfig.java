package unnamed;

/** Made and dropped by PlayerBuilder's constructor; no file reads anything from it. */
public final class DefaultPlayerConfig {
}
