/*
 * Fills a DetailRowView's binding from a BaseItemHolder when bind is called. The title and genres
 * come from the item. The media info comes from one chosen media source, and three label/value
 * rows from the holder's pairs. After that come the rating from progress, the overview text
 * rendered through the formatter, and badge views moved into the badge container. Each field is
 * set on every bind, with null clearing old text, so a reused row does not keep values from an
 * earlier item.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import java.util.List;

import org.jellyfin.androidtv.ui.DetailRowView;
import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.BaseItemKind;
import org.jellyfin.sdk.model.api.MediaSourceInfo;

public final class DetailRowViewHolder extends GridItemFlags {
    /**
     * The row view whose binding is written by bind.
     */
    public final DetailRowView detailRow;
    /**
     * Renders the holder's overview string into the CharSequence shown in the row.
     */
    public final RichTextBuilder formatter;

    public DetailRowViewHolder(final DetailRowView detailRow, final RichTextBuilder formatter) {
        super(detailRow);
        // Rejects a null formatter.
        formatter.getClass();
        this.detailRow = detailRow;
        this.formatter = formatter;
    }

    public final void bind(final BaseItemHolder holder) {
        // A null holder throws NullPointerException before any view is touched.
        holder.getClass();
        final BaseItemDto item = holder.item;
        this.detailRow.getBinding().title.setText((CharSequence) item.getName());
        final Context context = this.itemView.getContext();
        context.getClass();
        // The source is picked by holder.mediaSourceIndex. When the item has no source list, null
        // is passed to bindMediaSource.
        final List<MediaSourceInfo> mediaSources = item.getMediaSources();
        MediaSourceInfo mediaSource = null;
        if (mediaSources != null) {
            mediaSource = (MediaSourceInfo) CollectionsKt.getOrNull(mediaSources, holder.mediaSourceIndex);
        }
        ThemeSwitch.bindMediaSource(context, item, mediaSource, this.detailRow.getBinding().mediaInfo, false);
        final TextView genres = this.detailRow.getBinding().genres;
        final List<String> genres2 = item.getGenres();
        String joinToString = null;
        if (genres2 != null) {
            // Genres are joined with " / " between them. A null genre list sets null text, which
            // clears the view.
            joinToString = CollectionsKt.joinToString(genres2, " / ", null, null, null, 62);
        }
        genres.setText((CharSequence) joinToString);
        Object first;
        // Each of the three pairs is optional. A missing pair sets both its label and its value to
        // null.
        if (holder.pair1 != null) {
            first = holder.pair1.first;
        }
        else {
            first = null;
        }
        this.detailRow.getBinding().label1.setText((CharSequence) first);
        Object second;
        if (holder.pair1 != null) {
            second = holder.pair1.second;
        }
        else {
            second = null;
        }
        this.detailRow.getBinding().value1.setText((CharSequence) second);
        Object first2;
        if (holder.pair2 != null) {
            first2 = holder.pair2.first;
        }
        else {
            first2 = null;
        }
        this.detailRow.getBinding().label2.setText((CharSequence) first2);
        Object second2;
        if (holder.pair2 != null) {
            second2 = holder.pair2.second;
        }
        else {
            second2 = null;
        }
        this.detailRow.getBinding().value2.setText((CharSequence) second2);
        Object first3;
        if (holder.pair3 != null) {
            first3 = holder.pair3.first;
        }
        else {
            first3 = null;
        }
        this.detailRow.getBinding().label3.setText((CharSequence) first3);
        Object second3;
        if (holder.pair3 != null) {
            second3 = holder.pair3.second;
        }
        else {
            second3 = null;
        }
        this.detailRow.getBinding().value3.setText((CharSequence) second3);
        // The value shown comes from holder.progress; the remaining arguments are fixed.
        this.detailRow.getBinding().rating.setRating(holder.progress, null, null, 1.0, 0);
        final String overview = holder.overview;
        CharSequence formatted;
        if (overview != null) {
            // Only a non-null overview goes through the formatter. Null clears the text.
            formatted = this.formatter.render(overview);
        }
        else {
            formatted = null;
        }
        this.detailRow.getBinding().overview.setText(formatted);
        // For a person, the overview may use up to 9 lines and the genres view is set to View.GONE
        // (8).
        if (item.getType() == BaseItemKind.PERSON) {
            this.detailRow.getBinding().overview.setMaxLines(9);
            this.detailRow.getBinding().genres.setVisibility(8);
        }
        // The container is emptied first, so repeated binds do not pile up badges.
        this.detailRow.getBinding().badgeContainer.removeAllViews();
        for (final View view : CollectionsKt.toList(holder.badges)) {
            // Detach the badge from any previous parent before re-adding it
            final ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                final ViewGroup viewGroup = (ViewGroup) parent;
                viewGroup.removeView(view);
            }
            this.detailRow.getBinding().badgeContainer.addView(view);
        }
    }
}
