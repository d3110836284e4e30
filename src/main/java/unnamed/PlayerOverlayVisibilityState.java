/*
 * Immutable value holding an overlay's visibility flag and three suppliers, with field-by-field
 * equality, hashing and string form.
 */
package unnamed;

public final class PlayerOverlayVisibilityState {
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof PlayerOverlayVisibilityState))
            return false;

        PlayerOverlayVisibilityState state = (PlayerOverlayVisibilityState) other;

        // The boolean is compared before the three supplier comparisons.
        if (visible != state.visible)
            return false;

        if (!MetadataParser.areEqual(toggle, state.toggle))
            return false;
        if (!MetadataParser.areEqual(show, state.show))
            return false;
        if (!MetadataParser.areEqual(hide, state.hide))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields as a base-31 polynomial, starting from visible (1231 if true, 1237 if
        // false). It uses the same four fields as equals, so equal states hash alike.
        return hide.hashCode() + ((show.hashCode() + ((toggle.hashCode() + ((visible ? 1231 : 1237) * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        return "PlayerOverlayVisibilityState(visible=" + visible + ", toggle=" + toggle + ", show=" + show + ", hide=" + hide + ")";
    }

    public final boolean visible;
    public final Supplier toggle;
    public final Supplier show;
    public final Supplier hide;


    public PlayerOverlayVisibilityState(boolean visible, Supplier toggle, Supplier show, Supplier hide) {
        // These getClass calls act as null checks: a null supplier throws NullPointerException
        // here, so hashCode never meets a null field later.
        toggle.getClass();
        show.getClass();
        hide.getClass();

        this.visible = visible;
        this.toggle = toggle;
        this.show = show;
        this.hide = hide;
    }

}
