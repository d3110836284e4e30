/*
 * Each thread that reads this ThreadLocal gets its own java.util.Random, created lazily by
 * initialValue; kind is stored, but initialValue never reads it.
 */
package unnamed;

import java.util.Random;

/** Holds one java.util.Random per thread, made on the thread's first read (RandomSource's kind, 2). */
public final class RandomHolder extends ThreadLocal {
    public final byte kind;

    public RandomHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return new Random();
    }
}
