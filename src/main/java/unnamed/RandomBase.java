/*
 * Adapts a java.util.Random to Kotlin's Random: subclasses supply the instance through getRandom,
 * and getImpl returns it on every call.
 */
package unnamed;

import java.util.Random;

/** Kotlin's AbstractPlatformRandom (a Kotlin Random over java.util.Random) under the files' name. */
public abstract class RandomBase extends kotlin.random.AbstractPlatformRandom {
    public abstract Random getRandom();

    @Override
    public Random getImpl() {
        return getRandom();
    }
}
