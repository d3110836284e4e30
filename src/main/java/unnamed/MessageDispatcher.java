/*
 * Handler callback whose behaviour depends on kind. Kind 0 flushes pending listener payloads to a
 * ThreadDispatcher. Kind 1 flushes a PayloadHolder's command queue on message 1. Other kinds route
 * messages 1 to 4 to a PollerHost's four pollers. Returning true marks a message handled.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.CopyOnWriteArraySet;

public final class MessageDispatcher implements Handler.Callback {
    public final byte kind;
    public final Object target;

    public MessageDispatcher(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (this.kind) {
            case 0:
                HandlerThreadHolder handlerThreadHolder = (HandlerThreadHolder) this.target;
                ThreadDispatcher threadDispatcher = handlerThreadHolder.dispatcher;
                // The set is a CopyOnWriteArraySet, so the loop walks a snapshot and is not
                // disturbed by listeners added or removed meanwhile.
                for (ListenerEntry listenerEntry : (CopyOnWriteArraySet<ListenerEntry>) handlerThreadHolder.listeners) {
                    if (!listenerEntry.closed && listenerEntry.pending) {
                        Payload build = listenerEntry.writer.build();
                        // The writer is replaced and pending cleared before dispatch, so later
                        // writes for this listener go into a fresh writer, not the payload just
                        // built.
                        listenerEntry.writer = new HackyJsonStringWriter((byte) 2);
                        listenerEntry.pending = false;
                        threadDispatcher.dispatch(listenerEntry.id, build);
                    }
                    HandlerHolder handlerHolder = handlerThreadHolder.handlerHolder;
                    // Stop early when another flush is already queued.
                    if (handlerHolder.handler.hasMessages(1)) {
                        // Listeners not yet visited keep pending set and are left for that queued
                        // message.
                        break;
                    }
                }
                return true;
            case 1:
                PayloadHolder payloadHolder = (PayloadHolder) this.target;
                if (message.what != 1) {
                    // Other message codes are consumed without action, because returning true
                    // stops further handling.
                    return true;
                }
                payloadHolder.flushCommandQueue();
                return true;
            default:
                switch (message.what) {
                    case 1:
                        ((ProgressPoller) ((PollerHost) this.target).progressPoller).poll();
                        break;
                    case 2:
                        ((PlaybackPositionPoller) ((PollerHost) this.target).playbackPositionPoller).reportPositionIfChanged();
                        break;
                    case 3:
                        ((StatePoller) ((PollerHost) this.target).statePoller).poll();
                        break;
                    case 4:
                        ((TimerPoller) ((PollerHost) this.target).timerPoller).poll();
                        break;
                    default:
                        // Unknown codes return false, which lets the Handler fall back to its own
                        // handleMessage.
                        return false;
                }
                return true;
        }
    }
}
