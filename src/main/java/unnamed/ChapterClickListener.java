/*
 * Click handler for one chapter entry. When the player accepts command 29, it swaps in playback
 * parameters that play this chapter's item from the chapter's start. It then records the chapter
 * title for presenters of kind 0 and closes the owning dialog.
 */
package unnamed;

import android.view.View;
import com.google.common.collect.ImmutableList;

public final class ChapterClickListener implements View.OnClickListener
{
    public final MediaPlayerControls playbackPresenter;
    public final Format chapterRow;
    public final ChapterItem chapterItem;
    public final ChapterPresenter chapterPresenter;

    public ChapterClickListener(ChapterPresenter chapterPresenter,MediaPlayerControls playbackPresenter,Format chapterRow,ChapterItem chapterItem) {

        this.chapterPresenter = chapterPresenter;
        this.playbackPresenter = playbackPresenter;
        this.chapterRow = chapterRow;
        this.chapterItem = chapterItem;
    }

    @Override
    public final void onClick(View view) {
        MediaPlayerControls controls = this.playbackPresenter;
        // If command 29 is unavailable, the click does nothing: the dialog stays open and no title
        // is recorded.
        if (!controls.isCommandAvailable(29)) {
            return;
        }
        controls.setPlaylistMetadata(controls.getPlaybackParameters().toBuilder().withSource(new FormatItems(this.chapterRow, ImmutableList.of(this.chapterItem.item))).withOptions(this.chapterItem.data.range.positionMs, false).build());
        String str = this.chapterItem.title;
        ChapterPresenter presenter = this.chapterPresenter;
        switch (presenter.kind) {
            case 0:
                // Slot 1 of the primary track labels takes the chapter title; other presenter
                // kinds keep their labels.
                presenter.thumbsHolder.primaryTracks.labels[1] = str;
                break;

            default:
                break;
        }
        this.chapterPresenter.owner.dialog.dismiss();
    }
}
