/*
 * Each call to get builds a new object chosen by the kind byte, so holding on to the result is up
 * to the caller.
 */
package unnamed;

/**
 * The home screen's own lazies, by kind: 0 the side helper of the resume row (MediaResumeHelper,
 * with the container's repositories), 1 the audio queue row's pick, 2 the audio queue row's updater.
 */
public final class HomeLazyFactory implements Supplier {
    public final HomeFragment fragment;
    public final byte kind;

    public HomeLazyFactory(HomeFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // Kind 0 needs an attached fragment, since requireContext throws otherwise; both
                // repositories come from the fragment's scope at call time.
                KoinScope services = ServiceLocator.scopeOf(this.fragment);
                return new MediaResumeHelper(this.fragment.requireContext(),
                        (LibraryRepository) services.resolve(Reflections.of(LibraryRepository.class), null, null),
                        (PlaybackRepository) services.resolve(Reflections.of(PlaybackRepository.class), null, null));
            }
            case 1:
                return new AudioQueueSelection(this.fragment);
            // Kind 2, and every value other than 0 or 1, builds the updater.
            default:
                return new AudioQueueRowUpdater(this.fragment);
        }
    }
}
