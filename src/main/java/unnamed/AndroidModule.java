/*
 * Registers UiModeManager and AudioManager definitions in the root scope of the container being
 * built.
 */
package unnamed;

import android.app.UiModeManager;
import android.media.AudioManager;

/**
 * TypedHandler kind 9's module block, the part whose classes are in the build: the Android system
 * services, a new lookup each time (their bodies are ServiceDefinitions 0 and 1).
 */
public final class AndroidModule implements Consumer {
    @Override
    public final Object apply(Object p) {
                ContainerBuilder builder = (ContainerBuilder)p;
                ScopeQualifier scope = ScopeQualifier.ROOT;
                // The Factory lifetime makes each lookup run its definition again rather than
                // reuse one instance. ServiceDefinitions kinds 0 and 1 build the two services.
                Lifetime factory = Lifetime.Factory;
                builder.add(new FactoryEntry(new ServiceDefinition(scope, TypeKeys.of(UiModeManager.class), null, new ServiceDefinitions((byte) 0), factory)));
                builder.add(new FactoryEntry(new ServiceDefinition(scope, TypeKeys.of(AudioManager.class), null, new ServiceDefinitions((byte) 1), factory)));
                return kotlin.Unit.INSTANCE;
    }
}
