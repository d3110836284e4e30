/*
 * Renders one selectable row of a lazy list of codec levels. Mode 0 treats the list as AvcLevel
 * values; any other mode treats it as HevcLevel values. For each index it reads the level, builds
 * a keyed modifier marked selected when the level equals the value in the shared MutableState, and
 * remembers a LevelSelectHandler that works with that state and the Preferences. It then passes
 * the handler and two remembered option lambdas to f4.k, all inside a start/end group pair.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;

public final class LevelSelectorContent implements OptionRenderer {
    public final byte mode;
    /**
     * Must hold AvcLevel elements in mode 0 and HevcLevel elements otherwise, because items are
     * cast by mode.
     */
    public final ArrayList levels;
    /**
     * Holds the currently chosen level. A row is marked selected when this value is the same
     * instance as the row's level.
     */
    public final MutableState selected;
    public final Preferences preferences;

    public LevelSelectorContent(ArrayList levels, MutableState selected, Preferences preferences, byte mode) {
        this.mode = mode;
        this.levels = levels;
        this.selected = selected;
        this.preferences = preferences;
    }

    @Override // unnamed.OptionRenderer
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        ArrayList levels = this.levels;
        MutableState selected = this.selected;
        Preferences preferences = this.preferences;
        switch (b) {
            case 0:
                LazyItemScope pairHolder = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int flags = ((Number) obj4).intValue();
                // Change bits are filled in only when the caller left them empty: 4 or 2 for the
                // scope, 32 or 16 for the index.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(pairHolder) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                // Example: incoming flags 146 keep their scope and index bits, and 146 & 147
                // equals 146, so false is passed. With incoming 0, a changed scope and an
                // unchanged index give 20, and 20 & 147 is 16, so true is passed.
                if (composer.shouldRun(flags & 1, (flags & 147) != 146)) {
                    // An index outside the list throws from ArrayList.get before any group is
                    // started.
                    AvcLevel avcLevel = (AvcLevel) levels.get(index);
                    composer.startGroup(2126836868);
                    // The key is avc_level_ followed by the enum name, so each level gets a
                    // distinct, stable key.
                    Modifier modifier = dp0.s(ListItemDefaults.INSTANCE, LongHasher.concat("avc_level_", avcLevel.name()), (AvcLevel) selected.getValue() == avcLevel, composer, 2);
                    // Uses | rather than || so that all three change checks run on every pass, not
                    // just until the first true one.
                    boolean invalid = composer.changed(selected) | composer.changedInt(avcLevel.ordinal()) | composer.changedInstance(preferences);
                    Object onSelect = composer.rememberedValue();
                    // The remembered click handler is rebuilt when the selection state, the level
                    // or the router changes, or on first composition.
                    if (invalid || onSelect == DefaultHolder.DEFAULT) {
                        onSelect = new LevelSelectHandler(avcLevel, preferences, selected);
                        composer.updateRememberedValue(onSelect);
                    }
                    // The click and state lambdas are remembered under fixed ids and tagged 11 for
                    // the AVC case.
                    f4.k((hp1) onSelect, ComposableLambdas.remember(-354625509, new OptionClickAction(avcLevel, (byte) 11), composer), modifier, false, null, null, null, ComposableLambdas.remember(509535779, new OptionStateContent(avcLevel, selected, (byte) 11), composer), composer, 805306416, 1528);
                    // Closes the group opened just before the level was read; skipping it would
                    // leave the groups unbalanced.
                    composer.endGroup(false);
                } else {
                    composer.skipRest();
                }
                return unit;
            default:
                LazyItemScope pairHolder2 = (LazyItemScope) obj;
                int index2 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int flags2 = ((Number) obj4).intValue();
                if ((flags2 & 6) == 0) {
                    flags2 |= composer2.changed(pairHolder2) ? 4 : 2;
                }
                if ((flags2 & 48) == 0) {
                    flags2 |= composer2.changedInt(index2) ? 32 : 16;
                }
                if (composer2.shouldRun(flags2 & 1, (flags2 & 147) != 146)) {
                    // Mirrors the AVC branch with HevcLevel values, the hevc_level_ key prefix and
                    // tag 15.
                    HevcLevel hevcLevel = (HevcLevel) levels.get(index2);
                    composer2.startGroup(821407154);
                    Modifier modifier2 = dp0.s(ListItemDefaults.INSTANCE, LongHasher.concat("hevc_level_", hevcLevel.name()), (HevcLevel) selected.getValue() == hevcLevel, composer2, 2);
                    boolean invalid2 = composer2.changed(selected) | composer2.changedInt(hevcLevel.ordinal()) | composer2.changedInstance(preferences);
                    Object onSelect2 = composer2.rememberedValue();
                    // Reuses the stored handler only when none of the change checks fired and a
                    // value was already stored.
                    if (invalid2 || onSelect2 == DefaultHolder.DEFAULT) {
                        onSelect2 = new LevelSelectHandler(hevcLevel, preferences, selected);
                        composer2.updateRememberedValue(onSelect2);
                    }
                    f4.k((hp1) onSelect2, ComposableLambdas.remember(1999672045, new OptionClickAction(hevcLevel, (byte) 15), composer2), modifier2, false, null, null, null, ComposableLambdas.remember(-2100336667, new OptionStateContent(hevcLevel, selected, (byte) 15), composer2), composer2, 805306416, 1528);
                    composer2.endGroup(false);
                } else {
                    composer2.skipRest();
                }
                return unit;
        }
    }
}
