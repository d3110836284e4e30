/*
 * Holder built with a fixed channel configuration that wraps the given subscriber function in a
 * ChannelSource and exposes it as its channel.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Holder that owns a {@link ChannelSource}.
 */
public final class ChannelHolder extends BaseHolder {
    public final ChannelSource channel;

    public ChannelHolder(Function1 subscriber) {
        super(new ChannelConfig((byte) 17));
        this.channel = new ChannelSource(subscriber);
    }

    @Override
    public Channel getChannel() {
        return channel;
    }
}
