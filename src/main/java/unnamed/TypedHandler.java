/*
 * Packs many single-argument functions into one Consumer: apply switches on the kind byte fixed at
 * construction, casts the argument to the type that branch expects, and either returns a derived
 * value or acts by side effect and returns unit. The branches build dependency-container
 * registrations (9, 20, 22), format an authorization-header pair (25), release resources (26, 27),
 * set module options (18), derive timed flow specs (19), post a callback (13) and register
 * properties (7, 10). A wrong argument type fails with ClassCastException, and each getClass()
 * call is a null check that throws NullPointerException.
 */
package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import kotlin.Unit;
import org.jellyfin.sdk.model.serializer.UUIDSerializer;

public final class TypedHandler implements Consumer {
    /**
     * Chosen once per instance, so every apply call on the same instance takes the same branch.
     */
    public final byte kind;

    public TypedHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object p) {
        byte kind = this.kind;
        // Only case 25 writes this; on its rejection branches it stays null, so case 25 returns
        // null if throwIllegalArgument returns instead of throwing.
        String result = null;
        Unit unit = UnitValue.INSTANCE;
        switch (kind) {
            // Every kind without its own case, meaning 29 to 127 and all negative bytes, lands
            // here and must receive a non-null TypeKey, whose name is returned.
            default: {
                TypeKey key = (TypeKey)p;
                key.getClass();
                return TypeNames.nameOf((TypeKey) key);
            }
            // Like 12, 14, 15, 16, 2 and 0, this branch only casts, so it still rejects a wrong
            // argument type before returning its fixed result.
            case 28: {
                Handle it = (Handle)p;
                return unit;
            }
            // Kind 27 calls release directly; kind 26 null-checks the resource and hands it to
            // AuthenticateMethod.close instead.
            case 27: {
                Resource it = (Resource)p;
                it.release();
                return unit;
            }
            case 26: {
                Resource it = (Resource)p;
                it.getClass();
                AuthenticateMethod.close(it);
                return unit;
            }
            case 25: {
                // Formats one key="value" pair of the authorization header
                SizeEntry sizeEntry = (SizeEntry)p;
                sizeEntry.getClass();
                String key = (String)sizeEntry.key;
                String value = (String)sizeEntry.value;
                value.getClass();
                key.getClass();
                // The rules apply in order: first =, then comma, then a quote at either end. The
                // first broken rule picks the message, so the key a=b,c reports the = character.
                if (!TextOps.contains(key, '=')) {
                    if (!TextOps.contains(key, ',')) {
                        if (key.length() > 0 && ThemeSwitch.charMatches(key.charAt(0), '"', false) || TextOps.endsWith(key, '"')) {
                            SwitchDispatcher.throwIllegalArgument(SizeConversions.concat3("Key ", key,
                                    " can not start or end with the \" character in the authorization header"));
                        } else {
                            // The output has the shape key="encoded value". The value is trimmed,
                            // each line feed becomes a space, and the result is encoded. A value
                            // of a, line feed, b reaches the encoder as "a b"; a carriage return
                            // is not matched by the pattern and passes through as is.
                            StringBuilder builder = Builders.startWith(key, "=\"");
                            String trim = TextOps.trim(value).toString();
                            String string = Pattern.compile("\\n").matcher(trim).replaceAll(" ");
                            result = builder.append(Encoders.encode(string)).append('"').toString();
                        }
                    } else {
                        SwitchDispatcher.throwIllegalArgument(SizeConversions.concat3("Key ", key, " can not contain the , character in the authorization header"));
                    }
                } else {
                    SwitchDispatcher.throwIllegalArgument(SizeConversions.concat3("Key ", key, " can not contain the = character in the authorization header"));
                }
                return result;
            }
            // Each call creates a new StoreJsonSettings and returns what it yields for the
            // argument.
            case 24:
                return new StoreJsonSettings().apply(p);
            // Adds a registry entry numbered 2 whose factory has kind 3; a new entry object is
            // built on every call.
            case 23: {
                Registry it = (Registry)p;
                it.getClass();
                NumberedFactory factory = new NumberedFactory((byte) 3);
                it.add(new RegistryEntry(2, factory));
                return unit;
            }
            // AuthModule is applied to the builder before the AppLedger singleton is added in the
            // root scope with a null qualifier.
            case 22: {
                ContainerBuilder it = (ContainerBuilder)p;
                it.getClass();
                ScopeQualifier scope = ScopeQualifier.ROOT;
                Lifetime singleton = Lifetime.Singleton;
                new AuthModule().apply(it);
                it.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(AppLedger.class), null, new IndexedFactory((byte) 29), singleton)));
                return unit;
            }
            // Returns the argument itself once it passes the PayloadHolder cast.
            case 21: {
                return (PayloadHolder)p;
            }
            // AppModule is applied first, and the root-scope definitions follow. IndexedFactory
            // and DefinitionFactory bytes are separate numberings: byte 12 is used for AppMonitor
            // in one and for ViewModelCore in the other, so check the factory class before reusing
            // a number.
            case 20: {
                ContainerBuilder builder = (ContainerBuilder)p;
                builder.getClass();
                ScopeQualifier scope = ScopeQualifier.ROOT;
                Lifetime singleton = Lifetime.Singleton;
                new AppModule().apply(builder);
                builder.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(AppProvider.class), null, new IndexedFactory((byte) 8), singleton)));
                builder.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(AppRepository.class), null, new IndexedFactory((byte) 11), singleton)));
                builder.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(AppMonitor.class), null, new IndexedFactory((byte) 12), singleton)));
                builder.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(AppResolver.class), null, new IndexedFactory((byte) 13), singleton)));
                builder.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(AppDispatcher.class), null, new IndexedFactory((byte) 15), singleton)));
                builder.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(AppScheduler.class), null, new IndexedFactory((byte) 16), singleton)));
                builder.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(AppCache.class), null, new IndexedFactory((byte) 17), singleton)));
                builder.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(AppLoader.class), null, new IndexedFactory((byte) 3), singleton)));
                builder.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(AppNotifier.class), null, new IndexedFactory((byte) 14), singleton)));
                builder.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(AppRecorder.class), null, new IndexedFactory((byte) 18), singleton)));
                builder.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(AppReporter.class), null, new IndexedFactory((byte) 19), singleton)));
                builder.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(AppIndexer.class), null, new IndexedFactory((byte) 20), singleton)));
                builder.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(AppWatcher.class), null, new IndexedFactory((byte) 21), singleton)));
                builder.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(AppConnector.class), null, new IndexedFactory((byte) 22), singleton)));
                builder.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(AppKeeper.class), null, new IndexedFactory((byte) 23), singleton)));
                builder.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(ViewModelCore.class), null, new DefinitionFactory((byte) 12), singleton)));
                builder.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(DefaultPlayerResolver.class), null, new DefinitionFactory((byte) 13), singleton)));

                // The next four are also indexed under the shared ExternalPlayer type
                ServiceDefinition boundDefinition = new ServiceDefinition(scope, TypeKeys.of(ServiceTwo.class), null, new DefinitionFactory((byte) 15), singleton);
                SingletonEntry boundEntry = new SingletonEntry(boundDefinition);
                builder.add(boundEntry);
                // Binding to ExternalPlayer takes two steps: adding the type to the definition's
                // boundTypes and putting the entry into mappings. Each bound service below repeats
                // both steps.
                TypeKey boundType = TypeKeys.of(ExternalPlayer.class);
                boundDefinition.boundTypes.add(boundType);
                // All four share this same key string, so each put replaces the last and a
                // BoundService lookup through these mappings resolves to the final one registered,
                // ServiceFive.
                String boundKey = new StringBuilder(TypeNames.nameOf(boundType)).append(':').append("").append(':').append(scope).toString();
                // The key is the type name, a colon, an empty segment, a colon and the scope's
                // string form, giving the shape Name::scope.
                Map mappings = builder.mappings;
                mappings.put(boundKey, boundEntry);

                boundDefinition = new ServiceDefinition(scope, TypeKeys.of(ServiceThree.class), null, new DefinitionFactory((byte) 16), singleton);
                boundEntry = new SingletonEntry(boundDefinition);
                builder.add(boundEntry);
                boundType = TypeKeys.of(ExternalPlayer.class);
                boundDefinition.boundTypes.add(boundType);
                // Rebuilt from the same parts, so this key equals the first one.
                boundKey = TypeNames.nameOf(boundType);
                mappings.put(new StringBuilder(boundKey).append(':').append("").append(':').append(scope).toString(), boundEntry);

                boundDefinition = new ServiceDefinition(scope, TypeKeys.of(ServiceFive.class), null, new DefinitionFactory((byte) 18), singleton);
                boundEntry = new SingletonEntry(boundDefinition);
                builder.add(boundEntry);
                boundType = TypeKeys.of(ExternalPlayer.class);
                boundDefinition.boundTypes.add(boundType);
                boundKey = TypeNames.nameOf(boundType);
                mappings.put(new StringBuilder(boundKey).append(':').append("").append(':').append(scope).toString(), boundEntry);

                // ServiceSix gets a plain singleton with no ExternalPlayer binding.
                builder.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(ServiceSix.class), null, new DefinitionFactory((byte) 19), singleton)));
                // Every add in this case pairs FactoryEntry with Lifetime.Factory and
                // SingletonEntry with Lifetime.Singleton; new lines should keep that pairing.
                Lifetime factory = Lifetime.Factory;
                builder.add(new FactoryEntry(new ServiceDefinition(scope, TypeKeys.of(AboutViewModel.class), null, new DefinitionFactory((byte) 20), factory)));
                builder.add(new FactoryEntry(new ServiceDefinition(scope, TypeKeys.of(ServiceEight.class), null, new DefinitionFactory((byte) 23), factory)));
                builder.add(new FactoryEntry(new ServiceDefinition(scope, TypeKeys.of(ServiceNine.class), null, new DefinitionFactory((byte) 24), factory)));
                builder.add(new FactoryEntry(new ServiceDefinition(scope, TypeKeys.of(ServiceTen.class), null, new DefinitionFactory((byte) 25), factory)));
                builder.add(new FactoryEntry(new ServiceDefinition(scope, TypeKeys.of(ItemCarouselViewModel.class), null, new DefinitionFactory((byte) 27), factory)));
                builder.add(new FactoryEntry(new ServiceDefinition(scope, TypeKeys.of(SearchViewModel.class), null, new DefinitionFactory((byte) 28), factory)));
                builder.add(new FactoryEntry(new ServiceDefinition(scope, TypeKeys.of(x51.class), null, new DefinitionFactory((byte) 29), factory)));
                builder.add(new FactoryEntry(new ServiceDefinition(scope, TypeKeys.of(AppLauncher.class), null, new IndexedFactory((byte) 0), factory)));
                builder.add(new FactoryEntry(new ServiceDefinition(scope, TypeKeys.of(AppInterpreter.class), null, new IndexedFactory((byte) 1), factory)));
                builder.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(TimeoutSettings.class), null, new IndexedFactory((byte) 2), singleton)));
                builder.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(AppStateHolder.class), null, new IndexedFactory((byte) 4), singleton)));
                builder.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(AppBridge.class), null, new IndexedFactory((byte) 5), singleton)));
                builder.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(AppLimiter.class), null, new IndexedFactory((byte) 6), singleton)));
                builder.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(AppArchive.class), null, new IndexedFactory((byte) 7), singleton)));
                builder.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(AppTranslator.class), null, new IndexedFactory((byte) 9), singleton)));
                // AppTask goes back to a factory lifetime after the run of singletons above.
                builder.add(new FactoryEntry(new ServiceDefinition(scope, TypeKeys.of(AppTask.class), null, new IndexedFactory((byte) 10), factory)));
                return unit;
            }
            case 19: {
                ((TimerSource)p).getClass();
                // Half of DEFAULT_TIMEOUT in milliseconds, narrowed to int: a 30 second timeout
                // gives 30000 / 2 = 15000, and a halved value above Integer.MAX_VALUE would wrap.
                int tickSeconds = (int) (DurationMath.toMillis(TimeoutSettings.DEFAULT_TIMEOUT) / 2L);
                // The incoming and outgoing specs both derive from the same tick, so changing the
                // timeout changes both.
                IncomingSpec incoming = TransitionSpecs.incoming(OptionPicker.pick(tickSeconds, 6, null), 2);
                OutgoingSpec outgoing = TransitionSpecs.outgoing(new Ticker(tickSeconds), 2);
                return new FlowPair(incoming, outgoing);
            }
            case 18: {
                ModuleOptions options = (ModuleOptions)p;
                options.getClass();
                // Turns three flags on and allowNulls off; any other option on the object keeps
                // its value.
                options.enableDefaults = true;
                options.useReflection = true;
                options.allowNulls = false;
                options.enableCache = true;
                return unit;
            }
            case 17: {
                GroupEntry entry = (GroupEntry)p;
                // True for every entry that is not a Marker; a null entry also gives true, since
                // instanceof is false for null.
                return !(entry instanceof Marker);
            }
            case 16: {
                View view = (View)p;
                return unit;
            }
            case 15: {
                Event event = (Event)p;
                return unit;
            }
            case 14: {
                PropertyReceiver receiver = (PropertyReceiver)p;
                return unit;
            }
            case 13: {
                Host host = (Host)p;
                Handler handler = host.getHandler();
                // Posting defers the callback to the handler's message queue, so it runs after
                // apply returns rather than inside it; host.getHandler must not return null.
                handler.post(new PostedTask(host.callback, (byte) 4));
                return unit;
            }
            case 12: {
                Event event = (Event)p;
                return unit;
            }
            // Null check only: a null Long throws NullPointerException and any other value returns
            // unit; kind 8 does the same.
            case 11: {
                ((Long)p).getClass();
                return unit;
            }
            case 10: {
                PropertyReceiver receiver = (PropertyReceiver)p;
                PropertyRef[] properties = PropertyHolder.PROPERTIES;
                // Registers the FLAG key with unit as its value; kind 7 does the same for MARKER.
                receiver.register(PropertyKeys.FLAG, unit);
                return unit;
            }
            case 9: {
                ContainerBuilder builder = (ContainerBuilder)p;
                builder.getClass();
                ScopeQualifier scope = ScopeQualifier.ROOT;
                Lifetime factory = Lifetime.Factory;
                // AndroidModule is applied before SessionManager is added as a root-scope factory.
                new AndroidModule().apply(builder);
                builder.add(new FactoryEntry(new ServiceDefinition(scope, TypeKeys.of(SessionManager.class), null, new DefinitionFactory((byte) 2), factory)));
                return unit;
            }
            case 8: {
                ((Long)p).getClass();
                return unit;
            }
            case 7: {
                PropertyReceiver receiver = (PropertyReceiver)p;
                PropertyRef[] properties = PropertyHolder.PROPERTIES;
                receiver.register(PropertyKeys.MARKER, unit);
                return unit;
            }
            case 6: {
                // Kinds 3 and 6 map the descriptor the same way.
                return DescriptorMapper.map((TypeDescriptor)p);
            }
            case 5: {
                ResourceOwner owner = (ResourceOwner)p;
                ContextOwner contextOwner = (ContextOwner) owner;
                contextOwner.getClass();
                // The OBSERVED lookup runs first and its result is dropped; the CONTEXT lookup's
                // value must be a Context, whose Resources are returned.
                KeyLookups.checkKey(contextOwner, ResourceKeys.OBSERVED);
                return ((Context)KeyLookups.checkKey((ContextOwner) owner, ResourceKeys.CONTEXT)).getResources();
            }
            case 4: {
                ComponentRef ref = (ComponentRef)p;
                // Identity: returns the ComponentRef unchanged.
                return ref;
            }
            case 3: {
                return DescriptorMapper.map((TypeDescriptor)p);
            }
            case 2: {
                MethodRef methodRef = (MethodRef)p;
                // Returns true for any MethodRef; kind 0 does the same for a ModuleRef.
                return true;
            }
            // Null check on the Character; any non-null value returns unit.
            case 1: {
                ((Character)p).getClass();
                return unit;
            }
            case 0: {
                ModuleRef moduleRef = (ModuleRef)p;
                return true;
            }
        }
    }

}
