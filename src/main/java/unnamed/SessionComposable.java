/*
 * Composes one of two areas of the now-playing screen, chosen by kind; only kind 1 draws anything.
 * It collects the session's current entry as compose state, so a song change recomposes the area
 * and its lyrics.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import org.jellyfin.sdk.model.api.LyricDto;

/**
 * The content of the now-playing screen's two compose areas over the audio session (kind 0 the
 * upper, 1 the lower). The files hold no body for either: the upper composes nothing; the lower
 * shows the lyrics of the song that plays, when it has them (LyricsFetcher loads them).
 */
public final class SessionComposable implements Function2 {
    public final Session session;
    public final byte kind;

    public SessionComposable(Session session, byte kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (this.kind == 1) {
            // The flow's current value serves as the initial state, so the first frame already
            // shows the entry.
            QueueEntry entry = (QueueEntry) StateCollectors.collectAsState(this.session.currentEntry, this.session.currentEntry.getValue(), composer, 0, 0).getValue();
            // No entry, or an entry without lyrics, leaves this null, and the group below stays
            // empty.
            LyricDto lyrics = entry != null ? QueueEntryKt.getLyrics(entry) : null;
            // The replace group wraps the conditional call, so the slot table keeps its shape
            // whether or not lyrics exist.
            composer.startReplaceGroup(1);
            if (lyrics != null) {
                // No file gives the lines' colours: Color.Unspecified (16) leaves each the text's own.
                AuthenticateMethod.LyricsTimedColumn(new ArrayList(lyrics.getLyrics()), 16L, 16L, 16L, composer, 0);
            }
            composer.endReplaceGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
