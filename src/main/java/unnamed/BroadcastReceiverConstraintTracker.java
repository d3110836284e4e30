package unnamed;

/**
 * Holds the logger tag used for broadcast-receiver based constraint tracking.
 */
public abstract class BroadcastReceiverConstraintTracker {

    /**
     * The tag string is abbreviated as it stands; keep it unchanged so log filters still match.
     */
    public static final String TAG = Logger2.tagOf("BrdcstRcvrCnstrntTrckr");
}
