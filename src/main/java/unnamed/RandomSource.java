/*
 * Supplies a Random by casting whatever its RandomHolder, built with tag 2, returns.
 */
package unnamed;

import java.util.Random;

public final class RandomSource extends RandomBase {
    public final RandomHolder holder = new RandomHolder((byte) 2);

    @Override // unnamed.RandomBase
    public final Random getRandom() {
        return (Random) this.holder.get();
    }
}
