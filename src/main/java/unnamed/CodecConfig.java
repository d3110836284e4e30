package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class CodecConfig {
    public final CodecList codecs;

    public CodecConfig(CodecList codecs) {
        this.codecs = codecs;
    }

    /**
     * Returns the value paired with the highest table level that does not exceed the
     * level supported for "video/hevc" and the given profile, or 0 if there is none.
     */
    public final int findLevel(int profile) {
        int maxLevel = codecs.maxLevelForType("video/hevc", profile);

        List levelTable = CodecConfig.levelTable;

        // walk the table backwards until an entry is not above maxLevel
        Iterator iterator = new ReversedList(levelTable).iterator();
        Object level;
        do {
            // Steps the wrapped ListIterator backwards directly; running out of entries leaves
            // level null.
            ListIterator previous = (ListIterator) ((ReversedListIterator) iterator).delegate;
            if (!previous.hasPrevious()) {
                level = null;
                break;
            }
            level = previous.previous();
        } while (maxLevel < ((Number) ((IntPair) level).key).intValue());

        IntPair levelFound = (IntPair) level;

        // For example a maxLevel of 256 gives 93, 300 also gives 93, and 0 gives 0 because every
        // key is above it.
        return levelFound != null
                ? ((Number)levelFound.value).intValue()
                : 0;
    }

    // level flags paired with the values returned for them
    public static final List levelTable;

    static {
        // Keys rise by a factor of 4 from 1 to 16777216; findLevel needs them kept in ascending
        // order.
        levelTable = Helpers.listOf(new IntPair(1, 30),
                new IntPair(4, 60),
                new IntPair(16, 63),
                new IntPair(64, 90),
                new IntPair(256, 93),
                new IntPair(1024, 120),
                new IntPair(4096, 123),
                new IntPair(16384, 150),
                new IntPair(65536, 153),
                new IntPair(262144, 156),
                new IntPair(1048576, 180),
                new IntPair(4194304, 183),
                new IntPair(16777216, 186));
    }
}
