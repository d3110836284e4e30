package unnamed;

/** Stand-in for the restore half of the query state's Saver: a saved text becomes a state holding that text. */
public final class SaverRestoreLambda implements Consumer {
    public final byte kind;

    public SaverRestoreLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object saved) {
        return new MutableState(new TextFieldState((String) saved));
    }
}
