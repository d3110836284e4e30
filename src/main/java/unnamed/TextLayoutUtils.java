/*
 * Static helpers with mixed purposes. Two composable screen functions each remember a view model
 * from the DI scope and launch a remembered effect inside a restart group, which both close before
 * returning. Text view helpers build precomputed-text parameters, adjust first and last baselines
 * and line height through padding or line spacing, and wrap action-mode callbacks on API 26–27.
 * moveSpanAndAnchors moves one group with its slots and anchors between two slot-table writers,
 * and appendValue and toByte are small value helpers.
 */
package unnamed;

import android.graphics.Paint;
import android.os.Build;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class TextLayoutUtils {

	/**
	 * n3 merges the caller's flags with whether n changed (4 if changed, 2 if not). Example: n
	 * changed and n2 is 0 give n3 = 4, so the second argument to shouldExecute is true and b2
	 * later becomes true. With n unchanged, n3 = 2 and that argument is false.
	 */
	public static final void ShowEntry(final int n, final Composer composer, final int n2) {
		composer.startRestartGroup(1967644689);
		final int n3 = (composer.changedInt(n) ? 4 : 2) | n2;
		boolean b = true;
		if (composer.shouldExecute(n3 & 0x1, (n3 & 0x3) != 0x2)) {
			final UiPreferences preferences = (UiPreferences)composer.consume(CompositionLocals.localPreferences);
			final DiScope koinScope = KoinScopeHolder.getKoinScope(composer);
			final boolean f = composer.changed((Object)null);
			final boolean f2 = composer.changed(koinScope);
			final Object remembered = composer.rememberedValue();
			final Base64Encoder empty = DefaultHolder.DEFAULT;
			Object x = remembered;
			// The view model is cached in the composer's slot. It is re-resolved only when the DI
			// scope changes or the slot still holds the DEFAULT marker on first composition.
			if (f | f2 || remembered == empty) {
				x = SizeConversions.resolveViewModel(SectionViewModel.class, koinScope, null, null, composer);
				composer.updateRememberedValue(x);
			}
			final SectionViewModel viewModel = (SectionViewModel)x;
			final SectionEntry entry = (SectionEntry)ListUtils.getOrNull(viewModel.sections, n);
			// An index past the end of sections yields null, and a ContentCard is shown instead.
			// The restart group is closed with its own restart block before the early return,
			// because every startRestartGroup must be matched.
			if (entry == null) {
				composer.startReplaceGroup(389530253);
				UiFlowHelpers.ContentCard(null, ComposableLambdas.composableLambda(14611689, new SectionContentLambda(n, (byte)0), composer), composer, 48);
				composer.endReplaceGroup(false);
				final RestartScopeHandle s = composer.endRestartGroup();
				if (s != null) {
					s.updateBlock = new SectionContentLambda(n, n2, (byte)1);
				}
				return;
			}
			composer.startReplaceGroup(389595601);
			composer.endReplaceGroup(false);
			final SectionEntry defaultEntry = SectionViewModel.DEFAULT_SECTION;
			final SectionState state = SettingsStateHelper.rememberSectionState(viewModel, entry, composer);
			// b2 is true only when the flag bits for n equal 4, meaning n changed. Together with
			// changes to state or preferences, it decides whether the SectionScreenAction is
			// rebuilt or the remembered one is reused.
			final boolean b2 = (n3 & 0xE) != 0x4 ? false : b;
			final boolean b3 = composer.changed(state) | b2 | composer.changedInstance(preferences);
			Object o = composer.rememberedValue();
			if (b3 || o == empty) {
				o = new SectionScreenAction(n, state, preferences);
				composer.updateRememberedValue(o);
			}
			EffectRunner.launchEffect((ValueTransform)o, composer, 0);
		}
		else {
			composer.skipToGroupEnd();
		}
		final RestartScopeHandle s2 = composer.endRestartGroup();
		if (s2 == null) {
			return;
		}
		s2.updateBlock = new SectionContentLambda(n, n2, (byte)2);
	}

	/**
	 * Same shape as ShowEntry with one flag argument, whose second shouldExecute input is n != 0.
	 * It remembers a PlayerHolder2 view model per DI scope and a kind-2 RouteRegistrar per view
	 * model and preferences, then launches that as an effect.
	 */
	public static void ShowPlaceholder(final int n, final Composer composer) {
		composer.startRestartGroup(-234397762);
		if (composer.shouldExecute(n & 0x1, n != 0)) {
			final UiPreferences preferences = (UiPreferences)composer.consume(CompositionLocals.localPreferences);
			final DiScope koinScope = KoinScopeHolder.getKoinScope(composer);
			final boolean f = composer.changed((Object)null);
			final boolean f2 = composer.changed(koinScope);
			final Object remembered = composer.rememberedValue();
			final Base64Encoder empty = DefaultHolder.DEFAULT;
			Object x = remembered;
			if (f | f2 || remembered == empty) {
				x = SizeConversions.resolveViewModel(PlayerHolder2.class, koinScope, null, null, composer);
				composer.updateRememberedValue(x);
			}
			final PlayerHolder2 playerHolder2 = (PlayerHolder2)x;
			final boolean changed = composer.changedInstance(playerHolder2) | composer.changedInstance(preferences);
			Object o = composer.rememberedValue();
			if (changed || o == empty) {
				o = new RouteRegistrar(playerHolder2, preferences, (byte)2);
				composer.updateRememberedValue(o);
			}
			EffectRunner.launchEffect((ValueTransform)o, composer, 0);
		}
		else {
			composer.skipToGroupEnd();
		}
		final RestartScopeHandle s = composer.endRestartGroup();
		if (s == null) {
			return;
		}
		s.updateBlock = new ScreenRestartLambda(n, (byte)21);
	}

	/**
	 * A transform takes precedence over the item's own type. Otherwise null and CharSequence items
	 * are appended directly, with null adding the text "null". A Character is appended as one
	 * char, and anything else via toString; for example, 5 gives "5".
	 */
	public static void appendValue(final StringBuilder sb, final Object item, final ValueTransform transform) throws IOException {
		if (transform != null) {
			final Appendable append = sb.append((CharSequence)transform.invoke(item));
			return;
		}
		final boolean b = item == null;
		boolean b2 = false;
		Label_0038: {
			if (!b) {
				if (!(item instanceof CharSequence)) {
					b2 = false;
					break Label_0038;
				}
			}
			b2 = true;
		}
		if (b2) {
			final Appendable append2 = sb.append((CharSequence)item);
			return;
		}
		if (item instanceof Character) {
			final Appendable append3 = sb.append((char)item);
		}
		else {
			sb.append((CharSequence)item.toString());
		}
	}

	/**
	 * Only 0 to 255 satisfy n >> 8 == 0; negatives fail because the shift keeps the sign. Values
	 * above 127 wrap when cast, so 200 becomes -56.
	 */
	public static byte toByte(final long n) {
		OptionPicker.checkLongArg(n >> 8 == 0L, "out of range: %s", n);
		return (byte)n;
	}

	/**
	 * Falls back to a ViewParent stored as a view tag when the view has no real parent, and
	 * returns null when neither exists.
	 */
	public static final ViewParent getViewParent(final View view) {
		final ViewParent parent = view.getParent();
		if (parent != null) {
			return parent;
		}
		final Object tag = view.getTag(2131428086);
		if (tag instanceof ViewParent) {
			return (ViewParent)tag;
		}
		return null;
	}

	/**
	 * From API 28 the platform derives the parameters directly. Earlier versions copy the paint,
	 * so later changes to the view's paint do not alter the result, and choose a direction
	 * heuristic by hand.
	 */
	public static PrecomputedParams createTextLayoutParams(final CompatTextView textView) {
		final int sdk_INT = Build.VERSION.SDK_INT;
		if (sdk_INT >= 28) {
			return new PrecomputedParams(PlatformTextApi.textMetricsParams(textView));
		}
		final TextPaint textPaint = new TextPaint(textView.getPaint());
		TextDirectionHeuristic textDirectionHeuristic = null;
		Label_0535: {
			if (textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
				textDirectionHeuristic = TextDirectionHeuristics.LTR;
			}
			else {
				if (sdk_INT >= 28 && (textView.getInputType() & 0xF) == 0x3) {
					final byte directionality = Character.getDirectionality(PlatformTextApi.digitStrings(DateTimeFormatters.symbolsFor(textView.getTextLocale()))[0].codePointAt(0));
					textDirectionHeuristic = ((directionality != 1 && directionality != 2) ? TextDirectionHeuristics.LTR : TextDirectionHeuristics.RTL);
					break Label_0535;
				}
				// Layout direction 1 is RTL. It matters only for text directions not matched
				// below, such as inherit, which use a first-strong heuristic in that direction.
				// Values 2 to 7 map to ANYRTL_LTR, LTR, RTL, LOCALE, FIRSTSTRONG_LTR and
				// FIRSTSTRONG_RTL.
				final boolean b = textView.getLayoutDirection() == 1;
				switch (textView.getTextDirection()) {
					default: {
						if (b) {
							textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
							break Label_0535;
						}
						textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
						break Label_0535;
					}
					case 7: {
						textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
						break;
					}
					case 6: {
						textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
						break;
					}
					case 5: {
						textDirectionHeuristic = TextDirectionHeuristics.LOCALE;
						break;
					}
					case 4: {
						textDirectionHeuristic = TextDirectionHeuristics.RTL;
						break;
					}
					case 3: {
						textDirectionHeuristic = TextDirectionHeuristics.LTR;
						break;
					}
					case 2: {
						textDirectionHeuristic = TextDirectionHeuristics.ANYRTL_LTR;
						break;
					}
				}
			}
		}
		return new PrecomputedParams(textPaint, textDirectionHeuristic, textView.getBreakStrategy(), textView.getHyphenationFrequency());
	}

	// Copies the group at index with its slots and anchors from one writer into the other, optionally removing it from the source
	public static List moveSpanAndAnchors(final SlotTableWriter from, final int index, final SlotTableWriter to, final boolean moveSourceCursor, final boolean moveTargetCursor, final boolean removeFromSource) {
		// Group records are five ints each, so index * 5 addresses one. t counts the group plus
		// all nested groups, and [f, f2) is its slot range. Example: index 3 with t = 2 covers
		// groups 3 and 4, so n is 5.
		final int t = from.groupSize(index);
		final int n = index + t;
		final int f = from.dataIndex(from.groups, from.groupIndexToAddress(index));
		final int f2 = from.dataIndex(from.groups, from.groupIndexToAddress(n));
		final int n2 = f2 - f;
		// j records whether the group carries mark bits, so the target parent's contains-mark
		// state is updated at the end.
		final int j = index >= 0 && (from.groups[from.groupIndexToAddress(index) * 5 + 1] & 0xC000000) != 0x0 ? 1 : 0;
		// Room is opened in the target first. The source gaps are then moved past the range, so
		// its groups and slots lie contiguously for the bulk copies.
		to.insertGroups(t);
		to.insertSlots(n2, to.currentGroup);
		if (from.groupGapStart < n) {
			from.moveGroupGapTo(n);
		}
		if (from.slotsGapStart < f2) {
			from.moveSlotGapTo(f2, n);
		}
		final int[] b6 = to.groups;
		final int t2 = to.currentGroup;
		final int[] b7 = from.groups;
		final int i = t2 * 5;
		ArrayCopies.copyInto(i, index * 5, n * 5, b7, b6);
		final Object[] c = to.slots;
		final int slot = to.currentSlot;
		System.arraycopy(from.slots, f, c, slot, n2);
		final int parent = to.parent;
		// The moved root takes the target's parent, and nested groups have their parents shifted
		// by n3. Example: moving index 3 to target group 10 gives n3 = 7, so a child whose parent
		// was 3 now points to 10.
		b6[i + 2] = parent;
		final int n3 = t2 - index;
		final int end = t2 + t;
		final int n4 = slot - to.dataIndex(b6, t2);
		int min = to.slotsGapOwner;
		final int l2 = to.slotsGapLen;
		final int length = c.length;
		// Each copied group's data index is shifted by n4 to the slot it now occupies, then
		// re-encoded as an anchor relative to the target's slot gap. slotsGapOwner advances past
		// the groups it passes.
		for (int k = t2; k < end; ++k) {
			if (k != t2) {
				b6[k * 5 + 2] += n3;
			}
			final int i2 = to.dataIndex(b6, k) + n4;
			final int n6;
			if (min < k) {
				n6 = 0;
			}
			else {
				n6 = to.slotsGapStart;
			}
			b6[k * 5 + 4] = SlotTableWriter.dataIndexToDataAnchor(i2, n6, l2, length);
			if (k == min) {
				++min;
			}
		}
		to.slotsGapOwner = min;
		// Anchors are sorted by location, so the two searches give the run [b8, b9) inside the
		// moved range. Those anchors are shifted by n3, inserted at the target's current position
		// and cut from the source.
		final int b8 = AnchorSearch.locationOf(from.anchors, index, from.effectiveSize());
		final int b9 = AnchorSearch.locationOf(from.anchors, n, from.effectiveSize());
		List moved;
		if (b8 < b9) {
			final ArrayList d = from.anchors;
			final ArrayList movedAnchors = new ArrayList<>(b9 - b8);
			moved = movedAnchors;
			for (int j2 = b8; j2 < b9; ++j2) {
				final SlotAnchor anchor = (SlotAnchor) d.get(j2);
				anchor.location += n3;
				movedAnchors.add(anchor);
			}
			final int insertAt = AnchorSearch.locationOf(to.anchors, to.currentGroup, to.effectiveSize());
			to.anchors.addAll(insertAt, moved);
			d.subList(b8, b9).clear();
		}
		else {
			moved = SerializerContext.EMPTY;
		}
		if (!moved.isEmpty()) {
			final HashMap e = from.sourceInformationMap;
			final HashMap e2 = to.sourceInformationMap;
			if (e != null && e2 != null) {
				for (int size = moved.size(), k = 0; k < size; ++k) {
					final GroupSourceInfo info = (GroupSourceInfo) e.get((SlotAnchor) moved.get(k));
				}
			}
		}
		final int previousParent = to.parent;
		to.fixParentAnchorsFor(parent);
		final int f3 = from.parentOf(from.groups, index);
		boolean removed;
		// With moveSourceCursor, the source cursor walks into the parent and then to the group
		// before removing it; otherwise the groups and slots are removed by index. The anchors
		// were already taken out, so a removal that reports anchors is an error.
		if (!removeFromSource) {
			removed = false;
		}
		else if (moveSourceCursor) {
			final boolean hasParent = f3 >= 0;
			if (hasParent) {
				from.startGroup();
				from.advanceBy(f3 - from.currentGroup);
				from.startGroup();
			}
			from.advanceBy(index - from.currentGroup);
			removed = from.removeGroup();
			if (hasParent) {
				from.skipToGroupEnd();
				from.endGroup();
				from.skipToGroupEnd();
				from.endGroup();
			}
		}
		else {
			removed = from.removeGroups(index, t);
			from.removeSlots(f, n2, index - 1);
		}
		if (removed) {
			RuntimeChecks.reportError("Unexpectedly removed anchors");
		}
		final int nodeCount = to.nodeCount;
		final int flags = b6[i + 1];
		// A node group adds one to the target's node count; otherwise the low 26 flag bits supply
		// the number of nodes it holds.
		to.nodeCount = nodeCount + ((0x40000000 & flags) != 0x0 ? 1 : flags & 0x3FFFFFF);
		// With moveTargetCursor, the target cursor ends just after the inserted groups and their
		// slots.
		if (moveTargetCursor) {
			to.currentGroup = end;
			to.currentSlot = slot + n2;
		}
		if (j != 0) {
			to.updateContainsMark(parent);
		}
		return moved;
	}

	/**
	 * Requires n >= 0, otherwise calls throwInvalidValue. Before API 28, the top padding becomes n
	 * plus the negative top or ascent, and only when n exceeds that metric. Example: ascent -20
	 * and n = 30 give padding 10, while n = 15 leaves the padding unchanged.
	 */
	public static void setTopPadding(final TextView textView, final int n) {
		if (n >= 0) {
			final int sdk_INT = Build.VERSION.SDK_INT;
			final boolean b = false;
			if (sdk_INT >= 28) {
				PlatformTextApi.setFirstBaselineToTopHeight(textView, n);
			}
			else {
				final Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
				final boolean includeFontPadding = textView.getIncludeFontPadding();
				int top;
				if (includeFontPadding) {
					top = fontMetricsInt.top;
				}
				else {
					top = fontMetricsInt.ascent;
				}
				final int abs = Math.abs(top);
				boolean b2 = b;
				if (n > abs) {
					b2 = true;
				}
				if (b2) {
					textView.setPadding(textView.getPaddingLeft(), n + top, textView.getPaddingRight(), textView.getPaddingBottom());
				}
			}
			return;
		}
		ThrowHelper.throwInvalidValue();
	}

	/**
	 * The bottom counterpart: the padding becomes n minus the bottom or descent when n exceeds it.
	 * Example: descent 5 and n = 12 give bottom padding 7.
	 */
	public static void setBottomPadding(final TextView textView, final int n) {
		if (n >= 0) {
			final Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
			final boolean includeFontPadding = textView.getIncludeFontPadding();
			int bottom;
			if (includeFontPadding) {
				bottom = fontMetricsInt.bottom;
			}
			else {
				bottom = fontMetricsInt.descent;
			}
			if (n > Math.abs(bottom)) {
				textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(), n - bottom);
			}
			return;
		}
		ThrowHelper.throwInvalidValue();
	}

	/**
	 * The extra spacing is n minus the font's integer line spacing, with multiplier 1. Example: 24
	 * against 19 adds 5, and a smaller n gives negative extra spacing.
	 */
	public static void setLineHeight(final TextView textView, final int n) {
		if (n >= 0) {
			final int fontMetricsInt = textView.getPaint().getFontMetricsInt((Paint.FontMetricsInt)null);
			if (n != fontMetricsInt) {
				textView.setLineSpacing((float)(n - fontMetricsInt), 1.0f);
			}
			return;
		}
		ThrowHelper.throwInvalidValue();
	}

	/**
	 * On API 26 and later, a wrapped callback yields its inner callback; anything else is returned
	 * as is.
	 */
	public static ActionMode.Callback unwrapActionModeCallback(final ActionMode.Callback callback) {
		final boolean b = callback instanceof WrappedActionModeCallback;
		ActionMode.Callback a = callback;
		if (b) {
			a = callback;
			if (Build.VERSION.SDK_INT >= 26) {
				a = ((WrappedActionModeCallback)callback).wrapped;
			}
		}
		return a;
	}

	/**
	 * Wraps only on API 26 and 27, and never a null or already wrapped callback, so a callback is
	 * never wrapped twice.
	 */
	public static ActionMode.Callback wrapActionModeCallback(final ActionMode.Callback callback, final TextView textView) {
		final int sdk_INT = Build.VERSION.SDK_INT;
		if (sdk_INT >= 26 && sdk_INT <= 27 && !(callback instanceof WrappedActionModeCallback) && callback != null) {
			return new WrappedActionModeCallback(callback, textView);
		}
		return callback;
	}
}
