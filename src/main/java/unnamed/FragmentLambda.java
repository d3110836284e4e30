package unnamed;

/**
 * The parameters that the search screen's results holder is made with: the screen's fragment
 * (kind 1, the only kind the files build).
 */
public final class FragmentLambda implements Supplier {
    public final ComposeFragment fragment;
    public final byte kind;

    public FragmentLambda(ComposeFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return new ParametersHolder(fragment);
    }
}
