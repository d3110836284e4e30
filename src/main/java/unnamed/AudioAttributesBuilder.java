/*
 * Mutable holder whose fields start at 0 and false until callers set them one by one.
 */
package unnamed;

/**
 * The builder of {@link qt5} (media3's AudioOffloadPreferences.Builder), whose fields the files
 * set directly: a the offload mode, b gapless support required, c speed change support required.
 */
public final class AudioAttributesBuilder {
    public int a;
    public boolean b;
    public boolean c;
}
