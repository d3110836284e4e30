/*
 * Composes the segment types list as a restartable group. On each run it reads the router from
 * SettingsRouter.LOCAL, and resolves and remembers MediaSegmentRepository from the Koin scope. It
 * then wraps one MediaSegmentTypeRow in a remembered lambda and asks the lazy column for one item
 * per entry of SegmentTypes.all. The row receives only the index and picks the type itself.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The media segment types list (MainSettingsScreen.MEDIA_SEGMENTS; no file holds the screen or
 * its route): one row per type that the program keeps an action for (MediaSegmentTypeRow), each
 * showing the action that the user's settings take and opening the type's action screen.
 */
public final class MediaSegmentTypesScreen {
    private MediaSegmentTypesScreen() {
    }

    public static void MediaSegmentTypesScreen(int changed, Composer composer) {
        composer.startRestartGroup(1183660351);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Preferences router = (Preferences) composer.consume(SettingsRouter.LOCAL);
            KoinScope koinScope = KoinScopeHolder.getKoinScope(composer);
            boolean scopeChanged = composer.changed(koinScope);
            Object repository = composer.rememberedValue();
            // The repository is resolved again only when the Koin scope changes or nothing is
            // remembered yet. Otherwise the remembered instance is reused.
            if (scopeChanged || repository == DefaultHolder.DEFAULT) {
                repository = koinScope.resolve(ClassRefs.of(MediaSegmentRepository.class), null, null);
                composer.updateRememberedValue(repository);
            }
            List types = SegmentTypes.all;
            ComposableLambda row = ComposableLambdas.rememberLambda(-1705244931, new MediaSegmentTypeRow(types, repository, router), composer);
            LazyColumns.LazyColumn(null, builder -> {
                ((ScopeBuilder) builder).addItems(types.size(), null, row);
                return Unit.INSTANCE;
            }, composer);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means the composer keeps no restart for this group, so the screen is not
        // called again from here.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (Function2) (restartComposer, ignored) -> {
                MediaSegmentTypesScreen(changed | 1, (Composer) restartComposer);
                return Unit.INSTANCE;
            };
        }
    }
}
