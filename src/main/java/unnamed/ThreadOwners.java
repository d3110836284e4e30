package unnamed;

public abstract class ThreadOwners {
    /**
     * One shared instance used as the NO_OWNER marker.
     */
    public static final QueryEncoder NO_OWNER = new QueryEncoder("NO_OWNER", (byte) 11);
}
