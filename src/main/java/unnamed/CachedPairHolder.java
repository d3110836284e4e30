/*
 * Returns a RememberedPair for a modifier and an alignment. The default pair shares one static
 * instance and uses no remembered slot. Any other pair is cached in the composer and rebuilt only
 * when either argument counts as changed or nothing was remembered yet.
 */
package unnamed;

public abstract class CachedPairHolder {
    public static final RememberedPair pairDefault = new RememberedPair(ModifierDefaults.EMPTY, JobKey.ROOT);

    public static final RememberedPair rememberPair(Modifier modifier, Alignment alignment, Composer composer, int i) {
        if (modifier.equals(ModifierDefaults.EMPTY) && MetadataParser.matches(alignment, JobKey.ROOT)) {
            composer.startGroup(-1073830487);
            composer.endGroup(false);
            return pairDefault;
        }
        composer.startGroup(-1073779616);
        // Worked example for the modifier: i = 4 gives true without asking the composer, i = 2
        // gives false, and i = 0 leaves the answer to composer.changed. The alignment reads the
        // same pattern from the bits under 0x70.
        boolean changed = (((i & 0xe) ^ 6) > 4 && composer.changed(modifier)) || (i & 6) == 4;
        boolean changed2 = (((i & 0x70) ^ 0x30) > 32 && composer.changed(alignment)) || (i & 0x30) == 32;
        Object rememberedValue = composer.rememberedValue();
        if (changed || changed2 || rememberedValue == DefaultHolder.DEFAULT) {
            rememberedValue = new RememberedPair(modifier, alignment);
            composer.updateRememberedValue(rememberedValue);
        }
        RememberedPair rememberedPair = (RememberedPair) rememberedValue;
        composer.endGroup(false);
        return rememberedPair;
    }
}
