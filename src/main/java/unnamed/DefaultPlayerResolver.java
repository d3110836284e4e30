package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;

/**
 * Resolves which player activity should handle video playback intents.
 *
 * When the user enables this feature, the saved player is used. When unset or
 * not installed, it falls back to the system default, then to the first
 * available handler.
 */
public final class DefaultPlayerResolver {
	/**
	 * Stores the enabled flag and the flattened component name that getPlayerActivity reads and
	 * savePlayer writes.
	 */
	public final Context2 settings;
	public final ArrayList<ResolveInfo> queryResults;
	public final ExternalPlayer listener;

	/** Player probe. No need to render real content. */
	public final Intent probeIntent;

	public DefaultPlayerResolver(Context2 settings, ArrayList<ResolveInfo> queryResults, ExternalPlayer listener) {
		this.settings = settings;
		this.queryResults = queryResults;
		this.listener = listener;
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// Only the scheme and MIME type matter for matching; the URI is never loaded.
		intent.setDataAndTypeAndNormalize(Uri.parse("http://player.example/query.mp4"), "video/*");
		this.probeIntent = intent;
	}

	/**
	 * Selects a player to handle {@link #probeIntent}.
	 *
	 * It might return a specific player or null.
	 */
	public final ActivityInfo getPlayerActivity(Context context) {
		// Returns null when the feature is off, even if a player is saved.
		boolean enabled = (Boolean) settings.v(Context2.ENABLED_KEY);
		if (!enabled) return null;

		// Preferred activity
		Object value = settings.v(Context2.COMPONENT_KEY);
		// An empty stored string is treated the same as no saved player.
		String flattened = ((String) value).length() <= 0 ? null : (String) value;
		ComponentName componentName;
		ActivityInfo preferredActivity = null;
		if (flattened != null && (componentName = ComponentName.unflattenFromString(flattened)) != null) {
			// throws exception if invalid
			try {
				// getActivityInfo throws when the component is no longer installed; that case
				// falls through to the system default.
				preferredActivity = context.getPackageManager().getActivityInfo(componentName, 0);
			} catch (Throwable e) {
				preferredActivity = null;
			}
		}
		if (preferredActivity != null) return preferredActivity;

		// Query installed players
		ArrayList<ResolveInfo> players = queryPlayers(context);

		// System default
		ResolveInfo defaultInfo = null;
		int size = players.size();
		for (int i = 0; i < size; i++) {
			ResolveInfo info = players.get(i);
			if (info.isDefault) {
				defaultInfo = info;
				break;
			}
		}
		ActivityInfo systemDefault = defaultInfo != null ? defaultInfo.activityInfo : null;
		// A handler with isDefault set takes priority over list order.
		if (systemDefault != null) return systemDefault;

		// First item
		ResolveInfo first = players.isEmpty() ? null : players.get(0);
		// With no handlers at all, the result is null.
		return first != null ? first.activityInfo : null;
	}

	/** Queries installed players that can handle {@link #probeIntent}. */
	public final ArrayList<ResolveInfo> queryPlayers(Context context) {
		// queryIntentActivities is called again on each lookup; the queryResults field passed to
		// the constructor is not read here.
		Iterable<ResolveInfo> queryResults = context.getPackageManager().queryIntentActivities(probeIntent, 0);

		// Keep only handlers with a non-negative priority.
		ArrayList<ResolveInfo> players = new ArrayList<>();
		for (ResolveInfo info : queryResults) {
			if (info.priority >= 0) {
				players.add(info);
			}
		}
		return players;
	}

	/**
	 * Saves a player to storage as the default player.
	 *
	 * Pass a null activityInfo to reset state.
	 */
	public final void savePlayer(ActivityInfo activityInfo) {
		if (activityInfo == null) {
			// Clearing writes an empty component name, which getPlayerActivity reads back as
			// unset.
			settings.Z(Context2.ENABLED_KEY, Boolean.FALSE);
			settings.Z(Context2.COMPONENT_KEY, "");
			return;
		}

		settings.Z(Context2.ENABLED_KEY, Boolean.TRUE);
		// The short flattened form must round-trip through ComponentName.unflattenFromString in
		// getPlayerActivity.
		settings.Z(Context2.COMPONENT_KEY, ComponentNames.componentOf(activityInfo).flattenToShortString());
	}
}
