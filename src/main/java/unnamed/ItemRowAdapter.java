/*
 * RecyclerView adapter for a player control panel's option list. Titles, optional subtitles and
 * icons are parallel arrays indexed by position. Each row is shown or collapsed according to which
 * commands the panel's current player reports as available.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemRowAdapter extends RecyclerAdapter {
	public final PlayerControlPanel fragment;
	public final Drawable[] icons;
	public final String[] subtitles;
	public final String[] titles;

	public ItemRowAdapter(PlayerControlPanel owner, String[] titles, Drawable[] icons){
		super();
		fragment = owner;
		this.titles = titles;
		// Subtitles start out all null, so every subtitle view is hidden until an entry is filled
		// in.
		subtitles = new String[titles.length];
		this.icons = icons;
	}

	@Override
	public final int getItemCount(){
		return titles.length;
	}

	@Override
	public final void onBindViewHolder(RecyclerViewHolder holder, int position)
	{
		ItemViewHolder viewHolder = (ItemViewHolder)holder;
		boolean isEnabled;
		if (isRowEnabled(position)) {
			isEnabled = true;
		}
		else {
			isEnabled = false;
		}
		View itemView = viewHolder.itemView;
		// Disabled rows are still bound but get zero width and height, so they take no space.
		// Enabled rows fill the width and wrap their height (-1 and -2).
		if (isEnabled) {
			itemView.setLayoutParams(new RecyclerLayoutParams(-1, -2));
		}
		else {
			itemView.setLayoutParams(new RecyclerLayoutParams(0, 0));
		}
		viewHolder.titleView.setText(titles[position]);
		String subtitle = subtitles[position];
		TextView subtitleView = viewHolder.subtitleView;
		// Visibility 8 is View.GONE, so a missing subtitle or icon takes no room in the row.
		if (subtitle == null) {
			subtitleView.setVisibility(8);
		}
		else {
			subtitleView.setText(subtitle);
		}
		Drawable icon = icons[position];
		ImageView imageView = viewHolder.imageView;
		if (icon == null) {
			imageView.setVisibility(8);
		}
		else {
			imageView.setImageDrawable(icon);
		}
	}

	@Override
	public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		PlayerControlPanel owner = fragment;
		return new ItemViewHolder(owner, LayoutInflater.from(owner.getContext()).inflate(2131623976, parent, false));
	}

	// Row 0 needs command 13 and row 1 needs commands 30 and 29; other rows are shown whenever a player is set
	public final boolean isRowEnabled(int position)
	{
		MediaPlayerControls player = fragment.player;
		if (player != null) {
			if (position == 0) {
				return player.isCommandAvailable(13);
			}
			else if (position != 1 || (player.isCommandAvailable(30) && fragment.player.isCommandAvailable(29))) {
				return true;
			}
		}

		return false;
	}
}
