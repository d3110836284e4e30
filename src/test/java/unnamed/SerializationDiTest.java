/*
 * Exercises the files' serializers and dependency container through the real kotlinx Json and Koin
 * they are joined to. Each serializer is wrapped by SerializerJoin.toReal before Json.Default
 * encodes or decodes with it, so the checks see the same text the program writes. The container
 * tests start DependencyContainer with hand-built module blocks and resolve by class key through
 * its root scope. They stop Koin in a finally block so the global context is cleared whatever the
 * outcome.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.media.AudioManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.Json;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The files' serializers run by the served kotlinx Json; their definitions by the served Koin. */
@RunWith(RobolectricTestRunner.class)
public class SerializationDiTest {
    private static final Json JSON = Json.Default;

    @Test
    public void builtinSerializersRoundTrip() {
        // UShort travels as its signed bits; Unit as an empty object.
        kotlinx.serialization.KSerializer serializer = SerializerJoin.toReal(UShortSerializer.INSTANCE);
        // The cast of 0xFFFE to short is -2, so the unsigned value 65534 is written as -2 and read
        // back from -2 to the same bits.
        assertEquals("-2", JSON.encodeToString(serializer, new UShort((short) 0xFFFE)));
        assertEquals(new UShort((short) 0xFFFE), JSON.decodeFromString(serializer, "-2"));
        kotlinx.serialization.KSerializer unit = SerializerJoin.toReal(UnitSerializer.INSTANCE);
        assertEquals("{}", JSON.encodeToString(unit, kotlin.Unit.INSTANCE));
        // Whitespace inside the braces is accepted, and decoding yields the Unit singleton itself.
        assertSame(kotlin.Unit.INSTANCE, JSON.decodeFromString(unit, " { } "));
    }

    @Test
    public void serverVersionLeavesOutWhatItCanDerive() {
        kotlinx.serialization.KSerializer serializer = SerializerJoin.toReal(ServerVersionSerializer.instance);
        // With the fourth constructor value null, only major, minor and patch are written.
        assertEquals("{\"major\":10,\"minor\":8,\"patch\":1}", JSON.encodeToString(serializer, new ServerVersion(10, 8, 1, null)));
        // Keys may come in any order, and toString gives 12.2.0 from the three numbers alone.
        ServerVersion read = (ServerVersion) JSON.decodeFromString(serializer, "{\"patch\":0,\"minor\":2,\"major\":12,\"stringParts\":3}");
        assertEquals("12.2.0", read.toString());
        // The read value re-encodes and decodes to an equal ServerVersion.
        assertEquals(read, JSON.decodeFromString(serializer, JSON.encodeToString(serializer, read)));
        try {
            // major has no default, so leaving it out raises MissingFieldException instead of
            // giving zero.
            JSON.decodeFromString(serializer, "{\"minor\":8,\"patch\":1}");
            fail();
        } catch (kotlinx.serialization.MissingFieldException expected) {
        }
    }

    @Test
    public void storedServerWithItsUsersRoundTrips() {
        // A stored user read without lastUsed takes the read time, and without a token has none.
        kotlinx.serialization.KSerializer user = SerializerJoin.toReal(AuthenticationStoreUser.Companion.serializer());
        // Taken before decoding, so any time the decoder stamps on the user must be at least this.
        long before = System.currentTimeMillis();
        AuthenticationStoreUser read = (AuthenticationStoreUser) JSON.decodeFromString(user, "{\"name\":\"ann\",\"imageTag\":\"t\"}");
        assertTrue(read.lastUsed >= before);
        assertEquals(null, read.accessToken);
        try {
            // name is required, so a user with only a token fails to decode.
            JSON.decodeFromString(user, "{\"accessToken\":\"k\"}");
            fail();
        } catch (kotlinx.serialization.MissingFieldException expected) {
        }
        // This id prints in the credentials map as 32 hex digits with the dashes removed, as the
        // text check below expects.
        java.util.UUID id = java.util.UUID.fromString("00000000-0000-0000-0000-00000000000a");
        ServerRecord server = new ServerRecord("home", "http://h", "10.9.0", null, false, true, 5L, 6L, java.util.Collections.singletonMap(id, new AuthenticationStoreUser("ann", 7L, null, "k")));
        // Kept fields by mask, as AuthenticationStore replaces a server's users.
        ServerRecord emptied = ServerRecord.copy(server, null, null, null, null, false, false, 0L, 0L, java.util.Collections.emptyMap(), 255);
        assertEquals(server.lastUsed, emptied.lastUsed);
        assertTrue(emptied.credentials.isEmpty());
        kotlinx.serialization.KSerializer serializer = SerializerJoin.toReal(ServerRecord.Companion.serializer());
        String text = JSON.encodeToString(serializer, server);
        // The map key is the dashless UUID, and the user's null third constructor value is left
        // out of its object.
        assertTrue(text, text.contains("\"credentials\":{\"0000000000000000000000000000000a\":{\"name\":\"ann\",\"lastUsed\":7,\"accessToken\":\"k\"}}"));
        assertEquals(server, JSON.decodeFromString(serializer, text));
    }

    @Test
    public void socketMessageDecodesToItsTypeSkippingUnknownFields() {
        // The subclass is picked from MessageType, and ServerId, which the message does not
        // declare, is skipped without error.
        Object message = ApiSerializer.INSTANCE.getJson().decodeFromString(org.jellyfin.sdk.model.api.OutboundWebSocketMessage.Companion.serializer(),
                "{\"MessageType\":\"ForceKeepAlive\",\"data\":30,\"messageId\":\"0a1b2c3d4e5f60718293a4b5c6d7e8f9\",\"ServerId\":\"x\"}");
        // data 30 lands in ForceKeepAliveMessage; a wrong subclass would fail the cast.
        assertEquals(30, ((org.jellyfin.sdk.model.api.ForceKeepAliveMessage) message).getData());
    }

    @Test
    public void jsonPrimitives() {
        // A string literal prints quoted and escaped; a number literal as it is.
        assertEquals("\"a\\\"b\"", new ValueText("a\"b", true, null).toString());
        assertEquals("12", new ValueText(12, false, null).toString());
        kotlinx.serialization.KSerializer serializer = SerializerJoin.toReal(JsonNullSerializer.INSTANCE);
        // Only the null literal decodes, and it decodes to the JsonNull singleton.
        assertSame(JsonNull.INSTANCE, JSON.decodeFromString(serializer, "null"));
        assertEquals("null", JSON.encodeToString(serializer, JsonNull.INSTANCE));
        try {
            // A number where null is required fails with MessageException carrying exactly this
            // text.
            JSON.decodeFromString(serializer, "1");
            fail();
        } catch (MessageException expected) {
            assertEquals("Expected 'null' literal", expected.getMessage());
        }
    }

    @Test
    public void definitionsResolveThroughTheStartedContainer() {
        // Registered as the module blocks register theirs; the definition resolves the
        // Application through the scope it is handed, as DefinitionFactory's do.
        final Function2 audioManager = new Function2() {
            @Override
            public Object invoke(Object scope, Object parameters) {
                // The definition resolves Application through the scope it is handed, with no
                // qualifier or parameters. The container must therefore already hold the
                // Application that start was given.
                Application app = (Application) ((wn4) scope).e(rc4.a(Application.class), null, null);
                return app.getSystemService(AudioManager.class);
            }
        };
        Function1 block = new Function1() {
            @Override
            public Object invoke(Object module) {
                // A Singleton definition in the root scope keyed by AudioManager's class; the
                // assertSame checks below rely on that lifetime.
                Definition definition = new Definition(ScopeQualifier.ROOT, ClassRefs.of(AudioManager.class), null, audioManager, DefinitionKind.Singleton);
                ((DependencyModule) module).register(new SingletonFactory(definition));
                return kotlin.Unit.INSTANCE;
            }
        };
        // Registered as TypedHandler's blocks register theirs: a factory entry, indexed by hand
        // under a type it is bound to as well.
        Function1 typedBlock = new Function1() {
            @Override
            public Object invoke(Object module) {
                ContainerBuilder builder = (ContainerBuilder) module;
                // With Lifetime.Factory the lambda runs on each lookup, which the assertNotSame
                // check below relies on.
                ServiceDefinition definition = new ServiceDefinition(ScopeQualifier.ROOT, TypeKeys.of(StringBuilder.class), null, new Function2() {
                    @Override
                    public Object invoke(Object scope, Object parameters) {
                        return new StringBuilder();
                    }
                }, Lifetime.Factory);
                FactoryEntry entry = new FactoryEntry(definition);
                builder.add(entry);
                TypeKey bound = TypeKeys.of(CharSequence.class);
                // Binding CharSequence takes two steps: adding the key to boundTypes, and putting
                // the entry into mappings. The mappings key is the bound type's name joined with
                // :: and the root qualifier, and the CharSequence lookup below resolves through
                // it.
                definition.boundTypes.add(bound);
                builder.mappings.put(TypeNames.nameOf(bound) + "::" + ScopeQualifier.ROOT, entry);
                return kotlin.Unit.INSTANCE;
            }
        };
        // Both blocks are registered when the container starts on the test Application.
        DependencyContainer.start(RuntimeEnvironment.getApplication(), java.util.Arrays.asList(block, typedBlock));
        try {
            wn4 root = DependencyContainer.rootScope();
            Object first = root.e(rc4.a(AudioManager.class), null, null);
            // The singleton is the very AudioManager the Application hands out.
            assertSame(RuntimeEnvironment.getApplication().getSystemService(AudioManager.class), first);
            // A second lookup yields the same object, so the Singleton kind is kept.
            assertSame(first, root.e(rc4.a(AudioManager.class), null, null));
            // The fragments' field injection reads the same container.
            assertSame(first, gr.F(AudioManager.class).getValue());
            Object made = root.e(TypeKeys.of(StringBuilder.class), null, null);
            assertNotSame(made, root.e(TypeKeys.of(StringBuilder.class), null, null));
            // CharSequence resolves through the hand-made mapping to the StringBuilder factory.
            assertTrue(root.e(TypeKeys.of(CharSequence.class), null, null) instanceof StringBuilder);
            try {
                // Runnable has no definition, so the lookup throws rather than giving null.
                root.e(rc4.a(Runnable.class), null, null);
                fail();
            } catch (DefinitionNotFoundException expected) {
            }
        } finally {
            // Runs in finally so the global Koin context is cleared even when an assertion fails.
            GlobalContext.INSTANCE.stopKoin();
        }
    }

    @Test
    public void applicationStartsTheContainer() {
        // The manifest's Application has started the container before the test runs; the
        // definitions' context (androidContext) resolves through it as the files inject it.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof ClientApplication);
        // The root scope holds the running Application itself, not a copy or wrapper.
        assertSame(app, DependencyContainer.rootScope().e(rc4.a(Application.class), null, null));
        assertSame(app, gr.F(android.content.Context.class).getValue());
    }
}
