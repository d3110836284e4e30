/*
 * Renders one fixed piece of UI, chosen by the variant byte, each time o is called with a Composer
 * and an Integer of flags. Most variants look up a string resource, some upper-cased, and pass it
 * to om5.b. Variants 7 and 14 pass a painter to ka0.a, and 26 and 28 pass a vector to f4.h. Every
 * branch passes the same flag bits to composer.Q and calls composer.T when it returns false, and
 * every branch returns vy5.a.
 */
package unnamed;

import java.util.Locale;
import kotlin.Unit;

public final class UiActionHandler implements xp1 {

	/**
	 * Picks the switch case in o. Values 0 to 28 have their own case, and any other byte,
	 * including negative ones, falls to default. It is final, so an instance renders the same
	 * thing on every call.
	 */
	public final byte variant;

	public UiActionHandler(byte variant) {
		this.variant = variant;
	}

	/**
	 * composerArg is cast to Composer and flagsArg is unboxed from Integer, so an argument of
	 * another type throws ClassCastException and a null flagsArg throws NullPointerException.
	 */
	@Override
	public final Object o(Object composerArg, Object flagsArg) {
		Composer composer = (Composer) composerArg;
		// Only the low two bits of the flags matter. Flags 2 give Q(0, false), 3 give Q(1, true),
		// 0 give Q(0, true), and 6 behave like 2.
		int intValue = (Integer) flagsArg;
		// Read once so that every case returns the same vy5.a value.
		Unit unit = vy5.a;
		switch (this.variant) {
			// Cases 0 and 27 make identical calls with musicPlaylistUnknownLabel.
			case 0:
				if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
					om5.b(ComposeHelpers.getStringResource(R.string.musicPlaylistUnknownLabel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.T();
				}
				return unit;
			// Upper-casing with Locale.ROOT keeps the result independent of the device locale.
			// Cases 1, 11 and 16 render the same upper-cased label.
			case 1:
				if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
					String label = ComposeHelpers.getStringResource(R.string.musicPlaylistUntitledLabel, composer).toUpperCase(Locale.ROOT);
					om5.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.T();
				}
				return unit;
			case 2:
				if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
					om5.b(ComposeHelpers.getStringResource(R.string.musicPlayAllButton, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.T();
				}
				return unit;
			case 3:
				if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
					om5.b(ComposeHelpers.getStringResource(R.string.musicShuffleButton, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.T();
				}
				return unit;
			// Cases 4 and 25 make identical calls with nextTrackButton.
			case 4:
				if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
					om5.b(ComposeHelpers.getStringResource(R.string.nextTrackButton, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.T();
				}
				return unit;
			// The only case that passes a literal string instead of a looked-up resource. It also
			// passes 6 rather than 0 as the first int after composer.
			case 5:
				if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
					om5.b("New video player", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				} else {
					composer.T();
				}
				return unit;
			case 6:
				if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
					om5.b(ComposeHelpers.getStringResource(R.string.randomItem, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.T();
				}
				return unit;
			// Sizes z83.a to 32 and colors it with contentColor from composer.j(r15.a), which is
			// cast to ContentColors. The cast fails if that value is another type.
			case 7:
				if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
					ka0.a(FontFileReader.painterResource(R.drawable.ic_shuffle, composer), null, BaseNode.colored(ModifierFactory.size(z83.a, 32.0F), ((ContentColors) composer.j(r15.a)).contentColor), null, null, 0.0F, null, composer, 48, 120);
				} else {
					composer.T();
				}
				return unit;
			// Cases 8 and 10 make identical calls with untitledLabel.
			case 8:
				if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
					om5.b(ComposeHelpers.getStringResource(R.string.untitledLabel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.T();
				}
				return unit;
			// Passes a numeric literal to getStringResource in place of an R.string constant.
			case 9:
				if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
					om5.b(ComposeHelpers.getStringResource(2131886781, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.T();
				}
				return unit;
			case 10:
				if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
					om5.b(ComposeHelpers.getStringResource(R.string.untitledLabel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.T();
				}
				return unit;
			case 11:
				if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
					String label = ComposeHelpers.getStringResource(R.string.musicPlaylistUntitledLabel, composer).toUpperCase(Locale.ROOT);
					om5.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.T();
				}
				return unit;
			case 12:
				if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
					om5.b(ComposeHelpers.getStringResource(R.string.clearQueue, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.T();
				}
				return unit;
			case 13:
				if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
					om5.b(ComposeHelpers.getStringResource(R.string.unknownArtist, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.T();
				}
				return unit;
			// Same shape as case 7, but painterResource gets a numeric literal instead of
			// R.drawable.ic_shuffle.
			case 14:
				if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
					ka0.a(FontFileReader.painterResource(2131689473, composer), null, BaseNode.colored(ModifierFactory.size(z83.a, 32.0F), ((ContentColors) composer.j(r15.a)).contentColor), null, null, 0.0F, null, composer, 48, 120);
				} else {
					composer.T();
				}
				return unit;
			case 15:
				if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
					om5.b(ComposeHelpers.getStringResource(R.string.playerQueueTitle, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.T();
				}
				return unit;
			case 16:
				if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
					String label = ComposeHelpers.getStringResource(R.string.musicPlaylistUntitledLabel, composer).toUpperCase(Locale.ROOT);
					om5.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.T();
				}
				return unit;
			case 17:
				if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
					om5.b(ComposeHelpers.getStringResource(R.string.musicPlaylistsTitle, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.T();
				}
				return unit;
			case 18:
				if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
					om5.b(ComposeHelpers.getStringResource(R.string.musicAlbumsTitle, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.T();
				}
				return unit;
			case 19:
				if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
					om5.b(ComposeHelpers.getStringResource(R.string.queueEmpty, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.T();
				}
				return unit;
			// Cases 20 and 22 render the same upper-cased musicPreviousTrackButton label.
			case 20:
				if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
					String label = ComposeHelpers.getStringResource(R.string.musicPreviousTrackButton, composer).toUpperCase(Locale.ROOT);
					om5.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.T();
				}
				return unit;
			case 21:
				if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
					om5.b(ComposeHelpers.getStringResource(R.string.playerQueueEmpty, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.T();
				}
				return unit;
			case 22:
				if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
					String label = ComposeHelpers.getStringResource(R.string.musicPreviousTrackButton, composer).toUpperCase(Locale.ROOT);
					om5.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.T();
				}
				return unit;
			// Uses the same resource as cases 1, 11 and 16 but without upper-casing.
			case 23:
				if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
					om5.b(ComposeHelpers.getStringResource(R.string.musicPlaylistUntitledLabel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.T();
				}
				return unit;
			// The only case that upper-cases rewindButton.
			case 24:
				if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
					String label = ComposeHelpers.getStringResource(R.string.rewindButton, composer).toUpperCase(Locale.ROOT);
					om5.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.T();
				}
				return unit;
			case 25:
				if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
					om5.b(ComposeHelpers.getStringResource(R.string.nextTrackButton, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.T();
				}
				return unit;
			// Cases 26 and 28 differ only in the drawable passed to BaseNode.vectorResource.
			case 26:
				if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
					f4.h(BaseNode.vectorResource(R.drawable.ic_seekline, composer), null, null, 0L, composer, 56, 12);
				} else {
					composer.T();
				}
				return unit;
			case 27:
				if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
					om5.b(ComposeHelpers.getStringResource(R.string.musicPlaylistUnknownLabel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.T();
				}
				return unit;
			case 28:
				if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
					f4.h(BaseNode.vectorResource(R.drawable.ic_handle, composer), null, null, 0L, composer, 56, 12);
				} else {
					composer.T();
				}
				return unit;
			// Reached for every variant outside 0 to 28 and renders nowPlayingLabel.
			default:
				if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
					om5.b(ComposeHelpers.getStringResource(R.string.nowPlayingLabel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.T();
				}
				return unit;
		}
	}
}
