/*
 * Registers the playback services in the root scope. Each entry pairs a type key with a
 * PlaybackDefinitions built with its own kind number, which builds that type when it is asked for.
 * Every type except tk3 is registered as a singleton.
 */
package unnamed;

/**
 * The player screens' module block: no module block of the files defines what the player screens
 * take from the container (their placeholder names in TypedHandler kind 20 build nothing of it),
 * so the definitions follow the callers: PlaybackQueueFragment's injections (k46: the items to
 * play, the video playback manager, the factory of queue entries), the surface's manager (da2),
 * the launcher that the item screens' play goes through (PlaybackLauncher), the audio session it
 * hands songs to (PlaybackManager), the item playback service that a remote Play command's items
 * go to (ItemActionHandler, as ItemPlaybackService), the remote-control session that the start
 * starts (RemoteControlSession), the last-playback record that the reports stamp and the details
 * screen reads (CachedItem), and the external player choice that the launcher asks
 * (DefaultPlayerResolver), and the media segments with their setting (MediaSegmentRepository). Their bodies are PlaybackDefinitions'.
 */
public final class PlaybackModule implements Consumer {
    @Override
    public final Object apply(Object p) {
                // The consumer is handed the container's builder; any other argument fails this
                // cast.
                ContainerBuilder builder = (ContainerBuilder)p;
                ScopeQualifier scope = ScopeQualifier.ROOT;
                // A singleton is built once and then shared by every caller that resolves it.
                Lifetime singleton = Lifetime.Singleton;
                builder.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(CachedItem.class), null, new PlaybackDefinitions((byte) 0), singleton)));
                builder.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(VideoPlaybackManager.class), null, new PlaybackDefinitions((byte) 1), singleton)));
                // One list of items to play, which the launcher fills before it opens the player
                // screen and the screen reads when it is made.
                builder.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(o46.class), null, new PlaybackDefinitions((byte) 2), singleton)));
                // As a singleton, one PlaybackManager, with its single listener list, serves every
                // screen.
                builder.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(PlaybackManager.class), null, new PlaybackDefinitions((byte) 4), singleton)));
                builder.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(PlaybackLauncher.class), null, new PlaybackDefinitions((byte) 5), singleton)));
                builder.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(ItemActionHandler.class), null, new PlaybackDefinitions((byte) 6), singleton)));
                builder.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(DefaultPlayerResolver.class), null, new PlaybackDefinitions((byte) 7), singleton)));
                builder.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(RemoteControlSession.class), null, new PlaybackDefinitions((byte) 8), singleton)));
                builder.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(MediaSegmentRepository.class), null, new PlaybackDefinitions((byte) 9), singleton)));
                // Factory lifetime, used only for tk3: every resolve builds a new instance.
                Lifetime factory = Lifetime.Factory;
                builder.add(new FactoryEntry(new ServiceDefinition(scope, TypeKeys.of(tk3.class), null, new PlaybackDefinitions((byte) 3), factory)));
                return kotlin.Unit.INSTANCE;
    }
}
