package io.github.peerless2012.ass;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for the ass-media library's AssTrack (a libass subtitle track, native code that no
 * registry serves): it keeps the subtitle data it is given, in order, instead of parsing it.
 */
public final class AssTrack {
    public final ByteArrayOutputStream data = new ByteArrayOutputStream();

    public void readBuffer(byte[] buffer, int offset, int length) {
        data.write(buffer, offset, length);
    }
}
