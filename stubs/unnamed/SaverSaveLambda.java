package unnamed;

/** Stand-in for the save half of the query state's Saver: a state holding a text field value saves as its text. */
public final class SaverSaveLambda implements Consumer {
    public final byte kind;

    public SaverSaveLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state) {
        return ((TextFieldState) ((ActionConfig) state).getValue()).content.text;
    }
}
