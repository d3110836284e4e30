/*
 * A thunk whose action is picked by kind. Kind 0 asks a ShaderTextBrush for a shader built from
 * the argument, kind 1 runs one keep-alive ping round on a WebSocketSession, and any other kind
 * runs a SuspendAction with the argument wrapped in ColorUtils2. target holds the object that each
 * kind casts to, and argument carries the long value.
 */
package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;
import kotlin.Unit;

public final class PingTask implements Thunk {

    public final byte kind;
    public final long argument;
    public final Object target;

    public PingTask(byte kind, long argument, Object target) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ((ShaderTextBrush) target).createShader(argument);
            case 1:
                WebSocketSession webSocket = (WebSocketSession) this.target;
                long phaseCount = this.argument;
                FrameWriter writer;
                int unansweredPing;
                // Session state is read and updated while holding the session's lock, and the
                // frame is written only after the lock is released. A failed session, or one
                // without a writer, is left untouched and nothing is sent.
                synchronized (webSocket) {
                    if (webSocket.failed) {
                        return phaseCount;
                    }
                    writer = webSocket.writer;
                    if (writer == null) {
                        return phaseCount;
                    }
                    // -1 means the previous ping was answered
                    unansweredPing = webSocket.awaitingPong ? webSocket.sentPingCount : -1;
                    // Each round that gets this far counts a ping and marks a pong as awaited,
                    // including the round that goes on to report a timeout.
                    webSocket.sentPingCount++;
                    webSocket.awaitingPong = true;
                }
                if (unansweredPing != -1) {
                    // The previous ping is still awaiting its pong, so the session fails with a
                    // timeout. For example, with a count of 3 at that point, the message says
                    // "after 2 successful ping/pongs".
                    SocketTimeoutException timeoutException = new SocketTimeoutException(LongHasher.finishWith(new StringBuilder("sent ping but didn't receive pong within ").append(webSocket.pingIntervalMillis).append("ms (after "), unansweredPing - 1, " successful ping/pongs)"));
                    WebSocketSession.fail(webSocket, timeoutException, null, 2);
                } else {
                    try {
                        FontsHolder payloadHolder = FontsHolder.EMPTY;
                        payloadHolder.getClass();
                        // Opcode 9 is the WebSocket ping control frame, sent here with the
                        // FontsHolder.EMPTY payload; a write error fails the session.
                        writer.writeControlFrame(9, payloadHolder);
                    } catch (IOException ex) {
                        WebSocketSession.fail(webSocket, ex, null, 2);
                    }
                }
                return phaseCount;
            default:
                SuspendAction suspendAction = (SuspendAction) target;
                long deadline = this.argument;
                suspendAction.invoke(new ColorUtils2(deadline));
                return Unit.INSTANCE;
        }
    }
}
