/*
 * Renders one row of the sort-order list for the index that the lazy list passes in. It folds the
 * item scope and the index into the changed flags. When Q returns true it builds the row's tagged
 * modifier, a cached select handler and two remembered content lambdas for f4.k. The fields are
 * shared by every row, since the screen builds one instance for the whole list.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * One row of the sign-in "sort by" list (/authentication/sort-by): the option at the row's index,
 * tagged sort_by_ and its name, marked when it is the current value, and choosing it stores it
 * (SettingsOptionContent kind 0, which hands on here).
 */
public final class SortByOptionContent implements OptionRenderer {
    /**
     * Indexed by the row index; the screen fills it from SortOrder2.values(), so rows follow the
     * enum's declaration order.
     */
    public final List options;
    /**
     * Holds the current SortOrder2; rows compare it by identity to mark themselves, and the select
     * handler writes it.
     */
    public final MutableState selectedState;
    /**
     * Passed to each select handler, which calls apply on it after the state is set.
     */
    public final Preferences onSelect;

    public SortByOptionContent(List options, MutableState selectedState, Preferences onSelect) {
        this.options = options;
        this.selectedState = selectedState;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit defaultReturn = Unit.INSTANCE;
        // Cached slot value that marks the select handler as never remembered, so it has to be
        // built on the first composition.
        Base64Encoder changedInvalid = DefaultHolder.DEFAULT;
        z83 listItemDefaults = z83.a;
        List localOptions = this.options;
        MutableState localState = this.selectedState;
        Preferences localOnSelect = this.onSelect;
        LazyItemScope pair = (LazyItemScope) obj;
        // The index runs from 0 to options.size() - 1, as the list counts its items; anything
        // outside makes List.get throw IndexOutOfBoundsException.
        int index = ((Number) obj2).intValue();
        Composer composerBit = (Composer) obj3;
        int changedBit = ((Number) obj4).intValue();
        int composed;
        // When the caller left bits 1-2 unset, the composer compares the item scope with
        // its last value and marks it changed (4) or unchanged (2).
        if ((changedBit & 6) == 0) {
            // Example: a changedBit of 0 with an unchanged scope gives composed = 2.
            composed = changedBit | (composerBit.f(pair) ? 4 : 2);
        } else {
            composed = changedBit;
        }
        // Bits 4-5 do the same for the index: 32 when it changed since the last
        // composition, 16 when it did not.
        if ((changedBit & 48) == 0) {
            // Continuing the example, an unchanged index adds 16, giving 18; 18 & 147 is 18, not
            // 146, so Q's second argument is true. Only a caller that passes 128 can reach 146.
            composed |= composerBit.d(index) ? 32 : 16;
        }
        // Mask 147 keeps bit 0 and the "unchanged" bits for both arguments (128 covers a
        // slot not filled here); 146 means both are known unchanged, and then the composer
        // may skip the body.
        if (composerBit.Q(composed & 1, (composed & 147) != 146)) {
            // The list element at index is the option this row stands for; equality with
            // the state value uses ==, which works because enum constants are single
            // instances.
            SortOrder2 option = (SortOrder2) localOptions.get(index);
            // Starts a replaceable group under a fixed key; it must be closed by q(false)
            // below before returning, or the group structure goes out of step.
            composerBit.Z(699829836);
            // Test tag is the prefix followed by the enum constant name, so renaming a
            // constant also changes its tag.
            String tag = LongHasher.concat("sort_by_", option.name());
            // Only the row whose option is the state's value is built with true, so at most one
            // row is marked.
            Modifier executionScope = dp0.s(listItemDefaults, tag, localState.getValue() == option, composerBit, 2);
            // Non-short-circuit | so every input is checked and recorded by the composer;
            // with || a later input would go unrecorded whenever an earlier one had
            // changed.
            boolean check = composerBit.f(localState) | composerBit.d(option.ordinal()) | composerBit.h(localOnSelect);
            // Reads the handler remembered at this slot on the last composition.
            Object localE = composerBit.L();
            // A new handler is built only when the state, the option or the callback
            // changed, or when no handler was stored yet; otherwise the cached one is
            // reused.
            if (check || localE == changedInvalid) {
                // The handler captures this option, onSelect and the state; choosing the row sets
                // the state to the option and then calls apply.
                localE = new SortBySelectHandler(option, localOnSelect, localState);
                // Stores the new handler in the slot so the next composition can reuse it.
                composerBit.i0(localE);
            }
            // 805306416 and 1528 are the composer's changed and default bit masks for this
            // call; they depend on the argument positions, so adding or reordering
            // arguments means changing them too.
            f4.k((hp1) localE, ComposableLambdas.remember(-1822292249, new OptionClickAction(option, (byte) 1), composerBit), executionScope, false, null, null, null,
                    ComposableLambdas.remember(-1042867473, new OptionStateContent(option, localState, (byte) 0), composerBit), composerBit, 805306416, 1528);
            composerBit.q(false);
        } else {
            // Taken when nothing changed and the composer allows skipping; the row keeps
            // its earlier output.
            composerBit.T();
        }
        return defaultReturn;
    }
}
