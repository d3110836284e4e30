/*
 * Makes a Json by copying Json.DEFAULT's options into settings, letting the action change that
 * copy, and then building. Json.DEFAULT itself stays as it was.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * kotlinx.serialization's Json { ... }: a Json made from the default one's options as the builder
 * action sets them (AuthenticationStore's is TypedHandler kind 24).
 */
public final class JsonFactory {
    private JsonFactory() {
    }

    public static Json create(Function1 builderAction) {
        JsonSettings settings = new JsonSettings(Json.DEFAULT);
        builderAction.invoke(settings);
        return settings.build();
    }
}
