package unnamed;

/**
 * media3's Assertions.checkState under the files' name: I throws when the state does not allow the
 * call (a flag set built already, a surface that could not join the sync group).
 */
public final class f4 {
    private f4() {
    }

    public static void I(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
