package io.github.peerless2012.ass;

/**
 * Stand-in for the ass-media library's AssRender (libass's renderer, native code that no registry
 * serves). The files only hand it around, so it has no members.
 */
public final class AssRender {
}
