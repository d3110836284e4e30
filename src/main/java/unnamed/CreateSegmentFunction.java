package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function2;

/**
 * Function reference to ChannelSegments.createSegment, taking a segment id and the previous
 * segment.
 */
public final class CreateSegmentFunction extends FunctionRef implements Function2 {
    public static final CreateSegmentFunction CREATE_SEGMENT = new CreateSegmentFunction(2, ChannelSegments.class,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;",
            1);

    @Override
    public final Object invoke(Object idArg, Object previousArg) {
        long id = ((Number) idArg).longValue();
        ChannelSegment previous = (ChannelSegment) previousArg;
        // reads the shared empty segment; the value itself is not used
        ChannelSegment emptySegment = ChannelSegments.EMPTY_SEGMENT;
        // The new segment shares its channel with the previous one; a null channel throws here
        // instead of later.
        return new ChannelSegment(id, previous, Objects.requireNonNull(previous.channel), 0);
    }

    public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
