/*
 * Resolves one injected dependency on demand. The kind fixed at construction picks the class, and
 * every call to a() looks that class up in the root scope again.
 */
package unnamed;

/**
 * The player screen's injections (PlaybackQueueFragment's lazy fields), from the DI container by
 * kind: 0 the items to play, 1 the playback manager, 2 the factory of queue entries.
 */
public final class k46 implements hp1 {
    public final PlaybackQueueFragment fragment;
    public final byte kind;

    public k46(PlaybackQueueFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // Any kind other than 0 or 1 resolves tk3.
        Class type = this.kind == 0 ? o46.class : this.kind == 1 ? VideoPlaybackManager.class : tk3.class;
        return DependencyContainer.rootScope().e(rc4.a(type), null, null);
    }
}
