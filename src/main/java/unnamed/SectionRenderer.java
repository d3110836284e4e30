/*
 * Composable lambda bound to one Section that draws part of it through the Composer passed as
 * first argument. The second argument is the changed-flags Integer. Mode 0 delegates the whole
 * section to SectionRendererHelper.render. Mode 1 shows the string resource named by titleResId,
 * and any other mode shows the one named by subtitleResId. Each text branch skips its group when
 * shouldRun returns false.
 */
package unnamed;

import kotlin.Unit;

/**
 * Composable content for a {@link Section}: mode 0 renders the section,
 * mode 1 its title text and any other mode its subtitle text.
 */
public final class SectionRenderer implements TwoArgFunction {
    public final byte mode;
    public final Section section;

    /**
     * The int is ignored and mode is fixed at 0, so this constructor always builds the
     * whole-section renderer.
     */
    public SectionRenderer(Section section, int unused) {
        this.mode = 0;
        this.section = section;
    }

    public SectionRenderer(Section section, byte mode) {
        this.mode = mode;
        this.section = section;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit u = UnitValue.INSTANCE;
        Section section = this.section;
        switch (mode) {
            case 0: {
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                // The helper is given ChangedFlags.of(1), not the flags the caller passed.
                SectionRendererHelper.render(section, composer, ChangedFlags.of(1));
                return u;
            }
            case 1: {
                Composer composer = (Composer) object;
                // A second argument that is not an Integer throws ClassCastException before
                // anything is drawn.
                int changed = ((Integer) object2).intValue();
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    TextComposables.text(ComposeHelpers.getStringResource(section.titleResId, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipGroup();
                }
                return u;
            }
            default: {
                Composer composer = (Composer) object;
                int changed = ((Integer) object2).intValue();
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    TextComposables.text(ComposeHelpers.getStringResource(section.subtitleResId, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipGroup();
                }
                return u;
            }
        }
    }
}
