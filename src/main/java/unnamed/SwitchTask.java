/*
 * Runs one of many unrelated actions, chosen by the kind byte, on a target object of the type that
 * kind expects. A target of another type fails with ClassCastException. Kinds that act only for
 * their side effect break out of the switch and return Unit.INSTANCE, while the others return
 * their own value. Several kinds invalidate or remeasure UI nodes, one delivers observer change
 * sets, and kind 12 decodes an SVG source into a sized bitmap. Any throwable, checked or not,
 * leaves get() unchanged through sneakyThrow.
 */
package unnamed;

import android.app.RemoteAction;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.ViewParent;
import android.view.inputmethod.BaseInputConnection;

import androidx.work.Worker;

import java.util.ArrayList;

import kotlin.Unit;
import org.jellyfin.androidtv.ui.playback.overlay.SkipOverlayView;

public final class SwitchTask implements Supplier {
    /**
     * Selects the branch in get() and is fixed at construction, so one instance always performs
     * the same action. Negative values and values above 20 all fall to the Worker branch.
     */
    public final byte kind;
    /**
     * Receiver of the action, stored without a type. Its runtime type must match the cast the
     * chosen kind applies.
     */
    public final Object target;

    public SwitchTask(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        try {
            switch (this.kind) {
                case 0: {
                    LocalValueNode node = (LocalValueNode) this.target;
                    // Refreshes the node's value from the current local for VALUE_KEY. It then
                    // rebuilds node.snapshot from the value's four components in order, or sets
                    // the snapshot to null when no value is present.
                    node.value = (EdgeValues) NodeLocals.currentValueOf(node, LocalKeys.VALUE_KEY);
                    EdgeValues values = node.value;
                    node.snapshot = values != null ? new EdgeSnapshot(values.first, values.second, values.third, values.fourth) : null;
                    break;
                }
                case 1: {
                    ComposeFragment composeFragment = (ComposeFragment) this.target;
                    // Puts the fragment's single root entry in a one-element array and copies it
                    // into a new ArrayList, so the EntryList holds exactly that entry.
                    Object[] entries = {composeFragment.rootEntry()};
                    return new EntryList(2, new ArrayList<>(new ArrayCollection(entries, false)));
                }
                case 2: {
                    ValueHolder holder = (ValueHolder) this.target;
                    // Runs the third supplier when the holder's first value is a FailedState, and
                    // the second supplier otherwise. Only one of them runs, and its result is
                    // discarded.
                    if ((LoadState) holder.first instanceof FailedState) {
                        ((Supplier) holder.third).get();
                    } else {
                        ((Supplier) holder.second).get();
                    }
                    break;
                }
                case 3: {
                    ProgressTracker tracker = (ProgressTracker) this.target;
                    ComposeScope composeScope = tracker.scope;
                    // Records the scope's current value as a long position. With no scope, the
                    // position resets to 0.
                    tracker.position = composeScope != null ? ((Number) composeScope.valueState.getValue()).longValue() : 0L;
                    break;
                }
                case 4:
                    // Returns the target itself; the only check is the cast to ViewParent.
                    return (ViewParent) this.target;
                case 5: {
                    KeyedNode keyedNode = (KeyedNode) this.target;
                    // Resolves the node against its own key and returns whatever that yields.
                    return AuthenticateMethod.resolve(keyedNode, keyedNode.key);
                }
                case 6:
                    // Returns the content of the list's first entry. An empty list makes
                    // ArrayList.get throw IndexOutOfBoundsException.
                    return ((ListEntry) ((ArrayList) this.target).get(0)).content();
                case 7: {
                    SizedContent sized = (SizedContent) this.target;
                    StateHolder sizeState = sized.sizeState;
                    // Returns content sized for the packed size in sizeState, but only when that
                    // packed value is neither the constant compared here nor empty by
                    // PackedSizeUtils.isEmpty. Otherwise it returns null. The state is read again
                    // for each of its three uses.
                    if (((PackedSizeUtils) sizeState.getValue()).packed != 9205357640488583168L && !PackedSizeUtils.isEmpty(((PackedSizeUtils) sizeState.getValue()).packed)) {
                        return sized.content.sizedFor(((PackedSizeUtils) sizeState.getValue()).packed);
                    }
                    return null;
                }
                case 8: {
                    SkipOverlayView view = (SkipOverlayView) this.target;
                    int flags = SkipOverlayView.stableFlags;
                    // Reports the view's current visibility as a boxed Boolean.
                    return Boolean.valueOf(view.getVisible());
                }
                case 9: {
                    // Delivers pending changes to every observer. For each entry, each element in
                    // its change set is passed to that entry's callback, and the set is then
                    // cleared. The whole pass runs while holding registry.lock, so callbacks run
                    // under the lock. The outer loop repeats the pass while the registry still
                    // reports pending work.
                    ObserverRegistry registry = (ObserverRegistry) this.target;
                    do {
                        synchronized (registry.lock) {
                            // The sending flag is read and set under the lock. A call made while
                            // it is set skips the delivery body.
                            if (!registry.sending) {
                                registry.sending = true;
                                try {
                                    ArrayStack arrayStack = registry.observers;
                                    Object[] entries = arrayStack.items;
                                    int count = arrayStack.size;
                                    for (int i = 0; i < count; i++) {
                                        ObserverEntry entry = (ObserverEntry) entries[i];
                                        HashSetStore changes = entry.changes;
                                        Consumer consumer = entry.callback;
                                        Object[] elements = changes.elements;
                                        long[] metadata = changes.metadata;
                                        // metadata holds one long per group of eight slots.
                                        // lastGroup is metadata.length - 2, so a metadata array of
                                        // one word or fewer leaves nothing to scan.
                                        int lastGroup = metadata.length - 2;
                                        if (lastGroup >= 0) {
                                            int group = 0;
                                            while (true) {
                                                long word = metadata[group];
                                                // skip groups whose eight metadata bytes are all empty or deleted
                                                if (((((~word) << 7) & word) & (-9187201950435737472L)) != (-9187201950435737472L)) {
                                                    // Groups before the last read eight slots each,
                                                    // while the last group reads seven, because for
                                                    // group == lastGroup the shifted complement is 1.
                                                    // For example, with metadata.length 4, lastGroup is
                                                    // 2: groups 0 and 1 read eight slots and group 2
                                                    // reads seven, after which the loop stops.
                                                    int slots = 8 - ((~(group - lastGroup)) >>> 31);
                                                    for (int slot = 0; slot < slots; slot++) {
                                                        // a metadata byte below 0x80 marks a full slot
                                                        if ((255 & word) < 128) {
                                                            // Slot s of group g is element g * 8 + s, so group
                                                            // 1, slot 3 is element 11.
                                                            consumer.apply(elements[(group << 3) + slot]);
                                                        }
                                                        // Moves the next slot's metadata byte into the low
                                                        // eight bits for the next check.
                                                        word >>= 8;
                                                    }
                                                    if (slots != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        // Clearing after delivery keeps the same changes from
                                        // being sent again on the next pass.
                                        changes.clear();
                                    }
                                } finally {
                                    // Resets sending even when a callback throws, so that later
                                    // calls can deliver again.
                                    registry.sending = false;
                                }
                            }
                        }
                    } while (registry.hasPending());
                    break;
                }
                case 10: {
                    // Builds a transaction on the screen's child manager that goes on the back
                    // stack with a null name, replaces the details_page_content container with
                    // DetailsContentFragment, and commits.
                    Transaction transaction = new Transaction(((DetailsScreen) this.target).childManager());
                    transaction.addToBackStack(null);
                    transaction.replace(R.id.details_page_content, DetailsContentFragment.class, null, null);
                    transaction.commit();
                    break;
                }
                case 11: {
                    ChildTracker tracker = ((TrackerOwner) this.target).tracker();
                    TreeNode root = tracker.root;
                    // Acts only when the root's child count differs from the count the tracker
                    // holds. In that case every tracked entry is marked dirty and the root is
                    // asked to remeasure. Equal counts leave everything untouched, and childCount
                    // is not updated here.
                    if (((ArrayStack) ((ChildListHolder) root.childList()).list).size != tracker.childCount) {
                        HashMapStore entriesStore = tracker.entries;
                        Object[] values = entriesStore.values;
                        long[] metadata = entriesStore.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // skip groups whose eight metadata bytes are all empty or deleted
                                if (((((~word) << 7) & word) & (-9187201950435737472L)) != (-9187201950435737472L)) {
                                    // Same group scan as in kind 9: eight slots per group, and
                                    // seven in the last group.
                                    int slots = 8 - ((~(group - lastGroup)) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        // a metadata byte below 0x80 marks a full slot
                                        if ((255 & word) < 128) {
                                            ((ChildEntry) values[(group << 3) + slot]).dirty = true;
                                        }
                                        word >>= 8;
                                    }
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // A lookahead root gets a lookahead remeasure unless one is already
                        // pending; otherwise a normal remeasure is requested unless one is
                        // already pending.
                        if (root.lookaheadRoot != null) {
                            if (!root.measureState.pending) {
                                TreeNode.requestLookaheadRemeasure(root, false, 7);
                            }
                        } else {
                            if (!root.measureState.pending) {
                                TreeNode.requestRemeasure(root, false, 7);
                            }
                        }
                    }
                    break;
                }
                case 12: {
                    // Decodes an SVG. It parses the fetched source, works out the intrinsic width
                    // and height, fits them to the requested size and scale, then renders a bitmap
                    // of the computed size and returns it as a sampled DecodeResult. Each check
                    // that finds no root passes "SVG document is empty" to
                    // SwitchDispatcher.throwIllegalArgumentMessage.
                    DataSourceFetcher fetcher = (DataSourceFetcher) this.target;
                    SourceProvider api = fetcher.api;
                    Constraints2 cache = fetcher.cache;
                    ImageSource source = api.openSource();
                    SvgParser parser = SvgParser.INSTANCE;
                    ParsedSvg parsed;
                    Throwable error;
                    // The source is closed on both paths. If parsing fails, the parse error is
                    // kept and any close error is attached to it as suppressed. If parsing
                    // succeeds, a failure to close is thrown instead of returning a result.
                    parse: {
                        try {
                            parsed = parser.parse(source);
                        } catch (Throwable parseError) {
                            try {
                                source.close();
                            } catch (Throwable closeError) {
                                AuthenticateMethod.addSuppressed(parseError, closeError);
                            }
                            error = parseError;
                            parsed = null;
                            break parse;
                        }
                        try {
                            source.close();
                            error = null;
                        } catch (Throwable closeError) {
                            error = closeError;
                        }
                    }
                    if (error != null) {
                        // Rethrows whichever error was kept; past this point parsed is non-null.
                        throw error;
                    }
                    ValueHolder document = (ValueHolder) parsed.document;
                    // The document's first value is the SVG root, and a null root means the
                    // document has no content.
                    SvgContainer root = (SvgRoot) document.first;
                    if (root != null) {
                        ViewBox viewBox = root.viewBox;
                        RectF rectF;
                        if (viewBox == null) {
                            rectF = null;
                        } else {
                            // A viewBox becomes a RectF from its min corner to maxX() and maxY(),
                            // then SvgBounds with the same four edges. Without a viewBox, both
                            // stay null.
                            rectF = new RectF(viewBox.minX, viewBox.minY, viewBox.maxX(), viewBox.maxY());
                        }
                        SvgBounds bounds;
                        if (rectF != null) {
                            bounds = new SvgBounds(rectF.left, rectF.top, rectF.right, rectF.bottom);
                        } else {
                            bounds = null;
                        }
                        float width;
                        float height;
                        if (bounds != null) {
                            // With bounds, the size is right minus left and bottom minus top. For
                            // example, edges left 10, top 20, right 110, bottom 70 give width 100
                            // and height 50. Without bounds, the size comes from the document's
                            // own bounds.
                            width = bounds.right - bounds.left;
                            height = bounds.bottom - bounds.top;
                        } else {
                            if ((SvgRoot) document.first == null) {
                                SwitchDispatcher.throwIllegalArgumentMessage("SVG document is empty");
                                return null;
                            }
                            width = document.documentBounds().width;
                            if ((SvgRoot) document.first == null) {
                                SwitchDispatcher.throwIllegalArgumentMessage("SVG document is empty");
                                return null;
                            }
                            height = document.documentBounds().height;
                        }
                        SpecPair size = cache.size;
                        ScaleMode scale = cache.scale;
                        if (MetadataParser.areEqual(size, SpecPair.ORIGINAL)) {
                            // For the ORIGINAL size, each positive dimension is multiplied by the
                            // factor that fetcher.decoder returns for the cache's context, and
                            // zero or negative ones are left as they are. For example, width 100
                            // with factor 2 becomes 200.
                            float floatValue = ((Number) fetcher.decoder.apply(cache.context)).floatValue();
                            if (width > 0.0f) {
                                width *= floatValue;
                            }
                            if (height > 0.0f) {
                                height *= floatValue;
                            }
                        }
                        // A dimension that is zero or negative falls back to 512 as the source
                        // size. Positive dimensions go through roundToInt.
                        int srcWidth = width > 0.0f ? ComposableLambdas.roundToInt(width) : 512;
                        int srcHeight = height > 0.0f ? ComposableLambdas.roundToInt(height) : 512;
                        SpecPair requestedSize = cache.size;
                        ExtrasKey maxSizeKey = SizeKeys.MAX_SIZE;
                        // computeDstSize combines the source size with the requested size, the
                        // scale and the MAX_SIZE extra (or its default) into one packed long.
                        long dstSize = SizeMath.computeDstSize(srcWidth, srcHeight, requestedSize, scale, (SpecPair) Extras.getOrDefault(cache, maxSizeKey));
                        // the packed result holds the width in the high and the height in the low 32 bits
                        int dstWidth = (int) (dstSize >> 32);
                        int dstHeight = (int) (dstSize & 0xffffffffL);
                        // When both dimensions are known, the packed size is replaced by the
                        // intrinsic size times one multiplier, which keeps the aspect ratio. When
                        // either dimension is unknown, the packed values are used as they are.
                        if (width > 0.0f && height > 0.0f) {
                            SpecPair maxSize = (SpecPair) Extras.getOrDefault(cache, maxSizeKey);
                            float widthRatio = dstWidth / width;
                            float heightRatio = dstHeight / height;
                            int ordinal = scale.ordinal();
                            float multiplier;
                            // Scale ordinal 0 takes the larger of the two ratios and ordinal 1 the
                            // smaller; any other ordinal goes to ThrowHelper.throwNoBranch. For
                            // example, a 100 x 50 source with a 200 x 200 target gives ratios 2
                            // and 4, so ordinal 0 picks 4 for 400 x 200 and ordinal 1 picks 2 for
                            // 200 x 100.
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    ThrowHelper.throwNoBranch();
                                    return null;
                                }
                                multiplier = Math.min(widthRatio, heightRatio);
                            } else {
                                multiplier = Math.max(widthRatio, heightRatio);
                            }
                            // A pixel limit on the maximum width or height caps the multiplier. In
                            // the example above, a maximum width of 300 caps 4 at 3, giving 300 x
                            // 150. Limits of other LayoutSpec types are ignored.
                            LayoutSpec maxWidth = maxSize.width;
                            if (maxWidth instanceof PixelSpec) {
                                float limit = ((PixelSpec) maxWidth).pixels / width;
                                if (multiplier > limit) {
                                    multiplier = limit;
                                }
                            }
                            LayoutSpec maxHeight = maxSize.height;
                            if (maxHeight instanceof PixelSpec) {
                                float limit = ((PixelSpec) maxHeight).pixels / height;
                                if (multiplier > limit) {
                                    multiplier = limit;
                                }
                            }
                            // The int cast truncates toward zero, so 2.5 times 101, which is
                            // 252.5, becomes 252.
                            dstWidth = (int) (multiplier * width);
                            dstHeight = (int) (multiplier * height);
                            // SVG content without a viewBox does not scale to the 100% width and
                            // height set below. So one is added here, spanning (0, 0) to the
                            // intrinsic width and height, including any factor applied above.
                            if (bounds == null) {
                                float viewWidth = width - 0.0f;
                                float viewHeight = height - 0.0f;
                                SvgContainer container = (SvgRoot) document.first;
                                if (container == null) {
                                    SwitchDispatcher.throwIllegalArgumentMessage("SVG document is empty");
                                    return null;
                                }
                                container.viewBox = new ViewBox(0.0f, 0.0f, viewWidth, viewHeight);
                            }
                        }
                        SvgRoot svgRoot = (SvgRoot) document.first;
                        if (svgRoot != null) {
                            // A width and height of 100% make the root fill whatever size the
                            // render request gives it.
                            svgRoot.width = LengthParser.parse("100%");
                            SvgRoot currentRoot = (SvgRoot) document.first;
                            if (currentRoot != null) {
                                currentRoot.height = LengthParser.parse("100%");
                                // An optional CSS string from the extras is parsed after skipping
                                // leading whitespace and stored as the parsed result's secondary
                                // options, which the render request then receives. Without CSS,
                                // the existing secondary value is passed unchanged.
                                String str = (String) Extras.getOrDefault(cache, StyleKeys.CSS);
                                if (str != null) {
                                    OptionBox options = new OptionBox((byte) 8);
                                    CssParser cssParser = new CssParser(2);
                                    CssSource cssSource = new CssSource(str);
                                    cssSource.skipWhitespace();
                                    options.value = cssParser.parse(cssSource);
                                    parsed.secondary = options;
                                }
                                // Renders at the computed dstWidth by dstHeight and wraps the
                                // bitmap. isSampled is always true on this path.
                                Bitmap bitmap = EmojiCompatCallback.render(new RenderRequest(document, (OptionBox) parsed.secondary, dstWidth, dstHeight));
                                BitmapImage image = new BitmapImage(bitmap);
                                return new DecodeResult(image, true);
                            }
                            SwitchDispatcher.throwIllegalArgumentMessage("SVG document is empty");
                        } else {
                            SwitchDispatcher.throwIllegalArgumentMessage("SVG document is empty");
                        }
                    } else {
                        SwitchDispatcher.throwIllegalArgumentMessage("SVG document is empty");
                    }
                    return null;
                }
                case 13: {
                    ResettableNode resettableNode = (ResettableNode) this.target;
                    // Drops the cached value, then invalidates the node's layout, drawing and
                    // semantics in that order, and reports true.
                    resettableNode.cachedValue = null;
                    BaseNode.invalidateLayout(resettableNode);
                    CoroutineFlows.invalidateDraw(resettableNode);
                    AuthenticateMethod.invalidateSemantics(resettableNode);
                    return Boolean.TRUE;
                }
                case 14:
                    // Hands the remote action to RemoteActions.handle and returns Unit.
                    RemoteActions.handle((RemoteAction) this.target);
                    break;
                case 15: {
                    BaseTextNode textNode = (TextNode) this.target;
                    // A disabled text node yields the shared EMPTY config instead of building a
                    // new one.
                    return textNode.enabled ? NodeConfig.build(textNode) : EmptyConfigs.EMPTY;
                }
                case 16:
                    return (TextStyle) this.target;
                case 17:
                    // Creates a new input connection on the host's view on every call, with
                    // fullEditor set to false.
                    return new BaseInputConnection(((InputHost) this.target).view, false);
                case 18: {
                    ClearableNode clearableNode = (ClearableNode) this.target;
                    // Same steps as kind 13, applied to a node's cached field.
                    clearableNode.cached = null;
                    BaseNode.invalidateLayout(clearableNode);
                    CoroutineFlows.invalidateDraw(clearableNode);
                    AuthenticateMethod.invalidateSemantics(clearableNode);
                    return Boolean.TRUE;
                }
                case 19: {
                    // Writes Unit into the trigger state and returns the same Unit.
                    Unit unit = Unit.INSTANCE;
                    ((RefreshState) this.target).trigger.setValue(unit);
                    return unit;
                }
                case 20:
                    Tasks.run((ScheduledTask) this.target);
                    break;
                default:
                    // Any other kind treats the target as a Worker and returns the result of its
                    // c() method.
                    return ((Worker) this.target).c();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable from the branches, including checked ones from kind 12, is rethrown
            // as is.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so it performs no check and the original
        // throwable propagates. The RuntimeException return type only lets the caller write throw.
        throw (T) thrown;
    }
}
