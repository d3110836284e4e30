/*
 * Keeps handlers and adapters in a single HashMap keyed by Class or TypeKey. Kinds 1 to 5 only
 * pick the initial capacity. Any other kind also preloads PrimitiveMarker with the shared
 * defaultHandler.
 */
package unnamed;

import java.util.HashMap;

public final class SerializerRegistry {
    /**
     * A single static instance, shared by every registry built with such a kind.
     */
    public static final DefaultHandler defaultHandler = new DefaultHandler();
    public final HashMap handlers;

    public SerializerRegistry(byte kind) {
        switch (kind) {
            case 1:
                this.handlers = new HashMap();
                return;
            case 2:
                this.handlers = new HashMap(3);
                return;
            case 3:
                this.handlers = new HashMap();
                return;
            case 4:
                this.handlers = new HashMap();
                return;
            case 5:
                this.handlers = new HashMap(3);
                return;
            default:
                this.handlers = new HashMap();
                this.handlers.put(PrimitiveMarker.class, defaultHandler);
                return;
        }
    }

    /**
     * A later call with the same class replaces the earlier handler; addAdapter writes to the same
     * map.
     */
    public void addHandler(Class cls, ValueHandler valueHandler) {
        this.handlers.put(cls, valueHandler);
    }

    public void set(TypeKey typeKey, Object obj) {
        // Setting null removes the key, so null values never end up in the map.
        if (obj == null) {
            this.handlers.remove(typeKey);
        } else {
            this.handlers.put(typeKey, obj);
        }
    }

    public void addAdapter(Class cls, Adapter adapter) {
        this.handlers.put(cls, adapter);
    }
}
