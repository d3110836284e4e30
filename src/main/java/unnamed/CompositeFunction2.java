/*
 * Bundles the arguments for one of two composable render calls so they can run later from
 * `call(composer, changed)`. Each constructor stores its values in the shared `Object` fields and
 * records `variant`. `call` then casts those fields back to the types that constructor stored and
 * forwards them to `ScreenComposables.render` or `SlotComposables.render`. In both paths the
 * lowest bit of `changedFlags` is set before the flags pass through
 * `ComposeUtils.updateChangedFlags`.
 */
package unnamed;

public final class CompositeFunction2 implements Callback2 {

    // selects which composable the call delegates to
    public final byte variant;
    public final Modifier scope;
    /**
     * These slots are typed `Object` because variant 0 stores a descriptor, annotations, type
     * arguments, a kind and serial type info here, while variant 1 stores six `Callback2` values;
     * `call` relies on `variant` to cast them back correctly.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Variant 1 receives this as an int and keeps only whether it was nonzero; `call` turns it
     * back into 1 or 0.
     */
    public final boolean option;
    public final Object sixth;
    /**
     * Holds the `SlotConfig` for variant 1 or the `Callback1` for variant 0.
     */
    public final Object trailing;
    public final int changedFlags;

    public CompositeFunction2(
            Modifier scope,
            Callback2 first,
            Callback2 second,
            Callback2 third,
            Callback2 fourth,
            Callback2 fifth,
            Callback2 sixth,
            SlotConfig config,
            int changedFlags,
            int option) {
        // Variant 1 is served by the default branch of `call`, so any value other than 0 takes the
        // slot path.
        variant = 1;
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.trailing = config;
        this.changedFlags = changedFlags;
        // For example, an option of 2 is stored as true and is later passed to
        // `SlotComposables.render` as 1.
        this.option = option != 0;
    }

    public CompositeFunction2(
            Modifier scope,
            Descriptor first,
            Annotations second,
            TypeArgs third,
            Kind fourth,
            SerialTypeInfo fifth,
            boolean option,
            ItemConsumer sixth,
            Callback1 callback,
            int changedFlags) {
        // Variant 0 is the only value that reaches the `ScreenComposables` branch.
        variant = 0;
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.option = option;
        this.sixth = sixth;
        this.trailing = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object call(Object composer, Object changed) {
        switch (variant) {
            case 0: {
                Descriptor descriptor = (Descriptor) first;
                Annotations annotations = (Annotations) second;
                TypeArgs typeArgs = (TypeArgs) third;
                Kind kind = (Kind) fourth;
                SerialTypeInfo serialTypeInfo = (SerialTypeInfo) fifth;
                ItemConsumer consumer = (ItemConsumer) sixth;
                Callback1 callback = (Callback1) trailing;
                Composer composer0 = (Composer) composer;
                // Setting the lowest bit turns, for example, flags 6 into 7 before the update
                // call; an odd value is left unchanged.
                int flags = ComposeUtils.updateChangedFlags(changedFlags | 1);
                ScreenComposables.render(scope, descriptor, annotations, typeArgs, kind, serialTypeInfo, option, consumer, callback, composer0, flags);
                return VoidResult.INSTANCE;
            }
            default: {
                Callback2 coroutineLambda = (Callback2) first;
                Callback2 coroutineLambda2 = (Callback2) second;
                Callback2 coroutineLambda3 = (Callback2) third;
                Callback2 coroutineLambda4 = (Callback2) fourth;
                Callback2 coroutineLambda5 = (Callback2) fifth;
                Callback2 coroutineLambda6 = (Callback2) sixth;
                SlotConfig config = (SlotConfig) trailing;
                Composer composer0 = (Composer) composer;
                int flags = ComposeUtils.updateChangedFlags(changedFlags | 1);
                // The boolean is converted back to the int form that this render call takes as its
                // last argument.
                SlotComposables.render(scope, coroutineLambda, coroutineLambda2, coroutineLambda3, coroutineLambda4, coroutineLambda5, coroutineLambda6, config, composer0, flags, option ? 1 : 0);
                return VoidResult.INSTANCE;
            }
        }
    }

}
