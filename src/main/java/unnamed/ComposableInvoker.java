/*
 * Captures the arguments of a composable content call so it can be re-invoked later as a
 * two-argument function taking a Composer and a changed mask. Each invoke forwards the captured
 * fields and the given Composer to ContentRenderer.render.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final ComposableFunction composer;
    public final boolean skippable;
    public final Supplier content;
    public final Supplier topBar;
    public final boolean extendContentBehindBars;
    public final Supplier bottomBar;
    public final Supplier background;
    public final int changed;

    public ComposableInvoker(ComposableFunction composer,
                      boolean skippable,
                      Supplier content,
                      Supplier topBar,
                      boolean extendContentBehindBars,
                      Supplier bottomBar,
                      Supplier background,
                      int changed){
        this.composer = composer;
        this.skippable = skippable;
        this.content = content;
        this.topBar = topBar;
        this.extendContentBehindBars = extendContentBehindBars;
        this.bottomBar = bottomBar;
        this.background = background;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object content, Object changed) {
        Composer composer = (Composer) content;
        ((Integer)changed).intValue();
        // The flags come from the captured changed mask with its lowest bit forced on. For
        // example, a mask of 6 becomes 7 before updateChangedFlags runs, and a mask that is
        // already odd is unchanged.
        int flag = ComposeUtils.updateChangedFlags(this.changed | 0b00000001);

        ContentRenderer.render(this.composer,
                this.skippable,
                this.content,
                this.topBar,
                this.extendContentBehindBars,
                this.bottomBar,
                this.background,
                composer,
                flag);
        // Returns Unit because the function signature requires an Object result.
        return Unit.INSTANCE;
    }
}
