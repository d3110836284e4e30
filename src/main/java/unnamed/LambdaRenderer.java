/*
 * Renders a lambda as text by passing it unchanged to Kotlin's Reflection.renderLambdaToString.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

/** Kotlin's lambda toString (Reflection.renderLambdaToString) under the files' name. */
public final class LambdaRenderer {
    private LambdaRenderer() {
    }

    public static String renderLambdaToString(FunctionBase lambda) {
        return Reflection.renderLambdaToString(lambda);
    }
}
