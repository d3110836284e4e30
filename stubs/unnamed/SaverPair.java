package unnamed;

/** Stand-in for Compose's Saver made of a save and a restore function; kind names which saver the files built. */
public final class SaverPair {
    public final SaverSaveLambda save;
    public final SaverRestoreLambda restore;
    public final byte kind;

    public SaverPair(SaverSaveLambda save, SaverRestoreLambda restore, byte kind) {
        this.save = save;
        this.restore = restore;
        this.kind = kind;
    }
}
