package unnamed;

/** Compose foundation's modifier builders that the files call under this name. */
public final class ModifierFactory {
    private ModifierFactory() {
    }

    /**
     * Modifier.indication(interactionSource, indication): the indication only draws the
     * interactions, and nothing draws here, so the chain gains no element.
     */
    public static Modifier createModifier(SuspendingEventBus interactionSource, Theme indication) {
        return Modifier.EMPTY;
    }
}
