/*
 * invoke opens a restart group and reuses or creates an interaction source. From that source it
 * builds a theme-based modifier and chains a ClickableElement carrying the enabled flag, shape and
 * click supplier. It then closes the group.
 */
package unnamed;

/**
 * Builds a themed modifier with a remembered event source and appends a clickable element to it.
 */
public final class ThemedModifier implements ThreeArgFunction {
    public final Theme theme;
    public final boolean enabled;
    public final Shape shape;
    public final Supplier onClick;

    public ThemedModifier(Theme theme, boolean enabled, Shape shape, Supplier onClick) {
        super();
        this.theme = theme;
        this.enabled = enabled;
        this.shape = shape;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object changed) {
        Modifier baseModifier = (Modifier) modifier;
        Composer startRestartGroup = (Composer) composer;
        ((Number) changed).intValue();
        startRestartGroup.startRestartGroup(-1525724089);

        Object rememberedValue = startRestartGroup.nextSlot();
        // A slot holding DefaultHolder.DEFAULT means nothing is stored yet, so a new interaction
        // source is created. Otherwise the stored one is used. Either way, the themed modifier and
        // the clickable element get the same source.
        SuspendingEventBus coordinator = (SuspendingEventBus) (rememberedValue == DefaultHolder.DEFAULT
                ? ComposeUtils.rememberInteractionSource(startRestartGroup)
                : rememberedValue);
        Modifier layoutModifier = ModifierFactory.createModifier(coordinator, this.theme);
        Shape shape = this.shape;
        Supplier onClick = this.onClick;
        boolean z = this.enabled;
        ClickableElement clickableElement = new ClickableElement(coordinator, null, false, z, null, shape, onClick);
        Modifier res = layoutModifier.then(clickableElement);

        // This must pair with startRestartGroup above, and every path reaches it because nothing
        // returns early.
        startRestartGroup.endGroup(false);
        return res;
    }
}
