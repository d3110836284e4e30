/*
 * Composes the action screen for one segment type. It reads Preferences from a composition local
 * and resolves a MediaSegmentRepository from the Koin scope, remembering it. It then reads the
 * type's current action and remembers a SegmentActionContent that LazyColumn uses to build the
 * list. On restart the same function is called again with the same type.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.jellyfin.sdk.model.api.MediaSegmentType;

/**
 * A media segment type's action screen (/playback/media-segments/{segmentType}): the actions
 * (SegmentActionContent), the one the user's settings take for the type marked (moved from
 * ComposeUtils2's segmentTypeIcon, which hands on here).
 */
public final class SegmentActionScreen {
    /**
     * A private constructor; the class carries only the static composable.
     */
    private SegmentActionScreen() {
    }

    /**
     * Composable for one segment type's action preference.
     */
    public static final void segmentTypeIcon(MediaSegmentType type, Composer composer, int flags) {
        // Opens the restart group that endRestartGroup closes below; every path, whether executed
        // or skipped, must reach that call.
        composer.startRestartGroup(968891204);
        // Bit 4 marks the type as changed and bit 2 as unchanged; the caller's flags are ORed in.
        int changedFlags = (composer.changed(type.ordinal()) ? 4 : 2) | flags;
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            Preferences preferences = (Preferences) composer.consume(SettingsRouter.LOCAL);

            KoinScope scope = KoinScopeHolder.getKoinScope(composer);
            // The remembered repository is resolved again when the Koin scope changes or the slot
            // still holds the DefaultHolder sentinel.
            boolean invalid = composer.changed((Object) null) | composer.changed(scope);
            Object cached = composer.rememberedValue();
            Base64Encoder empty = DefaultHolder.DEFAULT;
            if (invalid || cached == empty) {
                cached = scope.resolve(ClassRefs.of(MediaSegmentRepository.class), null, null);
                composer.updateRememberedValue(cached);
            }
            MediaSegmentRepository repository = (MediaSegmentRepository) cached;

            // Read on every executed pass, outside remember, so a changed action is seen without a
            // new repository.
            SegmentAction action = repository.getAction(type);
            // Bits 0xE equal to 4 mean the type parameter changed since the last composition.
            boolean typeChanged = (changedFlags & 0xE) == 4;
            // The action is read on each pass, and its ordinal is keyed so a changed action
            // rebuilds the content.
            boolean shouldResetCache = composer.changed(action.ordinal())
                    | typeChanged
                    | composer.changedInstance(repository)
                    | composer.changedInstance(preferences);
            // This second remember slot follows the repository slot, and both are read in this
            // order on every executed pass.
            Object content = composer.rememberedValue();
            if (shouldResetCache || content == empty) {
                SegmentActionContent actionContent = new SegmentActionContent(
                        type,
                        action,
                        repository,
                        preferences,
                        (byte) 8
                );
                composer.updateRememberedValue(actionContent);
                content = actionContent;
            }
            LazyColumns.LazyColumn(null, (SegmentActionContent) content, composer);
        } else {
            composer.skipToGroupEnd();
        }

        // With a non-null scope, the stored block reruns this function with the same type and
        // flags | 1, which sets the bit passed as shouldExecute's first argument.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (Function2) (restartComposer, ignored) -> {
                segmentTypeIcon(type, (Composer) restartComposer, flags | 1);
                return Unit.INSTANCE;
            };
        }
    }
}
