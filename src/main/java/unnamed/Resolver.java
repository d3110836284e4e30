package unnamed;

import coil3.fetch.Fetcher;

import kotlin.coroutines.Continuation;

public interface Resolver extends Fetcher {
    /**
     * Maps one input to a result of any type.
     */
    Object resolve(Continuation input);

    // coil's Fetcher.fetch under the name the files call: the input is the suspend call's continuation.
    @Override
    default Object fetch(Continuation continuation) {
        return resolve(continuation);
    }
}
