/*
 * Composable body that draws a ThemeSwitch, marked as selected when the observed argument equals
 * this route. Both kinds run the same code.
 */
package unnamed;

import kotlin.Unit;

public final class RouteActionHandler implements CoroutineLambda {
    public final byte kind;
    public final String route;
    public final MutableObservableState argument;

    public RouteActionHandler(String route, MutableObservableState argument, byte kind) {
        this.kind = kind;
        this.route = route;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte kind = this.kind;
        Unit unit = UnitValue.INSTANCE;
        String route = this.route;
        ObservableState argument = this.argument;
        boolean flag = false;
        switch (kind) {
            case 0:
                ComposeHost composer = (ComposeHost) o;
                int intValue = ((Number) o1).intValue();
                // flag is always false, so the second argument is just (intValue & 3) != 2.
                // Example: an intValue of 2 passes 0 and false, and an intValue of 3 passes 1 and
                // true.
                if (composer.shouldRecompose(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                    // The remaining arguments are fixed nulls and zeros, and both branches return
                    // Unit.
                    ThemeSwitch.apply(MetadataParser.equalsSafe((String) argument.getValue(), route), null, null, 0L, 0L, composer, 0);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            default:
                composer = (ComposeHost) o;
                intValue = ((Number) o1).intValue();
                if (composer.shouldRecompose(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                    ThemeSwitch.apply(MetadataParser.equalsSafe((String) argument.getValue(), route), null, null, 0L, 0L, composer, 0);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
        }
    }
}
