package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * Kotlin's EmptyMap under the files' name (they pass it as a layout's empty alignment-line map
 * and as an empty map elsewhere); each static name is the one instance.
 */
public final class AlignmentCenter extends AbstractMap<Object, Object> {
    public static final AlignmentCenter INSTANCE = new AlignmentCenter();
    public static final AlignmentCenter EMPTY = INSTANCE;
    public static final AlignmentCenter CENTER = INSTANCE;
    public static final AlignmentCenter center = INSTANCE;
    public static final AlignmentCenter DEFAULT = INSTANCE;
    public static final AlignmentCenter NONE = INSTANCE;

    private AlignmentCenter() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
