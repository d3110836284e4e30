/*
 * Composable lambda that draws one piece of content for the section index fixed at construction.
 * invoke takes a Composer and the changed-flags Integer. Mode 0 shows a text calling the index an
 * unknown section, and modes 1 and 2 both hand the index to SectionItems.render. Any other mode
 * shows a formatted string resource filled with the index plus one. The two text branches skip
 * their group when shouldRun says not to draw.
 */
package unnamed;

import kotlin.Unit;

/**
 * Composable content for a section index, chosen by mode: a text for an
 * unknown section, the section items, or a formatted section label.
 */
public final class SectionContentLambda implements TwoArgFunction {
    public final byte mode;
    public final int sectionIndex;

    public SectionContentLambda(int sectionIndex, byte mode) {
        this.mode = mode;
        this.sectionIndex = sectionIndex;
    }

    /**
     * The middle int is ignored, so this builds the same lambda as the two-argument constructor.
     */
    public SectionContentLambda(int sectionIndex, int unused, byte mode) {
        this.mode = mode;
        this.sectionIndex = sectionIndex;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit u = UnitValue.INSTANCE;
        int i = this.sectionIndex;
        switch (mode) {
            case 0: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                // Only the low two bits of changed are used: with changed 2, shouldRun gets 0 and
                // false; with 3, it gets 1 and true.
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    TextComposables.text(TextUtil.concat("Unknown section ", i), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipGroup();
                }
                return u;
            }
            case 1: {
                Composer composer = (Composer) object;
                // The caller's flags are not passed on; SectionItems.render always gets
                // ChangedFlags.of(1).
                SectionItems.render(i, composer, ChangedFlags.of(1));
                return u;
            }
            case 2: {
                Composer composer = (Composer) object;
                SectionItems.render(i, composer, ChangedFlags.of(1));
                return u;
            }
            default: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // The label is one-based: section index 0 is formatted with 1.
                    TextComposables.text(ComposeHelpers.getFormattedStringResource(2131886320, new Object[]{i + 1}, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipGroup();
                }
                return u;
            }
        }
    }
}
