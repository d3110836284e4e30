/*
 * Dispatches a two-argument call to one of thirteen branches chosen by the kind byte fixed at
 * construction. Most kinds run a composable body that takes a Composer and a changed-flags
 * Integer: some forward to another composable with fixed flags, others emit layout nodes and
 * remember lambdas keyed on their inputs, or skip the group when nothing changed. Kind 8 instead
 * feeds a float through a scroll node, and kind 10 measures a three-slot row from a subcompose
 * scope and constraints. The three stored objects are cast differently per kind, so each
 * constructor call must put them in the slots that branch reads.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.compose.ui.tooling.PreviewActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.ImageType;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 type serving many composable bodies and one measure block; kind picks which, and the
 * meaning of holder, item and callbacks changes with each kind.
 */
public final class ComposeLambda implements Function2 {
    /**
     * Selects the branch of invoke; the two typed constructors fix it at 10 and 9, the byte-taking
     * constructors take it from the caller, and any value outside 0 to 11 falls into the default
     * effect-host branch.
     */
    public final byte kind;
    /**
     * Cast per kind: a Modifier for kinds 0, 1, 4, 9 and 11, the start slot content for kind 10,
     * the class name for kind 7, and the FloatHolder for kind 8.
     */
    public final Object holder;
    /**
     * Cast per kind: for example the center slot content for kind 10, the method name for kind 7,
     * or the ScrollNode for kind 8.
     */
    public final Object item;
    /**
     * Usually the content lambda the branch runs; for kind 7 it is the argument array, for kind 8
     * the ScrollSession, and for kind 10 the end slot content.
     */
    public final Object callbacks;

    /**
     * Kind 10 measure block; the center content goes into item and the end content into callbacks,
     * the slots invoke reads them back from.
     */
    public ComposeLambda(Function2 holder, ContentLambda callbacks, Function2 item) {
        this.kind = (byte) 10;
        this.holder = holder;
        this.callbacks = callbacks;
        this.item = item;
    }

    /**
     * Kind 9 item-content call; flags is not stored, and invoke passes its own fixed changed
     * flags.
     */
    public ComposeLambda(Lambda1 item, Lambda0 callbacks, Modifier holder, int flags) {
        this.kind = (byte) 9;
        this.item = item;
        this.callbacks = callbacks;
        this.holder = holder;
    }

    /**
     * The caller must pass objects whose types match the casts in the branch for kind, or invoke
     * throws ClassCastException on its first call.
     */
    public ComposeLambda(Object holder, Object item, Object callbacks, byte kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
        this.callbacks = callbacks;
    }

    /**
     * Same as the four-argument constructor; flags is not kept.
     */
    public ComposeLambda(Object holder, Object item, Object callbacks, int flags, byte kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
        this.callbacks = callbacks;
    }

    /**
     * Returns VoidResult.INSTANCE for every kind except 10, which returns the measure result built
     * by scope.layout.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        VoidResult unit = VoidResult.INSTANCE;
        Object item = this.item;
        Object holder = this.holder;
        Object callbacks = this.callbacks;
        // Written only by the kind 10 height search; every other branch leaves it null.
        Comparable comparable = null;
        // The composer's empty-slot marker: when rememberedValue returns it, nothing has been
        // remembered in this slot yet, so a new lambda must be built and stored.
        Base64Encoder defaultValue = DefaultHolder.DEFAULT;
        // Used only when the composer is inserting and a fresh layout node has to be created
        // rather than reused.
        NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
        switch (kind) {
            case 0: {
                Modifier modifier = (Modifier) holder;
                ContentState state = (ContentState) item;
                ContentLambda content = (ContentLambda) callbacks;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // The arguments come from the low two bits: changed 2 yields (0, false), the case
                // where the caller reports no change and the group may be skipped, while any odd
                // changed yields a first argument of 1.
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    Object remembered = composer.rememberedValue();
                    // Nothing here invalidates the StateLambda, so it is built once per slot and
                    // reused on every later recomposition.
                    if (remembered == defaultValue) {
                        remembered = new StateLambda(state, (byte) 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Modifier boxModifier = ThemeSwitch.withLambda(modifier, (Lambda1) remembered);
                    LayoutPolicy policy = Boxes.measurePolicy(UiDefaults.boxAlignment, true);
                    long hash = composer.compoundKeyHash;
                    // Folds the 64-bit compound key into an int by XORing the high half into the
                    // low half; for example 0x0000000100000002 becomes 3.
                    int keyHash = (int) (hash ^ hash >>> 32);
                    LocalMap locals = composer.currentLocals();
                    Modifier materialized = Modifiers.materialize(composer, boxModifier);
                    // emits the layout node and sets its policy, locals, key hash and modifier
                    composer.startReusableNode();
                    // Inserting means this group is new in the composition, so a node must be
                    // created; otherwise the node already at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(JobKey.setPolicy, composer, policy);
                    NodeUpdater.set(JobKey.setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(JobKey.setKeyHash, composer, keyHashValue);
                    NodeUpdater.markNode(composer);
                    NodeUpdater.set(JobKey.setModifier, composer, materialized);
                    // Children are composed inside the node, and end(true) then closes the node
                    // group opened by startReusableNode.
                    content.invoke(composer, 0);
                    composer.end(true);
                } else {
                    // Nothing changed, so the whole group from the previous composition is kept as
                    // it was.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Modifier modifier = (Modifier) holder;
                ItemAlignment alignment = (ItemAlignment) item;
                ContentLambda content = (ContentLambda) callbacks;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                ComposeHelpers.alignedBox(modifier, alignment, content, composer, ComposeUtils.updateChangedFlags(3073));
                return unit;
            }
            case 2: {
                SwitchTarget target = (SwitchTarget) holder;
                HorizontalScrollLayoutModifier scrollModifier = (HorizontalScrollLayoutModifier) item;
                Toggle toggle = (Toggle) callbacks;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // The toggle value is read on every composition and passed as the switch's
                    // checked state.
                    boolean booleanValue = (Boolean) toggle.getValue();
                    boolean invalid = composer.changed(target) | composer.changed(scrollModifier);
                    Object remembered = composer.rememberedValue();
                    // The click action is rebuilt on the first composition and whenever target or
                    // scrollModifier differs from the previous one.
                    if (invalid || remembered == defaultValue) {
                        remembered = new PairAction(target, scrollModifier, (byte) 11);
                        composer.updateRememberedValue(remembered);
                    }
                    Switches.switchControl(booleanValue, (Lambda0) remembered, null, ControlDefaults.DEFAULT, composer, 3072);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ContentPadding padding = (ContentPadding) holder;
                VerticalArrangement arrangement = (VerticalArrangement) item;
                ContentLambda content = (ContentLambda) callbacks;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                ColumnLayouts.column(padding, arrangement, content, composer, ComposeUtils.updateChangedFlags(1));
                return unit;
            }
            case 4: {
                Modifier modifier = (Modifier) holder;
                SurfaceStyle style = (SurfaceStyle) item;
                ContentLambda content = (ContentLambda) callbacks;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                SurfaceLayouts.surface(modifier, style, content, composer, ComposeUtils.updateChangedFlags(385));
                return unit;
            }
            case 5: {
                HomeTab tab = (HomeTab) holder;
                Navigator navigation = (Navigator) item;
                ButtonPalette palette = (ButtonPalette) callbacks;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // Both buttons key their remembered NavigationCommand on the tab's ordinal and
                    // the navigator; command byte 0 goes to the home button and byte 1 to search.
                    boolean homeChanged = composer.changedInt(tab.ordinal()) | composer.changed(navigation);
                    Object remembered = composer.rememberedValue();
                    if (homeChanged || remembered == defaultValue) {
                        remembered = new NavigationCommand(tab, navigation, (byte) 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Lambda0 onHomeClick = (Lambda0) remembered;
                    ButtonPalette homePalette;
                    // The button for the current tab keeps the passed palette and the other one
                    // gets default colors; each branch opens a replace group with its own key, so
                    // the composer can tell which branch ran last time.
                    if (tab == HomeTab.Home) {
                        composer.startReplaceGroup(172734996);
                        composer.end(false);
                        homePalette = palette;
                    } else {
                        composer.startReplaceGroup(172736234);
                        homePalette = DefaultSpacing.colors(0L, 0L, 0L, 0L, 0L, 0L, composer, 63);
                        composer.end(false);
                    }
                    ComposeKt.iconButton(onHomeClick, null, false, null, homePalette, null, ThemeSwitch.homeIcon, composer, 100663296, 222);
                    boolean searchChanged = composer.changedInt(tab.ordinal()) | composer.changed(navigation);
                    Object rememberedSearch = composer.rememberedValue();
                    if (searchChanged || rememberedSearch == defaultValue) {
                        rememberedSearch = new NavigationCommand(tab, navigation, (byte) 1);
                        composer.updateRememberedValue(rememberedSearch);
                    }
                    Lambda0 onSearchClick = (Lambda0) rememberedSearch;
                    // When search is not the current tab, palette itself is overwritten with
                    // default colors, so after this point it no longer holds the caller's palette;
                    // the single end below closes whichever group was opened.
                    if (tab == HomeTab.Search) {
                        composer.startReplaceGroup(172746324);
                    } else {
                        composer.startReplaceGroup(172747562);
                        palette = DefaultSpacing.colors(0L, 0L, 0L, 0L, 0L, 0L, composer, 63);
                    }
                    composer.end(false);
                    ComposeKt.iconButton(onSearchClick, null, false, null, palette, null, ThemeSwitch.searchIcon, composer, 100663296, 222);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                BaseItemDto baseItemDto = (BaseItemDto) holder;
                ServerConnection connection = (ServerConnection) item;
                Toggle toggle = (Toggle) callbacks;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // Row children are spaced 6.0F apart, aligned with the default row alignment,
                    // and the row is padded 3.0F on all sides.
                    SpacedArrangement arrangement = new SpacedArrangement(6.0F, true, new MessageFactory((byte) 23));
                    VerticalAlignment rowAlignment = UiDefaults.rowAlignment;
                    ListItemDefaults modifier = ListItemDefaults.INSTANCE;
                    Modifier rowPadding = Paddings.all(modifier, 3.0F);
                    RowPolicy rowPolicy = Rows.measurePolicy(arrangement, rowAlignment, composer, 54);
                    long hash = composer.compoundKeyHash;
                    int keyHash = (int) (hash ^ hash >>> 32);
                    LocalMap locals = composer.currentLocals();
                    Modifier rowModifier = Modifiers.materialize(composer, rowPadding);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = JobKey.setPolicy;
                    NodeUpdater.set(setPolicy, composer, rowPolicy);
                    NodeSetter setLocals = JobKey.setLocals;
                    NodeUpdater.set(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = JobKey.setKeyHash;
                    NodeUpdater.set(setKeyHash, composer, keyHashValue);
                    NodeUpdater.markNode(composer);
                    NodeSetter setModifier = JobKey.setModifier;
                    NodeUpdater.set(setModifier, composer, rowModifier);
                    // Picks the image in order: the item's own primary image, then its album
                    // image, then the parent's primary image; itemImage stays null if none of them
                    // exists.
                    Map images = MetadataParser.imageTags(baseItemDto);
                    ImageType imageType = ImageType.PRIMARY;
                    ItemImage itemImage = (ItemImage) images.get(imageType);
                    if (itemImage == null) {
                        itemImage = MetadataParser.albumImage(baseItemDto);
                        if (itemImage == null) {
                            itemImage = (ItemImage) MetadataParser.parentImages(baseItemDto).get(imageType);
                        }
                    }
                    long color = ((ThemeColors) composer.consume(ColorLocals.current)).accent;
                    // With no image, both url and hash stay null, while the drawable below is
                    // loaded and passed in either case.
                    String imageUrl = itemImage != null ? MetadataParser.imageUrl(itemImage, connection, null, null, null, 30) : null;
                    String imageHash = itemImage != null ? itemImage.hash : null;
                    Drawable drawable = ((Context) composer.consume(AndroidLocals.context)).getDrawable(2131230934);
                    Float aspectRatio;
                    float floatValue;
                    // The aspect ratio defaults to 1 when there is no image or the image reports
                    // none.
                    if (itemImage != null && (aspectRatio = itemImage.aspectRatio) != null) {
                        floatValue = aspectRatio;
                    } else {
                        floatValue = 1.0F;
                    }
                    Modifier clipped = Clips.clip(Sizes.size(modifier, 35.0F), RoundShape.INSTANCE);
                    // The drawBehind lambda captures the toggle and the accent color, so it is
                    // rebuilt when either of them changes.
                    boolean invalid = composer.changedInstance(toggle) | composer.changedLong(color);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == defaultValue) {
                        remembered = new ColorLambda((byte) 1, color, toggle);
                        composer.updateRememberedValue(remembered);
                    }
                    ThemeSwitch.image(DrawModifiers.drawBehind(clipped, (Lambda1) remembered), imageUrl, imageHash, drawable, floatValue, 0, ImageView.ScaleType.CENTER_CROP, composer,
                            1572864, 32);
                    VerticalArrangement columnArrangement = Arrangements.vertical;
                    Modifier columnPadding = Paddings.sides(modifier, 2.0F, 0.0F, 0.0F, 10);
                    ColumnPolicy columnPolicy = Columns.measurePolicy(columnArrangement, UiDefaults.columnAlignment, composer, 6);
                    long columnHash = composer.compoundKeyHash;
                    int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
                    LocalMap columnLocals = composer.currentLocals();
                    Modifier columnModifier = Modifiers.materialize(composer, columnPadding);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocals, composer, columnLocals);
                    // The column node is configured like the row, except that the key hash goes
                    // through NodeHelpers instead of a separate set and markNode.
                    NodeHelpers.applyKeyHash(columnKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, columnModifier);
                    String name = baseItemDto.getName();
                    // A missing name is shown as an empty string rather than null.
                    String title = name == null ? "" : name;
                    Labels.text(title, null, 0L, 0L, FontWeights.strong, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 196608, 3120,
                            120798);
                    // The artist line falls back from artists to album artists to the single album
                    // artist; for example, no artists, no album artists and album artist "X" gives
                    // "X", while artists A and B give "A, B".
                    List artists = baseItemDto.getArtists();
                    if (artists == null) {
                        artists = baseItemDto.getAlbumArtists();
                        if (artists == null) {
                            String albumArtist = baseItemDto.getAlbumArtist();
                            if (albumArtist != null) {
                                artists = Lists.of(albumArtist);
                            } else {
                                artists = null;
                            }
                        }
                    }
                    String artistText;
                    if (artists != null) {
                        artistText = CollectionUtils.joinToString(artists, ", ", null, null, null, 62);
                    } else {
                        artistText = null;
                    }
                    Labels.text(artistText == null ? "" : artistText, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 0,
                            3120, 120830);
                    // The first end closes the column node and the second closes the row node, in
                    // the reverse order of opening.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                String className = (String) holder;
                String methodName = (String) item;
                Object[] args = (Object[]) callbacks;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                int preview = PreviewActivity.M;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // Calls the named composable through reflection; Arrays.copyOf with the full
                    // length passes every argument that args holds.
                    ComposeHelpers.invokeComposable(className, methodName, composer, Arrays.copyOf(args, args.length));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                // first is treated as a running total and consumed.value as the part already
                // dispatched, so only the difference is sent; with consumed.value 10 and first 25,
                // a delta of 15 is converted and dispatched, and if the result comes back as 12,
                // consumed.value becomes 22.
                FloatHolder consumed = (FloatHolder) holder;
                ScrollNode node = (ScrollNode) item;
                ScrollSession session = (ScrollSession) callbacks;
                float floatValue = (Float) first;
                ((Float) second).floatValue();
                long offset = node.toOffset(node.reverseIfNeeded(floatValue - consumed.value));
                // The scroll is dispatched through the node held by session; node itself is used
                // only for its reverse and offset conversions.
                ScrollNode target = session.node;
                float delta = node.reverseIfNeeded(node.toFloat(target.dispatchScroll(target.scope, offset, 1)));
                consumed.value += delta;
                return unit;
            }
            case 9: {
                Lambda1 onItem = (Lambda1) item;
                Lambda0 action = (Lambda0) callbacks;
                Modifier modifier = (Modifier) holder;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                MetadataParser.itemContent(onItem, action, modifier, composer, ComposeUtils.updateChangedFlags(1));
                return unit;
            }
            case 10: {
                Function2 startContent = (Function2) holder;
                ContentLambda endContent = (ContentLambda) callbacks;
                Function2 centerContent = (Function2) item;
                SubcomposeScope scope = (SubcomposeScope) first;
                ConstraintsBox constraints = (ConstraintsBox) second;
                long packed = constraints.packed;
                // the start and end slots may each take up to a third of the width
                long sideConstraints = ConstraintsBox.copy(packed, 0, ConstraintsBox.maxWidth(packed) / 3, 0, 0, 8);
                Iterable startMeasurables = scope.subcompose(startContent, "start");
                ArrayList startPlaceables = new ArrayList<>(Iterables.sizeOrDefault(startMeasurables, 10));
                // Start and end are measured before center, because the center's width depends on
                // their widest placeables.
                for (MeasurableItem measurable : (Iterable<MeasurableItem>) startMeasurables) {
                    startPlaceables.add(measurable.measure(sideConstraints));
                }
                Iterable endMeasurables = scope.subcompose(endContent, "end");
                ArrayList endPlaceables = new ArrayList<>(Iterables.sizeOrDefault(endMeasurables, 10));
                for (MeasurableItem measurable : (Iterable<MeasurableItem>) endMeasurables) {
                    endPlaceables.add(measurable.measure(sideConstraints));
                }
                Iterator startIterator = startPlaceables.iterator();
                Integer startWidth;
                if (!startIterator.hasNext()) {
                    startWidth = null;
                } else {
                    startWidth = ((PlacedItem) startIterator.next()).width;
                    while (startIterator.hasNext()) {
                        Integer width = ((PlacedItem) startIterator.next()).width;
                        if (startWidth.compareTo(width) < 0) {
                            startWidth = width;
                        }
                    }
                }
                int maxStartWidth = startWidth != null ? startWidth.intValue() : 0;
                Iterator endIterator = endPlaceables.iterator();
                Integer endWidth;
                if (!endIterator.hasNext()) {
                    endWidth = null;
                } else {
                    endWidth = ((PlacedItem) endIterator.next()).width;
                    while (endIterator.hasNext()) {
                        Integer width = ((PlacedItem) endIterator.next()).width;
                        if (endWidth.compareTo(width) < 0) {
                            endWidth = width;
                        }
                    }
                }
                // Each side reserves the wider of the two side widths; with max width 300, a
                // widest start of 40 and a widest end of 70, the center gets 300 minus 140, which
                // is 160.
                int sideWidth = Math.max(maxStartWidth, endWidth != null ? endWidth.intValue() : 0);
                int remaining = ConstraintsBox.maxWidth(packed) - sideWidth * 2;
                // Clamped at zero so the center never gets a negative maximum width.
                int centerWidth = remaining < 0 ? 0 : remaining;
                Iterable centerMeasurables = scope.subcompose(centerContent, "center");
                ArrayList centerPlaceables = new ArrayList<>(Iterables.sizeOrDefault(centerMeasurables, 10));
                for (MeasurableItem measurable : (Iterable<MeasurableItem>) centerMeasurables) {
                    centerPlaceables.add(measurable.measure(ConstraintsBox.copy(constraints.packed, 0, centerWidth, 0, 0, 12)));
                }
                // Each slot's height is its tallest placeable, and an empty slot counts as 0.
                Iterator startHeightIterator = startPlaceables.iterator();
                Integer startHeight;
                if (!startHeightIterator.hasNext()) {
                    startHeight = null;
                } else {
                    startHeight = ((PlacedItem) startHeightIterator.next()).height;
                    while (startHeightIterator.hasNext()) {
                        Integer height = ((PlacedItem) startHeightIterator.next()).height;
                        if (startHeight.compareTo(height) < 0) {
                            startHeight = height;
                        }
                    }
                }
                Integer maxStartHeight = startHeight != null ? startHeight.intValue() : 0;
                Iterator centerHeightIterator = centerPlaceables.iterator();
                Integer centerHeight;
                if (!centerHeightIterator.hasNext()) {
                    centerHeight = null;
                } else {
                    centerHeight = ((PlacedItem) centerHeightIterator.next()).height;
                    while (centerHeightIterator.hasNext()) {
                        Integer height = ((PlacedItem) centerHeightIterator.next()).height;
                        if (centerHeight.compareTo(height) < 0) {
                            centerHeight = height;
                        }
                    }
                }
                Integer maxCenterHeight = centerHeight != null ? centerHeight.intValue() : 0;
                Iterator endHeightIterator = endPlaceables.iterator();
                Integer endHeight;
                if (!endHeightIterator.hasNext()) {
                    endHeight = null;
                } else {
                    endHeight = ((PlacedItem) endHeightIterator.next()).height;
                    while (endHeightIterator.hasNext()) {
                        Integer height = ((PlacedItem) endHeightIterator.next()).height;
                        if (endHeight.compareTo(height) < 0) {
                            endHeight = height;
                        }
                    }
                }
                // Takes the maximum of the three slot heights; for heights 20, 48 and 32 the
                // search keeps 20, moves to 48 because 20 is smaller, and stops at 48 because 32
                // is not larger.
                Iterator heights = Lists.ofAll(new Integer[]{maxStartHeight, maxCenterHeight,
                        endHeight != null ? endHeight.intValue() : 0}).iterator();
                if (heights.hasNext()) {
                    Comparable candidate = (Comparable) heights.next();
                    outer: while (true) {
                        comparable = candidate;
                        while (heights.hasNext()) {
                            candidate = (Comparable) heights.next();
                            if (comparable.compareTo(candidate) < 0) {
                                continue outer;
                            }
                        }
                        break;
                    }
                }
                Integer maxHeight = (Integer) comparable;
                int layoutHeight;
                if (maxHeight != null) {
                    layoutHeight = maxHeight;
                } else {
                    layoutHeight = 0;
                }
                // The layout always takes the full maximum width, whatever the slots measured.
                int layoutWidth = ConstraintsBox.maxWidth(packed);
                // The placement lambda receives the height and all three placeable lists, and it
                // decides where each one goes.
                PlacementLambda placement = new PlacementLambda((byte) 1, layoutHeight, startPlaceables, centerPlaceables, endPlaceables, constraints);
                return scope.layout(layoutWidth, layoutHeight, EmptyMaps.INSTANCE, placement);
            }
            case 11: {
                Modifier modifier = (Modifier) holder;
                ListState state = (ListState) item;
                ListContent content = (ListContent) callbacks;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // Incoming flags are ignored; the lazy list always gets the fixed flags 513.
                ListLayouts.lazyList(modifier, state, content, composer, ComposeUtils.updateChangedFlags(513));
                return unit;
            }
            default: {
                EffectHost host = (EffectHost) holder;
                ContentSlot slot = (ContentSlot) item;
                ContentLambda content = (ContentLambda) callbacks;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // Two launched effects share host.key, each with its own remembered
                    // EffectLambda (variant 0 and 1) that is rebuilt when host changes; the slot
                    // then renders content under the same key.
                    EffectKey key = host.key;
                    boolean hostChanged = composer.changed(host);
                    Object remembered = composer.rememberedValue();
                    if (hostChanged || remembered == defaultValue) {
                        remembered = new EffectLambda(host, null, (byte) 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Effects.launchedEffect((Function2) remembered, composer, key);
                    boolean hostChangedAgain = composer.changed(host);
                    Object rememberedSecond = composer.rememberedValue();
                    if (hostChangedAgain || rememberedSecond == defaultValue) {
                        rememberedSecond = new EffectLambda(host, null, (byte) 1);
                        composer.updateRememberedValue(rememberedSecond);
                    }
                    Effects.launchedEffect((Function2) rememberedSecond, composer, key);
                    slot.render(key, content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
