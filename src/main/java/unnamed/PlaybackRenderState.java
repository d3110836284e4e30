/*
 * One holder class whose untyped fields mean different things depending on the constructor. The
 * byte constructor with 3 fills them with mutable states and animatables. Any other byte value
 * gives an ObjectMap, an ObjectSet and five ArrayLists, which layoutItems, clearPending and
 * getPendingDelay use. The Context constructor builds a SparseArray of surface entries keyed by
 * input type, which registerInput and releaseAll use. The two view constructors only keep views.
 * Each method casts fields to the types its matching constructor stored, so it works only on an
 * instance built that way.
 */
package unnamed;

import android.content.Context;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.GLES20;
import android.util.SparseArray;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jellyfin.androidtv.ui.AsyncImageView;
import org.jellyfin.androidtv.ui.ClockUserView;
import org.jellyfin.androidtv.ui.playback.overlay.SkipOverlayView;

public final class PlaybackRenderState {
    public final Object primary;
    public final Object cache;
    public final Object queued;
    public final Object ready;
    public final Object surfaces;
    public Object frame;
    public Object pipeline;
    public Object secondary;

    public PlaybackRenderState(byte b) {
        switch (b) {
            // Value 3 starts every flag false, both animatables at 1.0, and the two colour states
            // at their defaults.
            case 3:
                Boolean bool = Boolean.FALSE;
                this.primary = StateFactory.mutableStateOf(bool);
                this.secondary = new AnimatableFloat(1.0f);
                this.cache = StateFactory.mutableStateOf(bool);
                this.queued = new AnimatableFloat(1.0f);
                this.ready = StateFactory.mutableStateOf(bool);
                long size = ColorUnit.DEFAULT;
                this.surfaces = StateFactory.mutableStateOf(new ColorUnit(size));
                this.frame = StateFactory.mutableStateOf(bool);
                long color = ColorUtils2.DEFAULT;
                this.pipeline = StateFactory.mutableStateOf(new ColorUtils2(color));
                return;
            // Any other value builds empty collections and leaves secondary null. layoutItems
            // reads that null as "no previous constraints".
            default:
                long[] emptyGroup = ScatterDefaults.EMPTY_GROUP;
                this.primary = new ObjectMap();
                ObjectSet objectSet = EmptySets.EMPTY_SET;
                this.cache = new ObjectSet();
                this.queued = new ArrayList<>();
                this.ready = new ArrayList<>();
                this.surfaces = new ArrayList<>();
                this.frame = new ArrayList<>();
                this.pipeline = new ArrayList<>();
                return;
        }
    }

    // adds the item's extent to the running offset and returns the new total, never below zero
    public static int advanceOffset(int[] offset, PositionedItem item) {
        // getClass acts as a null check: a null item throws before the offset is touched.
        item.getClass();
        int previous = offset[0];
        // The array keeps the raw sum and only the return value is clamped. For example, offset 10
        // plus size 40 and spacing 8 stores and returns 58. A sum of -5 stores -5 but returns 0.
        return Math.max(0, offset[0] = item.size + item.spacing + previous);
    }

    /**
     * Keeps the colour info, holder provider, executor and callback for registerInput, and builds
     * one surface entry per input type.
     */
    public PlaybackRenderState(Context context, ColorConfig colorInfo, PayloadHolder previewSurfaceHolderProvider, FrameExecutor previewFrameExecutor, EffectCallback previewCallback, boolean experimentalRetainCodecBuffers) throws UnsupportedInputException {
        this.primary = context;
        this.secondary = colorInfo;
        this.cache = previewSurfaceHolderProvider;
        this.queued = previewFrameExecutor;
        this.ready = previewCallback;
        this.surfaces = new SparseArray<>();
        // Types 1 and 4 share this single entry. Types 2 and 3 get their own raw-frame and bitmap
        // entries.
        SurfaceEntry previewSurface = new SurfaceEntry(new QueueHolder(previewSurfaceHolderProvider, previewFrameExecutor, experimentalRetainCodecBuffers));
        ((SparseArray) this.surfaces).put(1, previewSurface);
        ((SparseArray) this.surfaces).put(4, previewSurface);
        ((SparseArray) this.surfaces).put(2, new SurfaceEntry(new RawFrameSource(previewSurfaceHolderProvider, previewFrameExecutor)));
        ((SparseArray) this.surfaces).put(3, new SurfaceEntry(new BitmapFrameSource(previewSurfaceHolderProvider, previewFrameExecutor)));
    }

    /**
     * Holds the views of an overlay layout. Frame and pipeline are set here, while the Context
     * constructor leaves frame unset.
     */
    public PlaybackRenderState(RelativeLayout layout, ClockUserView clockView, TextView titleView, LinearLayout detailsRow, FrameLayout contentFrame, ComposeView composeView, TextView primaryText, TextView secondaryText, LinearLayout footerRow) {
        this.primary = clockView;
        this.secondary = titleView;
        this.ready = detailsRow;
        this.frame = contentFrame;
        this.pipeline = composeView;
        this.cache = primaryText;
        this.queued = secondaryText;
        this.surfaces = footerRow;
    }

    /**
     * Holds the views of a playback layout. The video SurfaceView sits in surfaces and the error
     * layout in pipeline.
     */
    public PlaybackRenderState(FrameLayout layout, AsyncImageView backdrop, TextView overview, TextView meta, FrameLayout overlay, SkipOverlayView skip, SurfaceView video, ClockUserView view, ConstraintLayout error) {
        this.frame = layout;
        this.primary = backdrop;
        this.secondary = overview;
        this.cache = meta;
        this.queued = overlay;
        this.ready = skip;
        this.surfaces = video;
        this.pipeline = error;
    }

    public void processItem(PositionedItem item, boolean appearing) {
        Object info = ((ObjectMap) this.primary).get(item.key);
        // Throws when the map has no entry for the item's key.
        info.getClass();
        SizeConversions.fail(info);
        throw null;
    }

    /**
     * Places items that are off screen around the laid-out list. The previous constraints sort the
     * appearing items, and the current ones sort the items to place before and after. All pending
     * lists and the key set are empty when the method returns.
     */
    public void layoutItems(int width, int height, ArrayList positionedItems, LayoutParams measuredConstraints, MeasureScope scope, boolean forward, boolean reverseLayout, int styleChips, int networkPlayer) {
        ArrayList appearingAtEnd = (ArrayList) this.ready;
        ArrayList appearingAtStart = (ArrayList) this.queued;
        ObjectSet listToAdd = (ObjectSet) this.cache;
        ObjectMap tosort = (ObjectMap) this.primary;
        ArrayList tomove = (ArrayList) this.frame;
        ArrayList toremove = (ArrayList) this.surfaces;
        LayoutParams reverseOffsetMap = (LayoutParams) this.secondary;
        // Swaps the stored constraints: the old value goes to reverseOffsetMap for this pass, and
        // the new one waits for the next pass.
        this.secondary = measuredConstraints;
        int itemCount = positionedItems.size();
        for (int i = 0; i < itemCount; i++) {
            PositionedItem s = (PositionedItem) positionedItems.get(i);
            int entryCount = s.list.size();
            for (int j = 0; j < entryCount; j++) {
                ((ItemEntry) s.list.get(j)).release();
            }
        }
        // With no tracked items, nothing is placed and the pending map is drained.
        if (tosort.isEmpty()) {
            clearPending();
            return;
        }
        PositionedItem targetItem = (PositionedItem) ListUtils.last(positionedItems);
        // Leftover items are processed unless the layout is both reversed and not moving forward.
        boolean runRemainingAppearingItemAnimations = forward || !reverseLayout;
        // collect every key of the map by walking the occupied slots of its metadata groups
        Object[] keys = tosort.keys;
        long[] metadata = tosort.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // For each byte, the test ANDs its top bit with the inverse of its lowest bit, so
                // empty and deleted control bytes set 0x80 and full ones do not. A group that
                // gives all eight 0x80 bytes holds nothing and is skipped.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 for every group before the last and 7 for the last one. For example,
                    // with metadata length 3, group 0 scans 8 slots and group 1 scans 7, and then
                    // the loop ends.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A control byte below 128 marks a full slot. Its key sits at group * 8 +
                        // slot.
                        if ((slots & 0xffL) < 128L) {
                            listToAdd.add(keys[(group << 3) + slot]);
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        int positionedCount = positionedItems.size();
        for (int i = 0; i < positionedCount; i++) {
            PositionedItem s2 = (PositionedItem) positionedItems.get(i);
            Object st = s2.key;
            List recordedForLookahead = s2.list;
            // Keys of items still laid out leave the set, so only keys without a visible item
            // remain.
            listToAdd.remove(st);
            int entryCount = recordedForLookahead.size();
            for (int j = 0; j < entryCount; j++) {
                ((ItemEntry) recordedForLookahead.get(j)).release();
            }
            Object itemKey = s2.key;
            // Laid-out items also leave the map, so they are not tracked as pending any more.
            SizeConversions.fail(tosort.remove(itemKey));
        }
        int[] offset = new int[1];
        // Appearing items are handled only when there were previous constraints. On the first
        // layout secondary is still null.
        if (runRemainingAppearingItemAnimations && reverseOffsetMap != null) {
            if (!appearingAtStart.isEmpty()) {
                if (appearingAtStart.size() > 1) {
                    CollectionSorter.sortWith(new ItemComparator(reverseOffsetMap, (byte) 2), appearingAtStart);
                }
                if (appearingAtStart.size() > 0) {
                    PositionedItem positionedItem = (PositionedItem) appearingAtStart.get(0);
                    advanceOffset(offset, positionedItem);
                    Object info = tosort.get(positionedItem.key);
                    info.getClass();
                    SizeConversions.fail(info);
                    positionedItem.setOffset(0);
                    throw null;
                }
                // Resets the running offset so the next group measures from zero.
                Arrays.fill(offset, 0, 1, 0);
            }
            if (!appearingAtEnd.isEmpty()) {
                if (appearingAtEnd.size() > 1) {
                    CollectionSorter.sortWith(new ItemComparator(reverseOffsetMap, (byte) 0), appearingAtEnd);
                }
                if (appearingAtEnd.size() > 0) {
                    PositionedItem positionedItem = (PositionedItem) appearingAtEnd.get(0);
                    advanceOffset(offset, positionedItem);
                    Object info = tosort.get(positionedItem.key);
                    info.getClass();
                    SizeConversions.fail(info);
                    positionedItem.setOffset(0);
                    throw null;
                }
                Arrays.fill(offset, 0, 1, 0);
            }
        }
        // look up every key still left in the set
        Object[] elements = listToAdd.elements;
        long[] setMetadata = listToAdd.metadata;
        int lastSetGroup = setMetadata.length - 2;
        if (lastSetGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = setMetadata[group];
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastSetGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((slots & 0xffL) < 128L) {
                            SizeConversions.fail(tosort.get(elements[(group << 3) + slot]));
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastSetGroup) {
                    break;
                }
                group++;
            }
        }
        // These items go before the first laid-out item. They are sorted with the current
        // constraints, and each one is placed at the base minus the running extent.
        if (!toremove.isEmpty()) {
            if (toremove.size() > 1) {
                CollectionSorter.sortWith(new ItemComparator(measuredConstraints, (byte) 3), toremove);
            }
            int removeCount = toremove.size();
            for (int i = 0; i < removeCount; i++) {
                PositionedItem positionedItem2 = (PositionedItem) toremove.get(i);
                Object info = tosort.get(positionedItem2.key);
                info.getClass();
                SizeConversions.fail(info);
                int accumulated = advanceOffset(offset, positionedItem2);
                // The base is the low 32 bits of the first item's setOffset(0) result when moving
                // forward, and 0 otherwise. For example, with base 0 and a first item of size 40
                // and spacing 8, accumulated is 48, so the item is placed at -48.
                positionedItem2.placeAt((forward ? (int) (((PositionedItem) ListUtils.first(positionedItems)).setOffset(0) & 0xffffffffL) : 0) - accumulated, width, height);
                if (runRemainingAppearingItemAnimations) {
                    processItem(positionedItem2, true);
                    throw null;
                }
            }
            Arrays.fill(offset, 0, 1, 0);
        }
        // These items go after the list. Each one starts where the previous extents ended.
        if (!tomove.isEmpty()) {
            if (tomove.size() > 1) {
                CollectionSorter.sortWith(new ItemComparator(measuredConstraints, (byte) 1), tomove);
            }
            int moveCount = tomove.size();
            for (int i = 0; i < moveCount; i++) {
                PositionedItem positionedItem3 = (PositionedItem) tomove.get(i);
                Object info = tosort.get(positionedItem3.key);
                info.getClass();
                SizeConversions.fail(info);
                int accumulated = advanceOffset(offset, positionedItem3);
                // Subtracting the item's own extent gives its start. For example, items of 48 and
                // then 30 total extent land at 0 and 48.
                positionedItem3.placeAt(0 - (positionedItem3.size + positionedItem3.spacing) + accumulated, width, height);
                if (runRemainingAppearingItemAnimations) {
                    processItem(positionedItem3, true);
                    throw null;
                }
            }
        }
        // Reversing puts the item farthest before the list first, so the combined list runs in
        // position order.
        Collections.reverse(toremove);
        positionedItems.addAll(0, toremove);
        positionedItems.addAll(tomove);
        // Every pending list and the set are emptied, so the next call starts fresh.
        appearingAtStart.clear();
        appearingAtEnd.clear();
        toremove.clear();
        tomove.clear();
        listToAdd.clear();
    }

    /**
     * Walks the full slots of the map's values with the same group scan as layoutItems, then
     * empties the map.
     */
    public void clearPending() {
        ObjectMap objectSet = (ObjectMap) this.primary;
        if (objectSet.isNotEmpty()) {
            Object[] values = objectSet.values;
            long[] metadata = objectSet.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((0xffL & slots) < 128L) {
                                SizeConversions.fail(values[(group << 3) + slot]);
                                throw null;
                            }
                            slots >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
            objectSet.clear();
        }
    }

    public void releaseAll() {
        SparseArray surfaces = (SparseArray) this.surfaces;
        for (int i = 0; i < surfaces.size(); i++) {
            SurfaceEntry previewSurface = (SurfaceEntry) surfaces.get(surfaces.keyAt(i));
            // The released flag makes each entry release only once. The entry shared by types 1
            // and 4 is released on its first visit and skipped on the second.
            if (!previewSurface.released) {
                previewSurface.released = true;
                previewSurface.surface.release();
                Effect effect = previewSurface.effect;
                if (effect != null) {
                    effect.release();
                }
            }
        }
    }

    public void registerInput(int inputType, RenderInput previewInput) {
        // frame must already hold a FrameSink, since no constructor here sets it for surfaces.
        // Otherwise the cast check throws.
        try {
            ((FrameSink) this.frame).getClass();
            SparseArray surfaces = (SparseArray) this.surfaces;
            String tag = RenderTags.TAG;
            // Only types present in the SparseArray are accepted. Any other type fails through
            // Checks.failArgument.
            if (surfaces.indexOfKey(inputType) >= 0) {
                // Every entry's writer is closed first, so only the newly registered input stays
                // open.
                for (int i = 0; i < surfaces.size(); i++) {
                    JsonStringWriter previewFrameProcessor = ((SurfaceEntry) surfaces.get(surfaces.keyAt(i))).writer;
                    if (previewFrameProcessor != null) {
                        previewFrameProcessor.open = false;
                    }
                }
                SurfaceEntry previewSurface = (SurfaceEntry) surfaces.get(inputType);
                ColorConfig inputColorInfo = previewInput.info.colorInfo;
                inputColorInfo.getClass();
                int inputColorTransfer = inputColorInfo.transfer;
                ColorConfig colorInfo = (ColorConfig) this.secondary;
                boolean isOutputToneMapped = colorInfo.transferId == 6;
                Context context = (Context) this.primary;
                Effect previewEffect;
                build: {
                    // Type 1 and type 4 skip this block and share the YUV path below. Types 2 and
                    // 3 build their effect here.
                    if (inputType != 1) {
                        if (inputType == 2 || inputType == 3) {
                            ShaderConfig emptyConfig = Effect.EMPTY_CONFIG;
                            // Transfer value 2 is accepted only for input type 2.
                            Signal.checkArgument(inputColorTransfer != 2 || inputType == 2);
                            boolean isInputHdr = ColorConfig.isHdr(inputColorInfo);
                            // The gainmap case applies only to type 2 when the output's transferId
                            // is 6.
                            boolean isGainmap = inputType == 2 && isOutputToneMapped;
                            // The resource pair is chosen by whether the input is HDR or a
                            // gainmap, so each case loads its own shader pair.
                            EffectBuilder previewEffectBuilder = Effect.createBuilder(context, !isInputHdr && !isGainmap ? 2131820566 : 2131820567,
                                    isGainmap ? 2131820558 : isInputHdr ? 2131820554 : 2131820556);
                            if (!isGainmap) {
                                // Without a gainmap, the input must be HDR or use transfer 2 or 3
                                // before that transfer is passed on.
                                Signal.checkState(isInputHdr || inputColorTransfer == 2 || inputColorTransfer == 3);
                                previewEffectBuilder.putInt("uInputColorTransfer", inputColorTransfer);
                            }
                            if (isInputHdr) {
                                // The tone-mapping flag is 1 exactly when the output's transferId
                                // is not 6.
                                previewEffectBuilder.putInt("uApplyHdrToSdrToneMapping", !isOutputToneMapped ? 1 : 0);
                            }
                            IteratorStub emptyIterator = FrozenList.EMPTY_ITERATOR;
                            ShaderConfig defaultConfig = ShaderConfig.DEFAULT;
                            // Only type 2 gets a list holding a FallbackEffect. Type 3 uses the
                            // default shader config.
                            previewEffect = Effect.build(previewEffectBuilder, inputColorInfo, colorInfo, inputType == 2 ? FrozenList.of(new FallbackEffect()) : defaultConfig);
                            break build;
                        }
                        // A registered type outside 1 to 4 is rejected here.
                        if (inputType != 4) {
                            String message = SizeConversions.concat("Unsupported input type ", inputType);
                            throw new UnsupportedInputException(message);
                        }
                    }
                    ShaderConfig emptyConfig = Effect.EMPTY_CONFIG;
                    boolean isInputHdr = ColorConfig.isHdr(inputColorInfo);
                    EffectBuilder previewEffectBuilder2 = Effect.createBuilder(context, isInputHdr ? 2131820567 : 2131820566, isInputHdr ? 2131820553 : 2131820555);
                    hdrCheck: {
                        if (isInputHdr) {
                            yuvCheck: {
                                String extensions;
                                // With no current EGL context, a temporary one is created and made
                                // current just for the GL string query, then released.
                                if (Objects.equals(EGL14.eglGetCurrentContext(), EGL14.EGL_NO_CONTEXT)) {
                                    // no current context: create a temporary one just to query the extensions
                                    try {
                                        EGLDisplay eglDisplay = AnimationRunner.getEglDisplay();
                                        EGLContext eglContext = AnimationRunner.createContext(EGL14.EGL_NO_CONTEXT, eglDisplay, 2, AnimationRunner.CONFIG_ATTRS);
                                        AnimationRunner.makeCurrent(eglContext, eglDisplay);
                                        extensions = GLES20.glGetString(7939);
                                        AnimationRunner.releaseCurrent(eglContext, eglDisplay);
                                    } catch (GlException e) {
                                        // A GlException while setting up the temporary context
                                        // leads to the same unsupported-input error as a missing
                                        // extension.
                                        break yuvCheck;
                                    }
                                } else {
                                    extensions = GLES20.glGetString(7939);
                                }
                                // HDR input proceeds only when the queried GL string lists
                                // GL_EXT_YUV_target.
                                if (extensions != null && extensions.contains("GL_EXT_YUV_target")) {
                                    // The YUV-to-RGB transform depends on the input colour type:
                                    // type 1 uses its own matrix.
                                    previewEffectBuilder2.putObject("uYuvToRgbColorTransform", inputColorInfo.type == 1 ? Effect.YUV_TRANSFORM_TYPE_1 : Effect.YUV_TRANSFORM_DEFAULT);
                                    previewEffectBuilder2.putInt("uInputColorTransfer", inputColorTransfer);
                                    previewEffectBuilder2.putInt("uApplyHdrToSdrToneMapping", !isOutputToneMapped ? 1 : 0);
                                    break hdrCheck;
                                }
                            }
                            throw new UnsupportedInputException("The EXT_YUV_target extension is required for HDR editing input.");
                        }
                    }
                    previewEffectBuilder2.preserveAlpha = true;
                    IteratorStub emptyIterator = FrozenList.EMPTY_ITERATOR;
                    previewEffect = Effect.build(previewEffectBuilder2, inputColorInfo, colorInfo, ShaderConfig.DEFAULT);
                }
                previewEffect.listener = (EffectCallback) this.ready;
                InputSurface previewSurface2 = previewSurface.surface;
                Effect previewEffect2 = previewSurface.effect;
                // The previous effect is released before the new one replaces it, so an entry
                // never holds two effects.
                if (previewEffect2 != null) {
                    previewEffect2.release();
                }
                previewSurface.effect = previewEffect;
                previewSurface2.setEffect(previewEffect);
                previewEffect.bindTo(previewSurface2);
                PayloadHolder previewSurfaceHolderProvider = (PayloadHolder) this.cache;
                Effect materializedPreviewEffect = previewSurface.effect;
                materializedPreviewEffect.getClass();
                FrameSink previewFrameset = (FrameSink) this.frame;
                FrameExecutor previewFrameExecutor = (FrameExecutor) this.queued;
                // One writer wraps the frame callback. It is stored on the entry and on the
                // effect, and then opened.
                JsonStringWriter frameCallback = new JsonStringWriter();
                frameCallback.buffer = new FrameCallback(previewSurfaceHolderProvider, materializedPreviewEffect, previewFrameset, previewFrameExecutor);
                previewSurface.writer = frameCallback;
                EffectOutput previewEffectOutput = previewSurface.effect;
                previewEffectOutput.getClass();
                previewEffectOutput.writer = frameCallback;
                JsonStringWriter activeWriter = previewSurface.writer;
                if (activeWriter != null) {
                    activeWriter.open = true;
                }
                FrameSink frameSink = (FrameSink) this.frame;
                activeWriter.getClass();
                // The sink receives the same writer that was just opened.
                frameSink.addWriter(activeWriter);
                InputSurface activeSurface = previewSurface.surface;
                // pipeline records the surface that is active now.
                this.pipeline = activeSurface;
                // The second argument is true only for type 4, even though types 1 and 4 share
                // this surface.
                activeSurface.configure(previewInput, inputType == 4);
                return;
            }
            Checks.failArgument(ComposeUtils2.formatTemplate("Input type not registered: %s", inputType));
        } catch (Throwable undeclared$) {
            // Any throwable, including checked ones, leaves through rethrow$ unchanged.
            throw rethrow$(undeclared$);
        }
    }

    public long getPendingDelay() {
        ArrayList foundItems = (ArrayList) this.pipeline;
        // Returns 0 when the pipeline list is empty.
        if (foundItems.size() > 0) {
            SizeConversions.fail(foundItems.get(0));
            throw null;
        }
        return 0L;
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown as is, without
     * wrapping, even when it is a checked exception.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
