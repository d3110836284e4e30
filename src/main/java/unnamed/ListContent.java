package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * A lazy list's content, by kind: 19 is the licenses screen's, one row per library (Metadata) that
 * shows its name and version. The files build no other kind yet.
 */
public final class ListContent implements Consumer {
    public final List items;
    public final Preferences router;
    public final byte kind;

    public ListContent(List items, Preferences router, byte kind) {
        this.items = items;
        this.router = router;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object builder) {
        if (kind != 19) {
            throw new UnsupportedOperationException("No list content of kind " + kind);
        }
        List items = this.items;
        ((ScopeBuilder) builder).addItems(items.size(), null, new ComposableLambda(-1520744730, true, (OptionRenderer) (scope, index, composer, changed) -> {
            Metadata library = (Metadata) items.get(((Integer) index).intValue());
            String version = library.artifactVersion;
            TextKt.Text(version == null ? library.name : library.name + " " + version, null, 0L, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, null, (Composer) composer, 0, 0, 131070);
            return Unit.INSTANCE;
        }));
        return Unit.INSTANCE;
    }
}
