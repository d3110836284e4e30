package io.github.peerless2012.ass;

/**
 * Stand-in for the ass-media library's AssFrame (a frame of rendered ASS subtitle images), which
 * no registry serves: it holds the images and the change flag it is built with.
 */
public final class AssFrame {
    public final Object images;
    public final int changed;

    public AssFrame(Object images, int changed) {
        this.images = images;
        this.changed = changed;
    }
}
