/*
 * Composable slot body whose kind picks one of three branches, each given a scope, a composer and
 * an int of change flags. Kind 0 hands a remembered kind-1 wrapper of the same content to
 * SlotHost.show. Kind 1 checks the scope for changes and calls the content with it. Other kinds
 * emit a spaced, padded layout node around the content. Each branch skips to the group end when
 * the composer says not to execute.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeSlotLambda implements ThreeArgFunction {
    /**
     * Selects the branch in invoke; only 0 and 1 are named, so every other value takes the layout
     * branch.
     */
    public final byte kind;

    public final ComposableLambda content;

    public ComposeSlotLambda(ComposableLambda composableLambda, byte kind) {
        this.kind = kind;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ComposableLambda composableLambda = this.content;
        ContentScope scope = (ContentScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = ((Integer) flagsArg).intValue();
        switch (kind) {
            case 0:
                scope.getClass();
                int forced = flags & 1;
                boolean execute = true;
                // Skips only when the 16 bit is set and the 1 bit is clear: flags 16 skips unless
                // forced, and flags 17 runs.
                if ((flags & 17) == 16) {
                    execute = false;
                }
                if (composer.shouldExecute(forced, execute)) {
                    // The kind-1 wrapper is obtained through ComposableLambdas.remember under a
                    // fixed key, then passed on with flags 48.
                    SlotHost.show(null, ComposableLambdas.remember(-918517589, new ComposeSlotLambda(composableLambda, (byte) 1), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                scope.getClass();
                // With neither the 2 nor the 4 bit set, the composer is asked whether scope
                // changed, adding 4 if it did and 2 if not.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : 2;
                }
                int forced2 = flags & 1;
                boolean execute2 = true;
                // Example: 16 with an unchanged scope becomes 18 and skips; a changed scope gives
                // 20, and 20 & 19 is 16, so it runs.
                if ((flags & 19) == 18) {
                    execute2 = false;
                }
                if (composer.shouldExecute(forced2, execute2)) {
                    // Only the bits in mask 14 (2, 4, 8) pass on, dropping the 1 bit and the 16
                    // bit.
                    composableLambda.invoke(scope, composer, flags & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                scope.getClass();
                int forced3 = flags & 1;
                boolean execute3 = true;
                if ((flags & 17) == 16) {
                    execute3 = false;
                }
                if (composer.shouldExecute(forced3, execute3)) {
                    SpacedArrangement arrangement = new SpacedArrangement(12.0f, true, new AlignmentLambda((byte) 23));
                    float padding = 4;
                    Modifier paddedModifier = Paddings.padding(ListItemDefaults.DEFAULT, padding);
                    LayoutPolicy policy = CachedPairHolder.measurePolicy(arrangement, JobKey.ALIGNMENT, composer, 6);
                    long hash = composer.compositeKeyHash;
                    // Folds the 64-bit key hash into an int by XORing its high and low halves.
                    int keyHash = (int) (hash ^ (hash >>> 32));
                    LocalMap locals = composer.currentLocals();
                    Modifier modifier = AuthenticateMethod.materialize(composer, paddedModifier);
                    LayoutNodeFactory.INSTANCE.getClass();
                    composer.startReusableNode();
                    // Creates a node while inserting, otherwise reuses the one already at this
                    // position.
                    if (composer.inserting) {
                        composer.createNode(LayoutNodeFactory.factory);
                    } else {
                        composer.useNode();
                    }
                    // Policy, locals and key hash are set, then update runs, and only then is the
                    // modifier set; end(true) closes the node opened by startReusableNode.
                    NodeUpdater.set(JobKey.SET_POLICY, composer, policy);
                    NodeUpdater.set(JobKey.SET_LOCALS, composer, locals);
                    NodeUpdater.set(JobKey.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
                    NodeUpdater.update(composer);
                    NodeUpdater.set(JobKey.SET_MODIFIER, composer, modifier);
                    composableLambda.invoke(composer, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
