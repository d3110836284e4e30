package unnamed;

import coil3.size.RealSizeResolver;
import coil3.size.Size;
import coil3.size.SizeResolver;

import kotlin.coroutines.Continuation;

public interface StoreProvider extends SizeResolver {
    /**
     * A single resolver is created when the interface initializes and is shared by all users.
     */
    public static final SizeResolver sharedInstance = createSharedInstance();

    static SizeResolver createSharedInstance() {
        Size size = Size.ORIGINAL;
        return new RealSizeResolver(size);
    }

    Object evaluate(Continuation resumableContinuation);

    // coil's SizeResolver.size under the name the files call: the argument is the suspend call's continuation.
    @Override
    default Object size(Continuation continuation) {
        return evaluate(continuation);
    }
}
