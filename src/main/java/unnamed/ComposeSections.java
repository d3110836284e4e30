/*
 * Composable helpers for playback screens, plus utilities for lists and text geometry.
 * renderScrubPreview and renderItemDetails use the same restart-group pattern: open a group, merge
 * the caller's change bits with the composer's own comparisons into $dirty, skip the body when
 * nothing changed, and register an update block so the group can run again with the same
 * arguments. renderScrubPreview keeps a drag callback, a time source and a pointer handler across
 * passes, and measures the selected line's height from the text layout before it draws the handle.
 * The static helpers filter media streams by type, test whether a selection offset lies inside the
 * text bounds, and merge collectors looked up by key.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.MediaSourceInfo;
import org.jellyfin.sdk.model.api.MediaStream;
import org.jellyfin.sdk.model.api.MediaStreamType;

public abstract class ComposeSections {
    public static final void renderTrackSelector(int $changed, Composer composer) {
        AvcLevelScreen.renderTrackSelector($changed, composer);
    }

    public static final void renderTrackList(int $changed, Composer composer) {
        HevcLevelScreen.renderTrackList($changed, composer);
    }

    /**
     * Draws one selection handle, start or end, chosen by isStart. It reuses remembered objects
     * while their inputs are unchanged and feeds drawThumb the line height at the handle's offset.
     */
    public static final void renderScrubPreview(boolean isStart, ScrubDirection animDir, SelectionTracker selectionTracker, Composer composer, int $changed) {
        composer.startRestartGroup(-1344558920);
        int $dirty;
        // Each parameter owns a three-bit slot in $changed: isStart bits 1-3, animDir bits 4-6,
        // selectionTracker bits 7-9. A zero slot means the caller gave no answer, so the composer
        // is asked and the slot gets 4 for changed or 2 for unchanged. For the later slots these
        // values are shifted to 32/16 and 256/128.
        if (($changed & 6) == 0) {
            $dirty = (composer.changedBoolean(isStart) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changedInt(animDir.ordinal()) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changedInstance(selectionTracker) ? 256 : 128;
        }
        // The mask 0x93 keeps bit 0 and the low bit of each slot. If every slot reads unchanged
        // (2|16|128 = 146) and bit 0 is clear, the body may be skipped. For example, $dirty = 0x92
        // gives false.
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            int startBits = $dirty & 0xe;
            // startBits == 4 means isStart was reported changed. The non-short-circuit | makes
            // sure composer.changed is still called on every pass.
            boolean callbackChanged = startBits == 4 | composer.changed(selectionTracker);
            Object dragCallbackState = composer.rememberedValue();
            // The DEFAULT sentinel marks a remembered slot that was never filled, so the first
            // pass always builds the object.
            Base64Encoder empty = DefaultHolder.DEFAULT;
            if (callbackChanged || dragCallbackState == empty) {
                dragCallbackState = new DragCallbackState(selectionTracker, isStart);
                composer.updateRememberedValue(dragCallbackState);
            }
            DragObserver callback = (DragObserver) dragCallbackState;
            boolean sourceChanged = startBits == 4 | composer.changedInstance(selectionTracker);
            Object timeSourceImpl = composer.rememberedValue();
            if (sourceChanged || timeSourceImpl == empty) {
                timeSourceImpl = new TimeSourceImpl(selectionTracker, isStart);
                composer.updateRememberedValue(timeSourceImpl);
            }
            TimeSource timeSourceImpl2 = (TimeSource) timeSourceImpl;
            boolean isRtl = BidiUtils.isRtl(selectionTracker.getSelection().range);
            // The selection range packs two ints into one long: the start in the high 32 bits and
            // the end in the low 32. For example, (5L << 32) | 9 gives offset 5 for the start
            // handle and 9 for the end handle.
            int offset = (int) (isStart ? selectionTracker.getSelection().range >> 32 : selectionTracker.getSelection().range & 0xffffffffL);
            TextState holder = selectionTracker.holder;
            // The height stays 0 when there is no holder, no layout result, the offset is
            // negative, the text is empty, or the offset lies past its line's end.
            float lineHeight = 0.0F;
            if (holder != null) {
                LayoutResultHolder resultHolder = holder.getLayoutResult();
                if (resultHolder != null) {
                    LayoutResult result = resultHolder.value;
                    if (offset >= 0) {
                        LayoutInput input = result.input;
                        ParagraphSet paragraphs = result.paragraphs;
                        if (input.text.content.length() != 0) {
                            int line = Math.min(paragraphs.getLineForOffset(offset), Math.min(paragraphs.lineCount - 1, paragraphs.visibleLineCount - 1));
                            if (offset <= paragraphs.getLineEnd(line, false)) {
                                paragraphs.checkLineIndex(line);
                                ArrayList infoList = paragraphs.infoList;
                                ParagraphInfo info = (ParagraphInfo) infoList.get(ParagraphLookup.findByLineIndex(infoList, line));
                                TextParagraph paragraph = info.paragraph;
                                int localLine = line - info.startLineIndex;
                                lineHeight = paragraph.layout.getLineHeight(localLine);
                            }
                        }
                    }
                }
            }
            // The pointer handler is rebuilt only when the callback instance changes, so a reused
            // callback keeps the same handler.
            boolean handlerChanged = composer.changedInstance(callback);
            Object handler = composer.rememberedValue();
            if (handlerChanged || handler == empty) {
                handler = new DragEventHandler(callback, (byte) 5);
                composer.updateRememberedValue(handler);
            }
            PointerInputEventHandler pointerHandler = (PointerInputEventHandler) handler;
            // Shifting $dirty left by 3 moves the isStart and animDir slots to bits 4-9, which are
            // drawThumb's second and third parameter slots. The mask 0x3f0 drops the
            // selectionTracker slot and bit 0.
            HandleRenderer.drawThumb(timeSourceImpl2, isStart, animDir, isRtl, 0L, lineHeight, new PointerAreaModifier(callback, null, pointerHandler, 6), composer, $dirty << 3 & 0x3f0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecord endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The update block stores the caller's original $changed, not $dirty, so a restarted
            // pass compares parameters again.
            endRestartGroup.updateBlock = new ScrubPreviewUpdate(isStart, animDir, selectionTracker, $changed);
        }
    }

    public static final void renderItemDetails(BaseItemDto item, Composer composer, int i) {
        byte b;
        composer.startRestartGroup(1561748853);
        int $dirty = i;
        if (composer.changedInstance(item)) {
            b = 4;
        } else {
            b = 2;
        }
        int $dirty2 = $dirty | b;
        // The item slot is always asked of the composer and ORed onto the caller's bits. The body
        // is skipped only when the result reads unchanged (2) with bit 0 clear.
        if (composer.shouldExecute($dirty2 & 1, ($dirty2 & 3) != 2)) {
            AnimationRunner.runAnimation(ComposableLambdas.composableLambda(237960928, new ItemDetailsContent(item, (byte) 5), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecord endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new DetailsUpdate(item, i, (byte) 11);
        }
    }

    /**
     * A null source returns the shared immutable empty list. Otherwise the result is a fresh
     * ArrayList that keeps stream order, and it is empty when the stream list is null or nothing
     * matches. So whether the result can be changed depends on the input.
     */
    public static List getStreamsOfType(MediaSourceInfo $this$getStreamsOfType, MediaStreamType type) {
        if ($this$getStreamsOfType == null) {
            return Collections.EMPTY_LIST;
        }
        List<MediaStream> mediaStreams = $this$getStreamsOfType.getMediaStreams();
        List streamsOfType = new ArrayList<>();
        if (mediaStreams != null) {
            for (MediaStream element$iv$iv : mediaStreams) {
                if (element$iv$iv.getType() == type) {
                    streamsOfType.add(element$iv$iv);
                }
            }
        }
        return streamsOfType;
    }

    /**
     * The offset packs float bits, x in the high 32 and y in the low 32, and both are tested
     * inclusively against the layout bounds. For example, x 12.5 with bounds 0..100 passes, but y
     * 300 with a bottom of 200 returns false. The result is also false without a holder or a valid
     * layout.
     */
    public static final boolean isOffsetWithinLayout(SelectionTracker $this$isOffsetWithinLayout, boolean isStart) {
        TextState textState = $this$isOffsetWithinLayout.holder;
        if (textState != null) {
            ValidTextLayout currentTextLayout = textState.getValidTextLayout();
            if (currentTextLayout != null) {
                FloatRect textBounds = AuthenticateMethod.toBounds(currentTextLayout);
                long offset = $this$isOffsetWithinLayout.getOffset(isStart);
                float start = textBounds.left;
                float end = textBounds.right;
                float f = Float.intBitsToFloat((int) (offset >> 32));
                if (start <= f && f <= end) {
                    float start2 = textBounds.top;
                    float end2 = textBounds.bottom;
                    float f2 = Float.intBitsToFloat((int) (offset & 4294967295L));
                    if (start2 <= f2 && f2 <= end2) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static ItemCollector collectByKeys(ItemCollector $this$collectByKeys, String[] keys, Map map) {
        if ($this$collectByKeys != null) {
            if (keys == null) {
                return $this$collectByKeys;
            }
            // A zero-length key array falls through and returns the collector unchanged.
            if (keys.length != 1) {
                if (keys != null && keys.length > 1) {
                    for (String key : keys) {
                        $this$collectByKeys.addAll((ItemCollector) map.get(key));
                    }
                }
                return $this$collectByKeys;
            }
            // Exactly one key adds the mapped collector into the given one.
            $this$collectByKeys.addAll((ItemCollector) map.get(keys[0]));
            return $this$collectByKeys;
        } else if (keys == null) {
            return null;
        } else {
            if (keys.length == 1) {
                // With no collector given, a single key returns the instance stored in the map
                // itself, not a copy.
                return (ItemCollector) map.get(keys[0]);
            }
            if (keys.length > 1) {
                // With several keys and no collector given, a new collector gathers every mapped
                // entry in key order.
                ItemCollector mediaItems = new ItemCollector();
                for (String key2 : keys) {
                    mediaItems.addAll((ItemCollector) map.get(key2));
                }
                return mediaItems;
            }
            // A zero-length key array returns null when no collector was given.
            return null;
        }
    }

    public abstract ContentSource getContentSource();
}
