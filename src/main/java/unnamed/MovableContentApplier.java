/*
 * Change operation that moves previously extracted movable content into the slot table being
 * written. It reads the content state, the owner and two tokens from the operation, and resolves
 * missing state through the owner. It copies the group from the content's own slot table into the
 * writer's next group and restores the writer's cursor. Finally it inserts the moved anchors at
 * the from token's anchor.
 */
package unnamed;

import java.util.List;

public final class MovableContentApplier extends ContentApplier {
    public static final MovableContentApplier INSTANCE = new MovableContentApplier(0, 4, 1);
    public MovableContentApplier(int index, int _modifiersRequired, int overflow) {
        super(index, _modifiersRequired, overflow);
    }

    @Override
    public final void apply(ApplyContext operation, ChangeList changes, SlotWriter slots, ApplierScope scope, RememberManager rememberManager) {
        Token to = (Token) operation.get(2);
        Token from = (Token) operation.get(3);
        SlotTableOwner composer = (SlotTableOwner) operation.get(1);
        ResultHolder content = (ResultHolder) operation.get(0);

        if (content == null) {
            
            // Argument 0 may be null; the owner is then asked for the state stored under the to
            // token, and failing that the operation errors out.
            content = composer.find(to);

            if (content == null) {
                ComposerErrors.fail("Could not resolve state for movable content");
                ExtractorLoader.throwUnsupported();
                return;
            }
        }
        
        ResultNode fromSlots = SlotTables.find(content.node);

        // Reports "Check failed" unless no writes are pending and groupAt returns 1 for the next
        // group.
        if (slots.pendingCount > 0 || slots.groupAt(slots.currentGroup + 1) != 1) {
            ComposerErrors.error("Check failed");
        }

        List found;
        // The cursor is saved because the move repositions the writer; restoring it lets later
        // operations continue where they were.
        int originalCurrentGroup = slots.currentGroup;
        int originalCurrentSlot = slots.currentSlot;
        int originalCurrentEnd = slots.currentEnd;

        slots.advance(1);
        slots.startGroup();
        slots.reset();

        SlotWriter fromWriter = fromSlots.openWriter(); 
        
         try {
            found = TextLayoutUtils.moveSpanAndAnchors(fromWriter, 2, slots, false, true, true);
        } catch (Throwable e) {
            // On failure the source writer is closed with false before rethrowing; on success it
            // is closed with true.
            fromWriter.close(false);
            throw e;
        }
        
        fromWriter.close(true);
        slots.endGroup();
        slots.endAll();
        
        slots.currentGroup = originalCurrentGroup;
        slots.currentSlot = originalCurrentSlot ;
        slots.currentEnd = originalCurrentEnd;

        Preconditions.insertContent(slots, found, from.anchor);
    }
}
