/*
 * Implements several single-method interfaces in one class. Only matchesMagic and handleRelease
 * branch on kind; the other interface methods behave the same for every kind. The InitToken
 * constructor fixes kind at 7. The static helpers each build a message by appending a value to a
 * prefix and then throw. Some of them throw checked exceptions without declaring them, through
 * sneakyThrow.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.ExecutorService;

public final class ExceptionHelpers implements Releasable, MagicMatcher, Disposer, Consumer2, ValueHolder, Attacher, Identity {
    public final byte kind;

    public ExceptionHelpers(InitToken initToken) {
        this.kind = 7;
    }

    public ExceptionHelpers(byte b) {
        this.kind = b;
    }

    @Override
    public void attach(Object obj, ListenerAdapter listenerAdapter) {
        ((AudioSessionPlayer) obj).addListener(new ListenerWrapper(listenerAdapter));
    }

    @Override
    public boolean alwaysFalse() {
        return false;
    }

    @Override
    public void accept(Object obj) {
        ExecutorService executorService = (ExecutorService) obj;
        // shutdown lets tasks already submitted finish but refuses new ones, and it does not wait
        // for them.
        executorService.shutdown();
    }

    @Override
    public float identity(float f) {
        return f;
    }

    @Override
    public boolean matchesMagic(int i, int i2, int i3, int i4, int i5) {
        // Kind 17 always returns false. For every other kind, the method returns false only when
        // the values match the expected sequence: i2 to i4 when i is 2, otherwise i2 to i5.
        switch (this.kind) {
            case 17:
                return false;
            default:
                return i == 2 ? i2 != 80 || i3 != 73 || i4 != 67 : i2 != 65 || i3 != 80 || i4 != 73 || i5 != 67;
        }
    }

    @Override
    public void release() {
    }

    public static void throwBadPosition(int i, int i2) {
        throw new IndexOutOfBoundsException("position=" + i + ", limit=" + i2);
    }

    public static void throwFileNotFound(Object obj, String str) {
        // sneakyThrow never returns, so the outer throw is never reached. It exists only so the
        // method reads as throwing.
        throw sneakyThrow(new FileNotFoundException(new StringBuilder(str).append(obj).toString()));
    }

    public static void throwIllegalState(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwIllegalStateWithMessage(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwIllegalStateWithValues(String str, Object obj, Object obj2) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwIndexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }

    public static void throwIo(String str) {
        throw sneakyThrow(new IOException(str));
    }

    public static void throwIoWithMessage(Object obj, String str) throws IOException {
        throw new IOException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwUnknownField(int i) {
        throw new InvalidFormatException(ViewModelHelpers.concat("An unknown field for index ", i));
    }

    @Override
    public void handleRelease(Object obj) {
        byte b = this.kind;
        AudioSessionPlayer audioSessionPlayer = (AudioSessionPlayer) obj;
        switch (b) {
            // Kind 8 reports a release timeout as a PlaybackException instead of finishing the
            // release. Every other kind calls finishRelease.
            case 8:
                TimeoutMessage timeoutMessage = new TimeoutMessage("Player release timed out.");
                audioSessionPlayer.reportError(new PlaybackException(2, timeoutMessage, 1003));
                return;
            default:
                audioSessionPlayer.finishRelease();
                return;
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the checked exception propagates unchanged and
        // callers need no throws clause.
        throw (T) thrown;
    }
}
