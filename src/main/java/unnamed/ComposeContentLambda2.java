/*
 * Wraps two unrelated callbacks behind one Consumer, picked by the kind each constructor sets.
 * Kind 1 takes a LongValue position and reacts to a tap on a text field. Depending on focus, it
 * first releases either the selection handler or the platform handle. When the field is focused
 * and editable, it then either moves the cursor to the tapped offset or forwards the position as a
 * selection update. Kind 0 takes a ScopeBuilder and adds sections to it in a fixed order. The
 * sections are a header, header content, a slot, an optional list of items, and then either an
 * extra section or a footer. Both kinds return Unit.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class ComposeContentLambda2 implements Consumer {
    /**
     * Sets kind 1, so accept runs the text-field branch and casts the Object fields back to these
     * parameter types.
     */
    public ComposeContentLambda2(TextFieldStateHolder state, SelectionHandler handler, boolean editable, PlaybackOwner extra, OffsetHolder source) {
        kind = 1;
        this.state = state;
        this.handler = handler;
        this.editable = editable;
        this.extra = extra;
        this.source = source;
    }

    /**
     * Sets kind 0, so accept treats obj as a ScopeBuilder and casts the fields back to Storage,
     * Preferences, a state value and ServerInfo.
     */
    public ComposeContentLambda2(boolean editable, Storage state, Preferences handler, MutableState extra, ServerInfo source) {
        kind = 0;
        this.editable = editable;
        this.state = state;
        this.handler = handler;
        this.extra = extra;
        this.source = source;
    }

    @Override
    public final Object accept(Object obj) {
        Unit unit = Unit.INSTANCE;
        // The constructors only set kind to 0 or 1, so the default branch serves kind 1.
        switch (kind) {
            default: {
                TextFieldStateHolder p = (TextFieldStateHolder) state;
                SelectionHandler selectionHandler = (SelectionHandler) handler;
                PlaybackOwner playbackOwner = (PlaybackOwner) extra;
                OffsetHolder offsetHolder = (OffsetHolder) source;
                LongValue position = (LongValue) obj;
                // Exactly one release happens before the cursor logic. Unfocused fields release
                // the selection handler. Focused fields release the platform handle, and only when
                // one is set.
                if (!p.isFocused()) {
                    SelectionHandler.release(selectionHandler);
                } else {
                    PlatformHandle platformHandle = p.platformContext;
                    if (platformHandle != null) {
                        ((PlatformHandleImpl) platformHandle).release();
                    }
                }

                if (p.isFocused() && editable) {
                    // Outside the Selection handle state, a tap places a collapsed cursor. In the
                    // Selection state, the tap instead updates the selection through
                    // playbackOwner.
                    if (p.getHandleState() != HandleState.Selection) {
                        TextLayoutResult layoutResult = p.getTextLayoutResult();
                        // Without a layout result the offset cannot be mapped, so the tap has no
                        // further effect.
                        if (layoutResult != null) {
                            DragCallback dragCallback = p.onHandleDragStart;
                            int offset = layoutResult.getOffsetForPosition(position.value, true);
                            offsetHolder.setOffset(offset);
                            // Start and end are both the tapped offset, so the range is a cursor,
                            // not a selection. For example, offset 7 gives the range 7..7.
                            long range = FontFileReader.packRange(offset, offset);
                            dragCallback.invoke(TextTransform.copy$default((TextTransform) p.transformState.value, null, range, 5));
                            // The Cursor handle state is only set when the text is non-empty. On
                            // empty text the handle state stays unchanged.
                            if (((SpannedString) p.coroutineScope.text).value.length() > 0) {
                                p.handleState.setValue(HandleState.Cursor);
                            }
                        }
                    } else {
                        playbackOwner.updateSelection(position);
                    }
                }

                return unit;
            }
            case 0: {
                Storage storage = (Storage) state;
                Preferences preferences = (Preferences) handler;
                StateValue items = (StateValue) extra;
                ServerInfo serverInfo = (ServerInfo) source;
                ScopeBuilder scope = (ScopeBuilder) obj;
                // The editable flag picks which of the two header constants opens the content.
                if (editable) {
                    ComposeUtils.content(scope, Helpers.CONTENT_EDITABLE_HEADER);
                } else {
                    ComposeUtils.content(scope, Helpers.CONTENT_HEADER);
                }

                HeaderContent headerContent = new HeaderContent(storage, preferences, items, serverInfo, (byte) 3);
                ComposeUtils.content(scope, new ComposableLambda(-801050692, true, headerContent));
                ComposeSlot slot = new ComposeSlot(storage, preferences, (byte) 8);
                ComposeUtils.content(scope, new ComposableLambda(-1484753229, true, slot));
                // The item section, with its header, is added only when the list is non-empty. The
                // count, key factory and item content are all built from the same list read.
                if (!((List) items.getValue()).isEmpty()) {
                    ComposeUtils.content(scope, Helpers.CONTENT_LIST_HEADER);
                    List warpTargets = (List) items.getValue();
                    int size = warpTargets.size();
                    ItemKeyLambda keyFactory = new ItemKeyLambda(warpTargets, (byte) 1);
                    ItemContentLambda itemContent =
                            new ItemContentLambda(warpTargets, preferences, (byte) 0);
                    scope.items(
                            size,
                            keyFactory,
                            new ComposableLambda(802480018, true, itemContent));
                }

                // This condition and the next are complements. A read-only screen gets the extra
                // section, and an editable one gets the footer.
                if (!editable) {
                    ComposeUtils.content(scope, Helpers.CONTENT_EXTRA_HEADER);
                    ComposeLambda3 emptyContent =
                            new ComposeLambda3(storage, (byte) 14);
                    ComposeUtils.content(scope, new ComposableLambda(-1389445946, true, emptyContent));
                }

                if (editable) {
                    FooterLambda footer =
                            new FooterLambda(preferences, (byte) 2);
                    ComposeUtils.content(scope, new ComposableLambda(-249511280, true, footer));
                }

                return unit;
            }
        }
    }

    /**
     * Fields are typed Object because the two constructors store different types in them. Only
     * kind tells accept how to cast them.
     */
    public final byte kind;
    public final Object state;
    public final Object handler;
    public final boolean editable;
    public final Object extra;
    public final Object source;
}
