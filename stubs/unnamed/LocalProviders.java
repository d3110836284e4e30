package unnamed;

import kotlin.jvm.functions.Function2;

/** Compose's CompositionLocalProvider for one value: content sees the value for its local. */
public final class LocalProviders {
    private LocalProviders() {
    }

    public static void provide(ProvidedValue value, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-1350970552);
        composer.startProviders(new ProvidedValue[] {value});
        // The content's changed bits sit one parameter slot (3 bits) above the value's.
        content.invoke(composer, changed >> 3 & 14);
        composer.endProviders();
        composer.endRestartGroup().updateBlock = new Restart(value, content, changed);
    }

    static final class Restart implements Function2 {
        final ProvidedValue value;
        final Function2 content;
        final int changed;

        Restart(ProvidedValue value, Function2 content, int changed) {
            this.value = value;
            this.content = content;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            provide(value, content, (Composer) composer, ComposeUtils.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }
}
