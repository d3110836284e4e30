package unnamed;

/**
 * One class standing for several small objects told apart by kind. Kind 11 is Compose's
 * Composer.Empty: the marker a slot holds while nothing is remembered in it (DefaultHolder.DEFAULT).
 */
public final class Base64Encoder {
    public final byte kind;

    public Base64Encoder(byte kind) {
        this.kind = kind;
    }
}
