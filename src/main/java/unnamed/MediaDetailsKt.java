/*
 * Renders a row of small info chips that sums up a media item: ratings, dates, runtime, counts,
 * series status, and badges for the video, color range, audio and subtitles of one media source.
 * DetailsContent is the entry point. It opens a reusable layout node, emits the two rating chips,
 * then switches on the item's kind to pick which helpers (DateLabel, ExtraInfoLabel,
 * SeriesStatusBadge, RuntimeLabel, MediaStreamBadges) to call and in what order. Each composable
 * here follows the same pattern with the Composer: start a restart group with a fixed key, fold
 * per-parameter change bits into $dirty, run or skip the body, then register a restart block that
 * holds the same arguments. Inside the bodies, conditional branches mostly open a replace group
 * with their own key and close it again, so every path leaves the group nesting balanced.
 * findStream is the one plain helper, and it picks which video and audio stream the badges
 * describe.
 */
package unnamed;

import android.content.Context;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.time.temporal.ChronoUnit;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.BaseItemKind;
import org.jellyfin.sdk.model.api.MediaSourceInfo;
import org.jellyfin.sdk.model.api.MediaStream;
import org.jellyfin.sdk.model.api.MediaStreamType;
import org.jellyfin.sdk.model.api.NameGuidPair;
import org.jellyfin.sdk.model.api.SeriesStatus;
import org.jellyfin.sdk.model.api.VideoRangeType;

/**
 * Abstract holder for static functions only; nothing in it keeps instance state, and every call
 * gets all it needs through its parameters and the Composer.
 */
public abstract class MediaDetailsKt {

  /**
   * Emits the chip row for item. mediaSources may be null, in which case no stream badges are
   * shown in any branch. showRuntime gates the runtime chip in every branch that has one. The kind
   * branches that show album or song counts and the artist line never show runtime, rating or
   * stream badges.
   */
  public static final void DetailsContent(
      final BaseItemDto item, final MediaSourceInfo mediaSources, final boolean showRuntime, final Composer composer, final int $changed) {
    composer.startRestartGroup(-2077431312);
    // Each parameter owns a three-bit slot in $dirty and adds one of two flags: item uses 4
    // (changed) or 2 (unchanged), mediaSources uses 32 or 16, and showRuntime uses 256 or 128. The
    // caller's own flags in $changed are kept underneath.
    int $dirty = $changed;
    if (composer.changedInstance(item)) {
      $dirty = $dirty | 4;
    } else {
      $dirty = $dirty | 2;
    }
    if (composer.changedInstance(mediaSources)) {
      $dirty = $dirty | 32;
    } else {
      $dirty = $dirty | 16;
    }
    if (composer.changed(showRuntime)) {
      $dirty = $dirty | 256;
    } else {
      $dirty = $dirty | 128;
    }
    // The mask 147 is 128+16+2+1, and the result equals 146 only when the unchanged flag of all
    // three parameters is set and bit 1 is clear. For example, with $changed 0 and nothing
    // changed, $dirty is 2|16|128 = 146, so the second argument is false. If only item changed,
    // $dirty is 4|16|128 = 148, 148 & 147 = 144, and the body must run.
    if (composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
      // The Koin scope comes from the composition, so the view model below is tied to whichever
      // scope is current at this point in the tree.
      final KoinScope koinScope = KoinScopeHolder.getKoinScope(composer);
      String artists = null;
      TimeSpan runtime = null;
      // Resolves the view model from the Koin scope, reusing the remembered one while the scope is unchanged
      final boolean scopeChanged = composer.changed(null) | composer.changed(koinScope);
      final Object remembered = composer.rememberedValue();
      final DetailsViewModel viewModel = (DetailsViewModel) (scopeChanged || remembered == ComposerSentinel.EMPTY
          ? ComposeUtils.getViewModel(DetailsViewModel.class, koinScope, null, null, composer)
          : remembered);
      // The new model is written back only when it was just resolved, so a later pass with the
      // same scope reads it from rememberedValue and does not call getViewModel again.
      if (scopeChanged || remembered == ComposerSentinel.EMPTY) {
        composer.updateRememberedValue(viewModel);
      }
      // Row layout node holding the detail chips
      final LayoutPolicy pair = CachedPairHolder.rememberPair(new PairSpec(8.0F, true, new PairSpecLambda((byte) 23)), JobKey.PAIR_KEY, composer, 54);
      // The compound key hash names this spot in the composition and is attached to the node
      // below.
      final long keyHash = composer.compoundKeyHash;
      // Folds the 64-bit hash into an int by XOR of its high and low halves. For example,
      // 0x0000000100000002 gives 1 ^ 2 = 3.
      final int key = (int) (keyHash >>> 32 ^ keyHash);
      final Holder holder = composer.getCurrentCompositionLocalMap();
      final Modifier executionScope = MediaFormatKt.materialize(composer, ListItemDefaults.INSTANCE);
      Sentinels.INSTANCE.getClass();
      // While inserting for the first time a new layout node is created; on later passes the
      // existing node is reused. Either way the node opened here is closed by end(true) after the
      // switch.
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(LayoutNodeFactory.factory);
      } else {
        composer.useNode();
      }
      // These setters push the row policy, the local map, the key and the materialized modifier
      // onto the node before any chip is emitted, so all the chips below become its children.
      NodeUpdater.set(JobKey.PAIR_LOCAL, composer, pair);
      NodeUpdater.set(JobKey.SCOPE_LOCAL, composer, holder);
      NodeUpdater.set(JobKey.KEY_LOCAL, composer, Integer.valueOf(key));
      NodeUpdater.applyKeyHash(composer);
      NodeUpdater.set(JobKey.EXECUTION_LOCAL, composer, executionScope);
      // Community rating is scaled by a tenth before it reaches the label. For example, 7.8
      // becomes 0.78. A null rating still opens and closes an empty group so the slot layout
      // matches both ways.
      final Number communityRating = item.getCommunityRating();
      if (communityRating == null) {
        composer.startReplaceGroup(1579255309);
      } else {
        composer.startReplaceGroup(1579255310);
        MediaFormatKt.CommunityRatingLabel(communityRating.floatValue() / 10.0F, composer, 0);
      }
      composer.end(false);
      // Critic rating is scaled by a hundredth. For example, 85 becomes 0.85, so both rating
      // labels get values on the same 0 to 1 range.
      final Number criticRating = item.getCriticRating();
      if (criticRating == null) {
        composer.startReplaceGroup(1579316751);
      } else {
        composer.startReplaceGroup(1579316752);
        MediaFormatKt.CriticRatingLabel(criticRating.floatValue() / 100.0F, composer, 0);
      }
      composer.end(false);
      final BaseItemKind type = item.getType();
      // Runtime ticks are in units of 100 ns
      final DurationScale nanoseconds = DurationScale.NANOSECONDS;
      // Branches on the enum ordinal, so the numeric cases depend on the declaration order of
      // BaseItemKind. Each case opens its own replace group and closes it before break, so only
      // that case's chips occupy the slot.
      switch (type.ordinal()) {
        // Ordinal 25 shows a title chip built with the Context, then an optional badge, series and
        // live chip, followed by runtime, official rating and stream badges.
        case 25: {
          composer.startReplaceGroup(1580753633);
          final Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
          // The Context is read from the composition local here because the title content lambda
          // needs it to build its text.
          ChipKt.InfoChip(null, null, null, null, ComposableLambdas.rememberLambda(1011515949, new MediaTitleContent(item, context, (byte) 0), composer), composer, 24960, 11);
          if (MediaUtils.hasBadge(item)) {
            composer.startReplaceGroup(1580886747);
            ChipKt.InfoChip(null, null, null, ChipColor.ACCENT, ChipContents.BADGE, composer, 24960, 3);
            composer.end(false);
          } else {
            composer.startReplaceGroup(1581035702);
            composer.end(false);
          }
          final Boolean series = item.isSeries();
          final Boolean yes = Boolean.TRUE;
          // areEqual against TRUE treats null as false. The series chip needs isSeries to be
          // exactly TRUE and isNews to be anything but TRUE. For example, isSeries TRUE with
          // isNews null shows the chip.
          if (MetadataParser.areEqual(series, yes) && !MetadataParser.areEqual(item.isNews(), yes)) {
            composer.startReplaceGroup(1581096214);
            ChipKt.InfoChip(null, null, null, ChipColor.DEFAULT, ChipContents.SERIES, composer, 24960, 3);
            composer.end(false);
          } else {
            composer.startReplaceGroup(1581249974);
            composer.end(false);
          }
          if (MetadataParser.areEqual(item.isLive(), yes)) {
            composer.startReplaceGroup(1581285624);
            ChipKt.InfoChip(null, null, null, ChipColor.DEFAULT, ChipContents.LIVE, composer, 24960, 3);
            composer.end(false);
          } else {
            composer.startReplaceGroup(1581437462);
            composer.end(false);
          }
          if (showRuntime) {
            composer.startReplaceGroup(466657806);
            // This branch keeps its own local programRuntime rather than the shared runtime; a
            // null tick count yields no runtime chip.
            final Long runTimeTicks = item.getRunTimeTicks();
            TimeSpan programRuntime;
            if (runTimeTicks != null) {
              programRuntime = new TimeSpan(DurationConversions.toTimeSpan(runTimeTicks * 100L, nanoseconds));
            } else {
              programRuntime = null;
            }
            if (programRuntime == null) {
              composer.startReplaceGroup(1581490099);
            } else {
              composer.startReplaceGroup(1581490100);
              RuntimeLabel(programRuntime.value, composer, 0);
            }
            composer.end(false);
          } else {
            composer.startReplaceGroup(1581522774);
          }
          // Closes the outer runtime group, which is either the showRuntime group (its inner
          // null/non-null group was already closed above) or the empty group opened when
          // showRuntime is false.
          composer.end(false);
          final String officialRating = item.getOfficialRating();
          if (officialRating == null) {
            composer.startReplaceGroup(1581549588);
          } else {
            composer.startReplaceGroup(1581549589);
            MediaFormatKt.OfficialRatingLabel(officialRating, composer, 0);
          }
          composer.end(false);
          // Without a media source no badge group content is emitted, but the replace group is
          // still opened and closed.
          if (mediaSources == null) {
            composer.startReplaceGroup(1581600118);
          } else {
            composer.startReplaceGroup(1581600119);
            MediaStreamBadges(mediaSources, composer, 0);
          }
          composer.end(false);
          // Closes the case group opened at the start of this branch.
          composer.end(false);
          break;
        }
        // Ordinal 28 shows date, runtime, series status, official rating and stream badges, in
        // that order.
        case 28: {
          composer.startReplaceGroup(1580455227);
          // $dirty & 14 passes only item's three-bit slot on as the child's $changed, so DateLabel
          // and SeriesStatusBadge can skip when item did not change.
          final int itemChanged = $dirty & 14;
          DateLabel(item, composer, itemChanged);
          if (showRuntime) {
            composer.startReplaceGroup(466626574);
            final Long runTimeTicks = item.getRunTimeTicks();
            if (runTimeTicks != null) {
              // runtime is shared across the cases but is still null here, because only one case
              // runs per pass.
              runtime = new TimeSpan(DurationConversions.toTimeSpan(runTimeTicks * 100L, nanoseconds));
            }
            if (runtime == null) {
              composer.startReplaceGroup(1580521907);
            } else {
              composer.startReplaceGroup(1580521908);
              RuntimeLabel(runtime.value, composer, 0);
            }
            composer.end(false);
          } else {
            composer.startReplaceGroup(1580554582);
          }
          composer.end(false);
          SeriesStatusBadge(item, composer, itemChanged);
          final String officialRating = item.getOfficialRating();
          if (officialRating == null) {
            composer.startReplaceGroup(1580611156);
          } else {
            composer.startReplaceGroup(1580611157);
            MediaFormatKt.OfficialRatingLabel(officialRating, composer, 0);
          }
          composer.end(false);
          if (mediaSources == null) {
            composer.startReplaceGroup(1580661686);
          } else {
            composer.startReplaceGroup(1580661687);
            MediaStreamBadges(mediaSources, composer, 0);
          }
          composer.end(false);
          composer.end(false);
          break;
        }
        // Ordinal 9 puts the extra-info text before the date, then runtime, official rating and
        // stream badges.
        case 9: {
          composer.startReplaceGroup(1579410682);
          final int itemChanged = $dirty & 14;
          ExtraInfoLabel(item, composer, itemChanged);
          DateLabel(item, composer, itemChanged);
          if (showRuntime) {
            composer.startReplaceGroup(466593870);
            final Long runTimeTicks = item.getRunTimeTicks();
            if (runTimeTicks != null) {
              runtime = new TimeSpan(DurationConversions.toTimeSpan(runTimeTicks * 100L, nanoseconds));
            }
            if (runtime == null) {
              composer.startReplaceGroup(1579508083);
            } else {
              composer.startReplaceGroup(1579508084);
              RuntimeLabel(runtime.value, composer, 0);
            }
            composer.end(false);
          } else {
            composer.startReplaceGroup(1579540758);
          }
          composer.end(false);
          final String officialRating = item.getOfficialRating();
          if (officialRating == null) {
            composer.startReplaceGroup(1579567572);
          } else {
            composer.startReplaceGroup(1579567573);
            MediaFormatKt.OfficialRatingLabel(officialRating, composer, 0);
          }
          composer.end(false);
          if (mediaSources == null) {
            composer.startReplaceGroup(1579618102);
          } else {
            composer.startReplaceGroup(1579618103);
            MediaStreamBadges(mediaSources, composer, 0);
          }
          composer.end(false);
          composer.end(false);
          break;
        }
        // Ordinal 5 shows a count chip, then runtime from cumulative ticks, official rating and
        // stream badges.
        case 5: {
          composer.startReplaceGroup(1579704686);
          String count;
          // The first non-null of movie count, series count and child count wins, and all three
          // use the same plural resource with the count as both the quantity and the format
          // argument. For example, movie count null and series count 3 give the plural text for 3.
          // When all three are null, no count chip is shown.
          if (item.getMovieCount() != null) {
            composer.startReplaceGroup(466601495);
            final int movieCount = item.getMovieCount();
            count = ComposeHelpers.pluralStringResource(2131755014, movieCount, new Object[] { item.getMovieCount() }, composer);
            composer.end(false);
          } else if (item.getSeriesCount() != null) {
            composer.startReplaceGroup(466604985);
            final int seriesCount = item.getSeriesCount();
            count = ComposeHelpers.pluralStringResource(2131755014, seriesCount, new Object[] { item.getSeriesCount() }, composer);
            composer.end(false);
          } else if (item.getChildCount() != null) {
            composer.startReplaceGroup(466608503);
            final int childCount = item.getChildCount();
            count = ComposeHelpers.pluralStringResource(2131755014, childCount, new Object[] { item.getChildCount() }, composer);
            composer.end(false);
          } else {
            composer.startReplaceGroup(1580047793);
            composer.end(false);
            count = null;
          }
          if (count != null) {
            composer.startReplaceGroup(1580087908);
            // The count text is captured in a remembered lambda that draws it as the chip's
            // content.
            ChipKt.InfoChip(null, null, null, null, ComposableLambdas.rememberLambda(2127287920, new TextContent(count, (byte) 6), composer), composer, 24960, 11);
            composer.end(false);
          } else {
            composer.startReplaceGroup(1580166710);
            composer.end(false);
          }
          // Cumulative ticks are preferred over the item's own ticks, so a container shows the
          // total length of its children when the server supplies it.
          Long runTimeTicks = item.getCumulativeRunTimeTicks();
          if (runTimeTicks == null) {
            runTimeTicks = item.getRunTimeTicks();
          }
          if (showRuntime) {
            composer.startReplaceGroup(466618606);
            if (runTimeTicks != null) {
              runtime = new TimeSpan(DurationConversions.toTimeSpan(runTimeTicks * 100L, nanoseconds));
            }
            if (runtime == null) {
              composer.startReplaceGroup(1580274899);
            } else {
              composer.startReplaceGroup(1580274900);
              RuntimeLabel(runtime.value, composer, 0);
            }
            composer.end(false);
          } else {
            composer.startReplaceGroup(1580307574);
          }
          composer.end(false);
          final String officialRating2 = item.getOfficialRating();
          if (officialRating2 == null) {
            composer.startReplaceGroup(1580334388);
          } else {
            composer.startReplaceGroup(1580334389);
            MediaFormatKt.OfficialRatingLabel(officialRating2, composer, 0);
          }
          composer.end(false);
          if (mediaSources == null) {
            composer.startReplaceGroup(1580384918);
          } else {
            composer.startReplaceGroup(1580384919);
            MediaStreamBadges(mediaSources, composer, 0);
          }
          composer.end(false);
          composer.end(false);
          break;
        }
        // Ordinal 17 shows only a count chip, with no date, runtime, rating or badges.
        case 17: {
          composer.startReplaceGroup(1581676999);
          Integer albumCount = item.getAlbumCount();
          if (albumCount == null) {
            albumCount = item.getChildCount();
          }
          // The album count falls back to child count, and then to 0, and no chip is shown at 0 or
          // below. For example, album count null with child count 12 shows 12.
          final int albumTotal = albumCount != null ? albumCount : 0;
          if (albumTotal > 0) {
            composer.startReplaceGroup(1581810423);
            ChipKt.InfoChip(null, null, null, null, ComposableLambdas.rememberLambda(1687508211, new CountContent(albumTotal, (byte) 0), composer), composer, 24960, 11);
            composer.end(false);
          } else {
            composer.startReplaceGroup(1581932470);
            composer.end(false);
          }
          composer.end(false);
          break;
        }
        // Ordinal 16 shows the artist text, the date and a song count.
        case 16: {
          composer.startReplaceGroup(1581982752);
          // A single album artist string wins. Otherwise the album-artist list is joined with ",
          // ". When both are null, no artist chip is shown.
          final String albumArtist = item.getAlbumArtist();
          if (albumArtist == null) {
            final List<NameGuidPair> albumArtists = item.getAlbumArtists();
            if (albumArtists != null) {
              artists = ListExtensions.joinToString(albumArtists, ", ", null, null, null, 62);
            }
          } else {
            artists = albumArtist;
          }
          if (artists != null) {
            composer.startReplaceGroup(1582072807);
            ChipKt.InfoChip(null, null, null, null, ComposableLambdas.rememberLambda(-1322396556, new TextContent(artists, (byte) 7), composer), composer, 24960, 11);
            composer.end(false);
          } else {
            composer.startReplaceGroup(1582148726);
            composer.end(false);
          }
          DateLabel(item, composer, $dirty & 14);
          Integer songCount = item.getSongCount();
          if (songCount == null) {
            songCount = item.getChildCount();
          }
          // Same fallback as the album count: song count, then child count, then 0, with a chip
          // only above 0.
          final int songTotal = songCount != null ? songCount : 0;
          if (songTotal > 0) {
            composer.startReplaceGroup(1582248794);
            ChipKt.InfoChip(null, null, null, null, ComposableLambdas.rememberLambda(-1990442211, new CountContent(songTotal, (byte) 1), composer), composer, 24960, 11);
            composer.end(false);
          } else {
            composer.startReplaceGroup(1582367958);
            composer.end(false);
          }
          composer.end(false);
          break;
        }
        // Ordinal 23 shows the child count, cumulative runtime, official rating and stream badges.
        case 23: {
          composer.startReplaceGroup(1582416256);
          final Integer childCount = item.getChildCount();
          final int intOrDefault = childCount != null ? childCount : 0;
          if (intOrDefault > 0) {
            composer.startReplaceGroup(1582464058);
            ChipKt.InfoChip(null, null, null, null, ComposableLambdas.rememberLambda(-37334027, new CountContent(intOrDefault, (byte) 2), composer), composer, 24960, 11);
            composer.end(false);
          } else {
            composer.startReplaceGroup(1582583222);
            composer.end(false);
          }
          // As in ordinal 5, cumulative ticks come first and the item's own ticks are the
          // fallback.
          Long runTimeTicks = item.getCumulativeRunTimeTicks();
          if (runTimeTicks == null) {
            runTimeTicks = item.getRunTimeTicks();
          }
          if (showRuntime) {
            composer.startReplaceGroup(466696590);
            if (runTimeTicks != null) {
              runtime = new TimeSpan(DurationConversions.toTimeSpan(runTimeTicks * 100L, nanoseconds));
            }
            if (runtime == null) {
              composer.startReplaceGroup(1582692403);
            } else {
              composer.startReplaceGroup(1582692404);
              RuntimeLabel(runtime.value, composer, 0);
            }
            composer.end(false);
          } else {
            composer.startReplaceGroup(1582725078);
          }
          composer.end(false);
          final String officialRating3 = item.getOfficialRating();
          if (officialRating3 == null) {
            composer.startReplaceGroup(1582751892);
          } else {
            composer.startReplaceGroup(1582751893);
            MediaFormatKt.OfficialRatingLabel(officialRating3, composer, 0);
          }
          composer.end(false);
          if (mediaSources == null) {
            composer.startReplaceGroup(1582802422);
          } else {
            composer.startReplaceGroup(1582802423);
            MediaStreamBadges(mediaSources, composer, 0);
          }
          composer.end(false);
          composer.end(false);
          break;
        }
        // Every other kind gets the date, runtime, official rating and stream badges.
        default: {
          composer.startReplaceGroup(1582856921);
          DateLabel(item, composer, $dirty & 14);
          if (showRuntime) {
            composer.startReplaceGroup(466704078);
            final Long runTimeTicks = item.getRunTimeTicks();
            if (runTimeTicks != null) {
              runtime = new TimeSpan(DurationConversions.toTimeSpan(runTimeTicks * 100L, nanoseconds));
            }
            if (runtime == null) {
              composer.startReplaceGroup(1582924531);
            } else {
              composer.startReplaceGroup(1582924532);
              RuntimeLabel(runtime.value, composer, 0);
            }
            composer.end(false);
          } else {
            composer.startReplaceGroup(1582957206);
          }
          composer.end(false);
          final String officialRating4 = item.getOfficialRating();
          if (officialRating4 == null) {
            composer.startReplaceGroup(1582984020);
          } else {
            composer.startReplaceGroup(1582984021);
            MediaFormatKt.OfficialRatingLabel(officialRating4, composer, 0);
          }
          composer.end(false);
          if (mediaSources == null) {
            composer.startReplaceGroup(1583034550);
          } else {
            composer.startReplaceGroup(1583034551);
            MediaStreamBadges(mediaSources, composer, 0);
          }
          composer.end(false);
          composer.end(false);
          break;
        }
      }
      // Closes the layout node started before the switch; true marks it as a node end rather than
      // a plain group end.
      composer.end(true);
    } else {
      // Nothing has changed, so the composer moves past the whole group, node included, and keeps
      // what was emitted last time.
      composer.skipToGroupEnd();
    }
    // The restart block holds the original arguments and $changed, not $dirty, so a restart of
    // just this row recomputes its change flags from scratch.
    final ScopeUpdate scopeUpdate = composer.endRestartGroup();
    if (scopeUpdate != null) {
      scopeUpdate.block = new DetailsContentRestart(item, mediaSources, showRuntime, $changed);
    }
  }

  /**
   * Despite its name, runTimeTicks receives the value held in a TimeSpan produced by the tick
   * conversion, not raw ticks. The chip pairs an icon painter with content that formats this
   * value.
   */
  public static final void RuntimeLabel(final long runTimeTicks, final Composer composer, final int $changed) {
    composer.startRestartGroup(586042044);
    // The single parameter adds 4 when changed or 2 when unchanged. The body is skipped only when
    // bit 1 is clear and the low two bits read 2.
    final int $dirty = (composer.changed(runTimeTicks) ? 4 : 2) | $changed;
    if (composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
      ChipKt.InfoChip(PainterResources.painterResource(2131231005, composer), null, null, null, ComposableLambdas.rememberLambda(-994962028, new RuntimeContent(runTimeTicks, (byte) 0), composer), composer, 24960, 10);
    } else {
      composer.skipToGroupEnd();
    }
    final ScopeUpdate scopeUpdate = composer.endRestartGroup();
    if (scopeUpdate != null) {
      scopeUpdate.block = new RuntimeLabelRestart(runTimeTicks, $changed);
    }
  }

  /**
   * Chooses one date-like text for the item by kind, and shows it as a chip only when some text
   * was found.
   */
  public static final void DateLabel(final BaseItemDto item, final Composer composer, final int $changed) {
    composer.startRestartGroup(204230491);
    final int $dirty = (composer.changedInstance(item) ? 4 : 2) | $changed;
    if (composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
      // closedRange stays null unless a branch below finds data, and null means no chip.
      final BaseItemKind type = item.getType();
      String closedRange = null;
      switch (type) {
        // For a person, the premiere date is taken as the birth date and the text combines it with
        // an age.
        case PERSON: {
          composer.startReplaceGroup(-1737994285);
          final LocalDateTime premiereDate = item.getPremiereDate();
          if (premiereDate != null) {
            composer.startReplaceGroup(-1737931293);
            // Age in years, up to the end date or now while there is none
            final ChronoUnit unit = ChronoUnit.YEARS;
            final LocalDateTime endDate = item.getEndDate();
            // ChronoUnit.YEARS.between counts whole years and drops the remainder. For example, 40
            // years and 11 months gives 40. With no end date the current local time on the system
            // clock is used, so the age keeps changing.
            final long years = unit.between(premiereDate, endDate == null ? LocalDateTime.now() : endDate);
            final String born = premiereDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM));
            // The format arguments are the MEDIUM localized date and the whole-year count, in that
            // order.
            closedRange = ComposeHelpers.stringResource(2131886756, new Object[] { born, years }, composer);
            composer.end(false);
          } else {
            composer.startReplaceGroup(-1737675358);
            composer.end(false);
          }
          composer.end(false);
          break;
        }
        // Programs and TV channels show a time span only when both start and end are set, as two
        // SHORT localized times in the default locale joined by " - ", for example "8:00 PM - 9:30
        // PM" in a US-style locale.
        case PROGRAM:
        case TV_CHANNEL:
          composer.startReplaceGroup(-1302977763);
          composer.end(false);
          if (item.getStartDate() != null && item.getEndDate() != null) {
            final StringBuilder stringBuilder = new StringBuilder();
            final LocalDateTime startDate = item.getStartDate();
            stringBuilder.append(startDate != null
                ? startDate.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)) : null)
                .append(" - ");
            final LocalDateTime endDate = item.getEndDate();
            stringBuilder.append(endDate != null
                ? endDate.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)) : null);
            closedRange = stringBuilder.toString();
          }
          break;
        // Series show only the production year, written as plain decimal digits with no grouping.
        case SERIES: {
          composer.startReplaceGroup(-1737247619);
          composer.end(false);
          final Integer productionYear = item.getProductionYear();
          if (productionYear != null) {
            closedRange = String.valueOf(productionYear.intValue());
          }
          break;
        }
        // Other kinds prefer the MEDIUM localized premiere date. The break inside the if means the
        // production year is looked at only when no premiere date exists.
        default:
          composer.startReplaceGroup(-1302965336);
          composer.end(false);
          if (item.getPremiereDate() != null) {
            final LocalDateTime premiereDate = item.getPremiereDate();
            if (premiereDate != null) {
              closedRange = premiereDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM));
            }
            break;
          }
          // Fallback to the production year alone when the premiere date is null.
          if (item.getProductionYear() != null) {
            final Integer productionYear = item.getProductionYear();
            if (productionYear != null) {
              closedRange = String.valueOf(productionYear.intValue());
            }
          }
          break;
      }
      if (closedRange != null) {
        composer.startReplaceGroup(-1736996922);
        ChipKt.InfoChip(null, null, null, null, ComposableLambdas.rememberLambda(2119203256, new TextContent(closedRange, (byte) 5), composer), composer, 24960, 11);
        composer.end(false);
      } else {
        composer.startReplaceGroup(-1736934457);
        composer.end(false);
      }
    } else {
      composer.skipToGroupEnd();
    }
    final ScopeUpdate scopeUpdate = composer.endRestartGroup();
    if (scopeUpdate != null) {
      // LabelContent is shared with ExtraInfoLabel and SeriesStatusBadge, and each passes its own
      // byte tag (0, 1 and 2 are used here).
      scopeUpdate.block = new LabelContent(item, $changed, (byte) 2);
    }
  }

  /**
   * Turns one media source into badge chips, in this order: hearing-impaired subtitles, subtitles,
   * resolution, color range labels, audio format, then channel layout.
   */
  public static final void MediaStreamBadges(final MediaSourceInfo mediaSources, final Composer composer, final int $changed) {
    composer.startRestartGroup(-505232807);
    int $dirty = $changed;
    if (composer.changedInstance(mediaSources)) {
      $dirty |= 4;
    } else {
      $dirty |= 2;
    }
    if (composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
      // A null stream list leaves both streams null and both subtitle flags false, so only chips
      // that do not depend on streams could appear, and none here do.
      final List<MediaStream> mediaStreams = mediaSources.getMediaStreams();
      String channelLabel = null;
      MediaStream videoStream = null;
      if (mediaStreams != null) {
        // No index is passed for video, so the first VIDEO stream in list order is used.
        videoStream = findStream(mediaStreams, MediaStreamType.VIDEO, null);
      }
      final List<MediaStream> mediaStreams2 = mediaSources.getMediaStreams();
      MediaStream audioStream = null;
      if (mediaStreams2 != null) {
        // The default audio stream index is used as a list position and preferred when it points
        // at an audio stream; otherwise the first audio stream is taken.
        audioStream = findStream(mediaStreams2, MediaStreamType.AUDIO, mediaSources.getDefaultAudioStreamIndex());
      }
      final List<MediaStream> mediaStreams3 = mediaSources.getMediaStreams();
      boolean hasHearingImpairedSubtitle = false;
      if (mediaStreams3 != null) {
        // Stops at the first subtitle stream marked hearing impaired.
        for (final MediaStream mediaStream : mediaStreams3) {
          if (mediaStream.getType() == MediaStreamType.SUBTITLE && mediaStream.isHearingImpaired()) {
            hasHearingImpairedSubtitle = true;
            break;
          }
        }
      }
      final List<MediaStream> mediaStreams4 = mediaSources.getMediaStreams();
      boolean hasStandardSubtitle = false;
      if (mediaStreams4 != null) {
        // A second scan looks for an ordinary subtitle. Both flags can be true, giving two chips,
        // with the hearing-impaired one first.
        for (final MediaStream mediaStream2 : mediaStreams4) {
          if (mediaStream2.getType() == MediaStreamType.SUBTITLE && !mediaStream2.isHearingImpaired()) {
            hasStandardSubtitle = true;
            break;
          }
        }
      }
      if (hasHearingImpairedSubtitle) {
        composer.startReplaceGroup(-1824594460);
        ChipKt.InfoChip(null, null, null, ChipColor.DEFAULT, ChipContents.HEARING_IMPAIRED_SUBTITLES, composer, 24960, 3);
        composer.end(false);
      } else {
        composer.startReplaceGroup(-1824435895);
        composer.end(false);
      }
      if (hasStandardSubtitle) {
        composer.startReplaceGroup(-1824403531);
        ChipKt.InfoChip(null, null, null, ChipColor.DEFAULT, ChipContents.SUBTITLES, composer, 24960, 3);
        composer.end(false);
      } else {
        composer.startReplaceGroup(-1824261303);
        composer.end(false);
      }
      // The resolution chip needs both width and height; a missing either one skips it.
      if ((videoStream != null ? videoStream.getWidth() : null) != null && videoStream.getHeight() != null) {
        composer.startReplaceGroup(-1824167590);
        final Integer width = videoStream.getWidth();
        final int w = width != null ? width : 0;
        final Integer height = videoStream.getHeight();
        final int h = height != null ? height : 0;
        // The scan suffix is "i" for interlaced and "p" otherwise, and it is appended only for
        // labels at 1440 and below; 8K and 4K carry no suffix.
        final String scanType = videoStream.isInterlaced() ? "i" : "p";
        // Maps the video size to a resolution label
        String resLabel;
        // Either dimension is enough to reach a tier, checked from the top down, so letterboxed
        // video still lands where its width puts it. For example, 1920x800 gives "1080p",
        // 3840x1600 gives "4K", 1280x536 gives "720p", and interlaced 1920x1080 gives "1080i".
        if (w >= 7600 || h >= 4300) {
          composer.startReplaceGroup(1426855754);
          composer.end(false);
          resLabel = "8K";
        } else if (w >= 3800 || h >= 2000) {
          composer.startReplaceGroup(1426897294);
          composer.end(false);
          resLabel = "4K";
        } else if (w >= 2500 || h >= 1400) {
          composer.startReplaceGroup(-1616537742);
          composer.end(false);
          resLabel = "1440".concat(scanType);
        } else if (w >= 1800 || h >= 1000) {
          composer.startReplaceGroup(-1616536110);
          composer.end(false);
          resLabel = "1080".concat(scanType);
        } else if (w >= 1200 || h >= 700) {
          composer.startReplaceGroup(-1616534511);
          composer.end(false);
          resLabel = "720".concat(scanType);
        } else if (w >= 600 || h >= 400) {
          composer.startReplaceGroup(-1616532975);
          composer.end(false);
          resLabel = "480".concat(scanType);
        } else {
          // Below 600 wide and 400 tall the label comes from a string resource instead of a
          // number.
          resLabel = ComposeUtils.groupedStringResource(composer, -1616532188, 2131886561, composer, false);
        }
        ChipKt.InfoChip(null, null, null, ChipColor.DEFAULT, ComposableLambdas.rememberLambda(-362743938, new TextContent(resLabel, (byte) 0), composer), composer, 24960, 3);
        composer.end(false);
      } else {
        composer.startReplaceGroup(-1823907159);
        composer.end(false);
      }
      // A missing video stream or range type maps to -1, which reaches the default branch and
      // yields no range labels.
      final VideoRangeType videoRangeType = videoStream != null ? videoStream.getVideoRangeType() : null;
      Set colorAudioItem;
      // The switch map turns the enum ordinal into the case numbers below. Each case builds a set
      // of one or two resource strings, so two equal strings would collapse into one chip.
      switch (videoRangeType == null ? -1
          : StreamBadgeSwitchMaps.$SwitchMap$org$jellyfin$sdk$model$api$VideoRangeType[videoRangeType.ordinal()]) {
        case 1:
          composer.startReplaceGroup(-197379332);
          colorAudioItem = EnumSets.setOf(ComposeHelpers.stringResource(2131886899, composer));
          composer.end(false);
          break;
        case 2:
          composer.startReplaceGroup(-197377346);
          colorAudioItem = EnumSets.setOf(ComposeHelpers.stringResource(2131886305, composer));
          composer.end(false);
          break;
        case 3:
          composer.startReplaceGroup(-197375133);
          colorAudioItem = EnumSets.setOf(ComposeHelpers.stringResource(2131886308, composer));
          composer.end(false);
          break;
        case 4:
          composer.startReplaceGroup(-197372996);
          colorAudioItem = EnumSets.setOf(ComposeHelpers.stringResource(2131886315, composer));
          composer.end(false);
          break;
        case 5:
          composer.startReplaceGroup(-197371035);
          colorAudioItem = EnumSets.setOf(ComposeHelpers.stringResource(2131886200, composer));
          composer.end(false);
          break;
        case 6:
          composer.startReplaceGroup(-197368411);
          colorAudioItem = ArrayHelpers.toSet(new String[] { ComposeHelpers.stringResource(2131886200, composer), ComposeHelpers.stringResource(2131886305, composer) });
          composer.end(false);
          break;
        case 7:
          composer.startReplaceGroup(-197364861);
          colorAudioItem = ArrayHelpers.toSet(new String[] { ComposeHelpers.stringResource(2131886200, composer), ComposeHelpers.stringResource(2131886315, composer) });
          composer.end(false);
          break;
        case 8:
          composer.startReplaceGroup(-197361373);
          colorAudioItem = ArrayHelpers.toSet(new String[] { ComposeHelpers.stringResource(2131886200, composer), ComposeHelpers.stringResource(2131886899, composer) });
          composer.end(false);
          break;
        case 9:
          composer.startReplaceGroup(-197357939);
          colorAudioItem = EnumSets.setOf(ComposeHelpers.stringResource(2131886201, composer));
          composer.end(false);
          break;
        case 10:
          composer.startReplaceGroup(-197354902);
          colorAudioItem = ArrayHelpers.toSet(new String[] { ComposeHelpers.stringResource(2131886200, composer), ComposeHelpers.stringResource(2131886308, composer) });
          composer.end(false);
          break;
        case 11:
          composer.startReplaceGroup(-197350894);
          colorAudioItem = ArrayHelpers.toSet(new String[] { ComposeHelpers.stringResource(2131886201, composer), ComposeHelpers.stringResource(2131886308, composer) });
          composer.end(false);
          break;
        case 12:
          composer.startReplaceGroup(-197347003);
          colorAudioItem = EnumSets.setOf(ComposeHelpers.stringResource(2131886200, composer));
          composer.end(false);
          break;
        default:
          composer.startReplaceGroup(-197345277);
          composer.end(false);
          colorAudioItem = NoLabels.INSTANCE;
          break;
      }
      // The loop sits inside one fixed group because the number of chips it emits changes with the
      // range type; one chip is emitted per label.
      composer.startReplaceGroup(-197344197);
      for (final String rangeLabel : (Set<String>) colorAudioItem) {
        ChipKt.InfoChip(null, null, null, ChipColor.DEFAULT, ComposableLambdas.rememberLambda(418572849, new TextContent(rangeLabel, (byte) 1), composer), composer, 24960, 3);
      }
      composer.end(false);
      String profile;
      String audioLabel;
      // The audio label is picked by priority. A profile containing "Dolby Atmos" comes first and
      // is refined by codec, then "DTS:X", then "DTS:HD" or "DTS-HD", and only then the codec
      // alone. A profile matching more than one of these gets the earlier label.
      if (audioStream != null && (profile = audioStream.getProfile()) != null && StringExtensions.contains(profile, "Dolby Atmos", true)) {
        composer.startReplaceGroup(-1822473533);
        final String codec = audioStream.getCodec();
        // Upper-casing with Locale.ROOT keeps the codec comparison independent of the device
        // language's casing rules.
        final String upperCase = codec != null ? codec.toUpperCase(Locale.ROOT) : null;
        if (MetadataParser.areEqual(upperCase, "EAC3")) {
          audioLabel = ComposeUtils.groupedStringResource(composer, -197335204, 2131886212, composer, false);
        } else if (MetadataParser.areEqual(upperCase, "TRUEHD")) {
          audioLabel = ComposeUtils.groupedStringResource(composer, -197333538, 2131886954, composer, false);
        } else {
          audioLabel = ComposeUtils.groupedStringResource(composer, -197331939, 2131886199, composer, false);
        }
        composer.end(false);
      } else if (audioStream != null && (profile = audioStream.getProfile()) != null && StringExtensions.contains(profile, "DTS:X", true)) {
        audioLabel = ComposeUtils.groupedStringResource(composer, -197328169, 2131886210, composer, false);
      } else if (audioStream != null && (profile = audioStream.getProfile()) != null
          && (StringExtensions.contains(profile, "DTS:HD", true) || StringExtensions.contains(profile, "DTS-HD", true))) {
        audioLabel = ComposeUtils.groupedStringResource(composer, -197322600, 2131886209, composer, false);
      } else {
        composer.startReplaceGroup(-1821984570);
        String codec;
        String upperCase2;
        if (audioStream != null && (codec = audioStream.getCodec()) != null) {
          upperCase2 = codec.toUpperCase(Locale.ROOT);
        } else {
          upperCase2 = null;
        }
        // A known codec assigns its label and breaks out of the labeled block, which skips the
        // generic fallback below. Any other codec, or a null one, falls through to it.
        knownCodec:
        {
          if (upperCase2 != null) {
            switch (upperCase2) {
              case "TRUEHD":
                audioLabel = ComposeUtils.groupedStringResource(composer, -197315464, 2131886953, composer, false);
                break knownCodec;
              case "AC3":
                audioLabel = ComposeUtils.groupedStringResource(composer, -197318251, 2131886107, composer, false);
                break knownCodec;
              case "DCA":
                audioLabel = ComposeUtils.groupedStringResource(composer, -197319563, 2131886186, composer, false);
                break knownCodec;
              case "EAC3":
                audioLabel = ComposeUtils.groupedStringResource(composer, -197316906, 2131886211, composer, false);
                break knownCodec;
              default:
                break;
            }
          }
          // Other codecs are shown by their upper-cased name
          composer.startReplaceGroup(-1821750210);
          composer.end(false);
          String rawCodec;
          // For example, codec "aac" shows as "AAC". With no audio stream or no codec, the label
          // is null and no audio chip is shown.
          if (audioStream != null && (rawCodec = audioStream.getCodec()) != null) {
            audioLabel = rawCodec.toUpperCase(Locale.ROOT);
          } else {
            audioLabel = null;
          }
        }
        composer.end(false);
      }
      // Null or blank labels are dropped, so an empty codec string never yields an empty chip.
      if (audioLabel != null && !StringExtensions.isBlank(audioLabel)) {
        composer.startReplaceGroup(-1821690349);
        ChipKt.InfoChip(null, null, null, ChipColor.DEFAULT, ComposableLambdas.rememberLambda(-655129763, new TextContent(audioLabel, (byte) 2), composer), composer, 24960, 3);
        composer.end(false);
      } else {
        composer.startReplaceGroup(-1821576951);
        composer.end(false);
      }
      if (audioStream != null) {
        // The channel layout is shown upper-cased. For example, "5.1(side)" becomes "5.1(SIDE)".
        // No audio stream or no layout means no chip.
        final String channelLayout = audioStream.getChannelLayout();
        if (channelLayout != null) {
          channelLabel = channelLayout.toUpperCase(Locale.ROOT);
        }
      }
      if (channelLabel != null && !StringExtensions.isBlank(channelLabel)) {
        composer.startReplaceGroup(-1821439249);
        ChipKt.InfoChip(null, null, null, ChipColor.DEFAULT, ComposableLambdas.rememberLambda(-947515588, new TextContent(channelLabel, (byte) 3), composer), composer, 24960, 3);
        composer.end(false);
      } else {
        composer.startReplaceGroup(-1821322007);
        composer.end(false);
      }
    } else {
      composer.skipToGroupEnd();
    }
    final ScopeUpdate scopeUpdate = composer.endRestartGroup();
    if (scopeUpdate != null) {
      // Holds the media source and the original $changed so the badges can be recomposed on their
      // own.
      scopeUpdate.block = new StreamBadgesRestart(mediaSources, $changed, (byte) 3);
    }
  }

  /**
   * Shows the text that MediaUtils.extraInfo builds from the Context and item, as a chip only when
   * that text is not blank.
   */
  public static final void ExtraInfoLabel(final BaseItemDto item, final Composer composer, final int $changed) {
    composer.startRestartGroup(1789720301);
    final int $dirty = (composer.changedInstance(item) ? 4 : 2) | $changed;
    if (composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
      // The Context is read from the composition local because the text builder needs it.
      final String extraInfo = MediaUtils.extraInfo((Context) composer.consume(AndroidLocals.CONTEXT), item);
      if (!StringExtensions.isBlank(extraInfo)) {
        composer.startReplaceGroup(-166356563);
        ChipKt.InfoChip(null, null, null, null, ComposableLambdas.rememberLambda(-330947280, new TextContent(extraInfo, (byte) 4), composer), composer, 24960, 11);
        composer.end(false);
      } else {
        composer.startReplaceGroup(-166287371);
        composer.end(false);
      }
    } else {
      composer.skipToGroupEnd();
    }
    final ScopeUpdate scopeUpdate = composer.endRestartGroup();
    if (scopeUpdate != null) {
      scopeUpdate.block = new LabelContent(item, $changed, (byte) 0);
    }
  }

  /**
   * Shows one chip for the item's series status string, with a description string, color and
   * content chosen per status: accent for continuing, muted for ended, default for unreleased.
   */
  public static final void SeriesStatusBadge(final BaseItemDto item, final Composer composer, final int $changed) {
    composer.startRestartGroup(1282044384);
    int $dirty = $changed;
    if (composer.changedInstance(item)) {
      $dirty |= 4;
    } else {
      $dirty |= 2;
    }
    if (composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
      final String string = item.getStatus();
      SeriesStatus seriesStatus;
      if (string != null) {
        // The raw status string is converted to the enum; a null string or a null parse result
        // shows no chip.
        seriesStatus = SeriesStatus.Companion.fromNameOrNull(string);
      } else {
        seriesStatus = null;
      }
      if (seriesStatus != null) {
        composer.startReplaceGroup(-1759753515);
        switch (seriesStatus) {
          case CONTINUING:
            composer.startReplaceGroup(-610954352);
            ChipKt.InfoChip(null, null, ComposeHelpers.stringResource(2131886390, composer), ChipColor.ACCENT, ChipContents.CONTINUING, composer, 24576, 3);
            composer.end(false);
            break;
          case ENDED:
            composer.startReplaceGroup(-610947870);
            ChipKt.InfoChip(null, null, ComposeHelpers.stringResource(2131886434, composer), ChipColor.MUTED, ChipContents.ENDED, composer, 24576, 3);
            composer.end(false);
            break;
          case UNRELEASED:
            composer.startReplaceGroup(-610941656);
            ChipKt.InfoChip(null, null, ComposeHelpers.stringResource(2131886958, composer), ChipColor.DEFAULT, ChipContents.UNRELEASED, composer, 24576, 3);
            composer.end(false);
            break;
          default:
            composer.startReplaceGroup(-610955571);
            composer.end(false);
            Errors.noWhenBranchMatched();
            return;
        }
        composer.end(false);
      } else {
        composer.startReplaceGroup(-1759153758);
        composer.end(false);
      }
    } else {
      composer.skipToGroupEnd();
    }
    final ScopeUpdate scopeUpdate = composer.endRestartGroup();
    if (scopeUpdate != null) {
      scopeUpdate.block = new LabelContent(item, $changed, (byte) 1);
    }
  }

  // Prefers the stream at the given index when it has the requested type, else the first stream of that type
  public static final MediaStream findStream(final List streamType, final MediaStreamType type, final Integer index) {
    // The index is a position in the list, not a stream's own index field. For example, with
    // streams [video, audio A, audio B], type AUDIO and index 2, audio B is returned. With index 0
    // the stream there is video, so the scan below returns audio A.
    if (index != null) {
      final MediaStream next = (MediaStream) ListExtensions.getOrNull(streamType, index);
      if ((next != null ? next.getType() : null) == type) {
        return next;
      }
    }
    // Fallback scan returns the first stream of the requested type in list order; an empty list or
    // no match returns null.
    for (final Object next2 : streamType) {
      if (((MediaStream) next2).getType() == type) {
        return (MediaStream) next2;
      }
    }
    return null;
  }
}
