/*
 * Supplies the settings fragment's composable content and a helper that turns a preference into
 * remembered compose state. content remembers one SettingsRouter for the composition, ties a back
 * handler to it through a disposable effect and draws the current route with SettingsRoutes.Host.
 * The back handler pops routes. At the first list it removes itself and dispatches Back again, so
 * the activity's next handler runs.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The settings screens' helpers. collectState is a setting of a store as the screen's state,
 * remembered while the screen shows (one per store and key). content is the settings fragment's
 * (ComposeScreenFragment's) content: the settings router, from the first list (route "/"), shown
 * through the route table.
 */
public final class SettingsStateHelper {
    private SettingsStateHelper() {
    }

    public static final Function2 content = (composer, changed) -> {
        Composer c = (Composer) composer;
        Object router = c.rememberedValue();
        // The sentinel marks the first composition: the router is made once and survives
        // recompositions, back stack included.
        if (router == DefaultHolder.DEFAULT) {
            router = new SettingsRouter("/");
            c.updateRememberedValue(router);
        }
        // Keyed on the router, so the callback is added once and removed when content leaves the
        // composition. The context must be a ComponentActivity, or the cast throws.
        Effects.disposableEffect(router, new SettingsBack((SettingsRouter) router,
                ((ComponentActivity) c.consume(AndroidLocals.CONTEXT)).getOnBackPressedDispatcher()), c);
        SettingsRoutes.Host((SettingsRouter) router, c);
        return Unit.INSTANCE;
    };

    /**
     * Back in the settings: the route before, while there is one; from the first list, Back goes
     * on to the main screen, which leaves the settings. Registered while the settings show.
     */
    static final class SettingsBack extends OnBackPressedCallback implements Function1 {
        final SettingsRouter router;
        final OnBackPressedDispatcher dispatcher;

        SettingsBack(SettingsRouter router, OnBackPressedDispatcher dispatcher) {
            super(true);
            this.router = router;
            this.dispatcher = dispatcher;
        }

        @Override
        public void handleOnBackPressed() {
            // With [/, /about] open, Back pops to /; with only / left, Back goes on to the next
            // handler.
            if (((List) router.backStack.getValue()).size() > 1) {
                router.goBack();
            } else {
                // Removed first, so the repeated onBackPressed skips this callback instead of
                // calling it in a loop.
                remove();
                dispatcher.onBackPressed();
            }
        }

        @Override
        public Object invoke(Object scope) {
            dispatcher.addCallback(this);
            // The returned function is the effect's dispose step and unregisters the callback.
            return (Function0) () -> {
                remove();
                return Unit.INSTANCE;
            };
        }
    }

    public static Object collectState(PreferenceStore store, PreferenceKey key, Composer composer) {
        // A non-short-circuit or, so that changed runs for both keys on every composition.
        boolean changed = composer.changed(store) | composer.changed(key);
        Object state = composer.rememberedValue();
        // A new store or key replaces the state; otherwise the same PreferenceState serves every
        // recomposition.
        if (changed || state == DefaultHolder.DEFAULT) {
            state = new PreferenceState(store, key);
            composer.updateRememberedValue(state);
        }
        return state;
    }
}
