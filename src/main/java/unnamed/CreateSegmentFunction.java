package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.channels.ChannelSegment;

/**
 * Function reference to ChannelSegments.createSegment, taking a segment id and the previous
 * segment. kotlinx's createSegmentFunction: ChannelSegments is its BufferedChannelKt, ChannelSegment
 * its own, FunctionRef Kotlin's FunctionReferenceImpl.
 */
public final class CreateSegmentFunction extends FunctionReferenceImpl implements Function2 {
    public static final CreateSegmentFunction CREATE_SEGMENT = new CreateSegmentFunction(2, BufferedChannelKt.class,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;",
            1);

    @Override
    public final Object invoke(Object idArg, Object previousArg) {
        long id = ((Number) idArg).longValue();
        ChannelSegment previous = (ChannelSegment) previousArg;
        // The shared empty segment was read here, its value not used; kotlinx keeps it private.
        // The new segment shares its channel with the previous one; a null channel throws here
        // instead of later.
        return new ChannelSegment(id, previous, Objects.requireNonNull(previous.getChannel()), 0);
    }

    public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
