/*
 * A two-argument composable lambda that shows a DetailInfo as one text. Kind 0 writes label and
 * detail joined by a space, and every other kind joins values with ", ". Both call composer.T()
 * instead when Q returns false.
 */
package unnamed;

public final class TextContentLambda implements xp1 {

    public final byte kind;
    public final DetailInfo state;

    public TextContentLambda(
            DetailInfo state,
            byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object o(Object composerArg, Object changedArg) {

        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();

                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    // Example: label "Codec" and detail "H.264" display as "Codec H.264".
                    om5.b(this.state.label + " " + this.state.detail, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, null, composer, 0, 0, 131070);
                } else {
                    composer.T();
                }

                return vy5.a;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();

                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    Iterable values = (Iterable) this.state.values;

                    // Formatters.entryLabel is stored in the slot once, when L() returns the empty
                    // marker ef0.a, and is read back on later passes.
                    Object transform = composer.L();

                    if (transform == ef0.a) {
                        transform = Formatters.entryLabel;
                        composer.i0(transform);
                    }

                    String text = oa0.h0(values, ", ", null, null, (jp1) transform, 30);

                    om5.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.T();
                }

                return vy5.a;
            }
        }
    }

}
