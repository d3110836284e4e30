/*
 * Composable content that calls ThemeSwitch.apply when kind is 0 and ContentRenderer.render for
 * any other kind. Both receive Flags.count(1), the composer, and the stored modifier and screen
 * state. The second invoke argument is not read.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final byte kind;
    public final Modifier scope;
    public final ScreenState state;

    public ScreenContentLambda(byte kind, int flags, Modifier executionScope, ScreenState screenState) {
        this.kind = kind;
        this.scope = executionScope;
        this.state = screenState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        ScreenState state = this.state;
        Modifier scope = this.scope;
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0:
                ThemeSwitch.apply(Flags.count(1), composer, scope, state);
                return unit;
            default:
                ContentRenderer.render(Flags.count(1), composer, scope, state);
                return unit;
        }
    }
}
