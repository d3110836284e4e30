/*
 * Builds the lazy list for SegmentActionScreen. Invoked with a ScopeBuilder, it adds one item per
 * SegmentAction and hands every item the same SegmentActionRow, which carries the type, the
 * current action, the repository and the preferences. SegmentActionScreen remembers an instance
 * and builds a new one when any of these inputs changes.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jellyfin.sdk.model.api.MediaSegmentType;

/**
 * The list of a media segment type's action screen (SegmentActionScreen): one row per action
 * (SegmentActionRow), the type's current one marked. No file holds it; it is written from what
 * the screen hands it and what the rows take.
 */
public final class SegmentActionContent implements Function1 {
    public final MediaSegmentType type;
    public final SegmentAction action;
    public final MediaSegmentRepository repository;
    public final Preferences preferences;

    public SegmentActionContent(MediaSegmentType type, SegmentAction action, MediaSegmentRepository repository, Preferences preferences, byte kind) {
        this.type = type;
        this.action = action;
        this.repository = repository;
        this.preferences = preferences;
    }

    @Override
    public final Object invoke(Object builder) {
        // values() returns the constants in declaration order, so a list position equals the
        // action's ordinal, which SegmentActionRow relies on when it picks its action by index.
        List actions = Arrays.asList(SegmentAction.values());
        ((ScopeBuilder) builder).addItems(actions.size(), null,
                new ComposableLambda(-772501671, true, new SegmentActionRow(actions, action, repository, type, preferences)));
        return Unit.INSTANCE;
    }
}
