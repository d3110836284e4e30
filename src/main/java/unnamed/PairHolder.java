package unnamed;

/**
 * a {@code std::pair} equivalent
 */
public final class PairHolder {

    /**
     * Both entries are public and may be null until assigned.
     */
    public PairItem first;
    public PairItem second;
}
