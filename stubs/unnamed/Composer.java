/*
 * Changes take effect during the pass itself. Nodes are made at once and setters run at once.
 * After each pass the whole node tree is rebuilt from the group tree. Compose instead records its
 * changes and applies them afterwards through an Applier.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Stand-in for Compose's runtime Composer (the files also call it uq1, UiComposer and
 * StateComposer, and name its members file by file; each name they call is kept here and turns
 * into the one behaviour below).
 *
 * It keeps a plain group tree instead of Compose's slot table: each group has its key, the values
 * remembered in it, its child groups, the node it emitted and, for a restart group, the scope
 * that re-runs it. A pass walks the tree as the composables call start/end; groups that a pass
 * no longer visits are dropped with their nodes and remembered values. A state read inside a
 * restart group subscribes its scope; a write invalidates it and asks the host to recompose,
 * which re-runs only the invalid scopes through their update blocks.
 */
public class Composer {
    /** One group of the tree. */
    static final class Group {
        final int key;
        final Object dataKey;
        Group parent;
        final ArrayList<Group> children = new ArrayList<>();
        final ArrayList<Object> slots = new ArrayList<>();
        /** The node this group emitted (createNode), or null. */
        LayoutNode node;
        RecomposeScope scope;
        /** Composition locals provided from this group down, or null. */
        Map<LazyAdapter, Object> provided;

        Group(int key, Object dataKey, Group parent) {
            this.key = key;
            this.dataKey = dataKey;
            this.parent = parent;
        }
    }

    /** Cursor into one open group: which child and which slot come next. */
    static final class Frame {
        final Group group;
        int child;
        int slot;
        final boolean inserting;

        Frame(Group group, boolean inserting) {
            this.group = group;
            this.inserting = inserting;
        }
    }

    /** The composer whose pass runs on this thread; state reads subscribe its current scope. */
    static final ThreadLocal<Composer> active = new ThreadLocal<>();

    /** True while the open group is new, so every value read is a first read. */
    public boolean inserting;
    /** The same flag under the short name the uq1 callers read. */
    public boolean S;
    /** Hash of the keys from the root to the open group, stable across passes. */
    public long compoundKeyHash;
    public int compositeKeyHash;
    public long compositeKey;

    final Group root = new Group(0, null, null);
    final LayoutNode rootNode;
    final ArrayList<Frame> frames = new ArrayList<>();
    final ArrayList<RecomposeScope> scopes = new ArrayList<>();
    /** Values remembered in this pass, told onRemembered once the pass ends. */
    final ArrayList<RememberObserver> remembered = new ArrayList<>();
    final ArrayList<RememberObserver> forgotten = new ArrayList<>();
    /** Runs a recomposition later; the host sets it (a Handler post), else it runs at once. */
    public Runnable recomposeRequest;
    boolean recomposePending;
    boolean composing;
    Function2 content;
    /** Called after each pass, so the host can show the new tree. */
    public Runnable onApplied;

    public Composer(LayoutNode rootNode) {
        this.rootNode = rootNode;
        this.root.node = rootNode;
    }

    // ---- passes ---------------------------------------------------------------------------

    /** Composes content into the root, first time or anew. */
    public final void setContent(Function2 content) {
        this.content = content;
        Composer previous = active.get();
        active.set(this);
        composing = true;
        try {
            frames.clear();
            Frame rootFrame = new Frame(root, root.children.isEmpty());
            frames.add(rootFrame);
            setInserting(rootFrame.inserting);
            compoundKeyHash = 0L;
            new RootContent(content).invoke(this, 0);
            endFrame();
            frames.clear();
            recomposeInvalid();
        } finally {
            composing = false;
            active.set(previous);
        }
        applied();
    }

    /** Re-runs every invalid scope, outermost first, until none is left. */
    public final void recompose() {
        recomposePending = false;
        if (composing) {
            return;
        }
        Composer previous = active.get();
        active.set(this);
        composing = true;
        try {
            recomposeInvalid();
        } finally {
            composing = false;
            active.set(previous);
        }
        applied();
    }

    private void recomposeInvalid() {
        for (int guard = 0; guard < 1000; guard++) {
            RecomposeScope scope = firstInvalid(root);
            if (scope == null) {
                return;
            }
            recomposeScope(scope);
        }
        throw new IllegalStateException("recomposition does not settle");
    }

    private static RecomposeScope firstInvalid(Group group) {
        if (group.scope != null && group.scope.invalid) {
            return group.scope;
        }
        for (int i = 0; i < group.children.size(); i++) {
            RecomposeScope found = firstInvalid(group.children.get(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Positions the cursor on the scope's group inside its parent and runs its update block. */
    private void recomposeScope(RecomposeScope scope) {
        Group group = scope.group;
        Group parent = group.parent;
        Function2 block = scope.updateBlock;
        if (parent == null || block == null) {
            // Nothing can re-run it: a scope left without an update block keeps what it showed.
            scope.invalid = false;
            return;
        }
        frames.clear();
        // Frames for every ancestor, so locals and key hashes read as in a full pass.
        ArrayList<Group> path = new ArrayList<>();
        for (Group g = parent; g != null; g = g.parent) {
            path.add(0, g);
        }
        compoundKeyHash = 0L;
        for (Group g : path) {
            if (g != root) {
                compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ g.key;
            }
            Frame f = new Frame(g, false);
            f.child = g.children.size();
            f.slot = g.slots.size();
            frames.add(f);
        }
        Frame top = frames.get(frames.size() - 1);
        top.child = parent.children.indexOf(group);
        setInserting(false);
        block.invoke(this, 1);
        frames.clear();
    }

    /**
     * Composition.dispose: every group leaves the composition, as when its host view goes; the
     * values it remembered are told onForgotten, so its effects end.
     */
    public final void dispose() {
        while (!root.children.isEmpty()) {
            drop(root.children.remove(root.children.size() - 1));
        }
        while (!root.slots.isEmpty()) {
            forget(root.slots.remove(root.slots.size() - 1));
        }
        applied();
    }

    private void applied() {
        for (RememberObserver observer : forgotten) {
            observer.onForgotten();
        }
        forgotten.clear();
        ArrayList<RememberObserver> now = new ArrayList<>(remembered);
        remembered.clear();
        for (RememberObserver observer : now) {
            observer.onRemembered();
        }
        applyNodes();
        if (onApplied != null) {
            onApplied.run();
        }
    }

    /** Each node's children are the nodes of its descendant groups, up to the next node. */
    private static void rebuildNodes(Group group, LayoutNode into) {
        for (Group child : group.children) {
            if (child.node != null) {
                into.children.add(child.node);
                child.node.children.clear();
                rebuildNodes(child, child.node);
            } else {
                rebuildNodes(child, into);
            }
        }
    }

    private static void clearNodes(LayoutNode node) {
        node.children.clear();
    }

    final void applyNodes() {
        clearNodes(rootNode);
        rebuildNodes(root, rootNode);
    }

    /** Called by a state write: marks the scope and asks for a pass. */
    final void invalidate(RecomposeScope scope) {
        scope.invalid = true;
        if (composing || recomposePending) {
            return;
        }
        recomposePending = true;
        if (recomposeRequest != null) {
            recomposeRequest.run();
        } else {
            recompose();
        }
    }

    // ---- groups ---------------------------------------------------------------------------

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private void setInserting(boolean value) {
        inserting = value;
        S = value;
    }

    private Group enter(int key, Object dataKey) {
        Frame frame = top();
        Group parent = frame.group;
        Group group = null;
        if (!frame.inserting) {
            for (int i = frame.child; i < parent.children.size(); i++) {
                Group candidate = parent.children.get(i);
                if (candidate.key == key && java.util.Objects.equals(candidate.dataKey, dataKey)) {
                    group = candidate;
                    if (i != frame.child) {
                        parent.children.remove(i);
                        parent.children.add(frame.child, group);
                    }
                    break;
                }
            }
        }
        boolean fresh = group == null;
        if (fresh) {
            group = new Group(key, dataKey, parent);
            parent.children.add(frame.child, group);
        }
        frame.child++;
        Frame inner = new Frame(group, fresh);
        frames.add(inner);
        setInserting(fresh);
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ (dataKey != null ? dataKey.hashCode() : key);
        compositeKeyHash = (int) (compoundKeyHash ^ compoundKeyHash >>> 32);
        compositeKey = compoundKeyHash;
        return group;
    }

    /** Closes the open group: children and slots not visited in this pass are dropped. */
    private void endFrame() {
        Frame frame = frames.remove(frames.size() - 1);
        Group group = frame.group;
        while (group.children.size() > frame.child) {
            drop(group.children.remove(group.children.size() - 1));
        }
        while (group.slots.size() > frame.slot) {
            forget(group.slots.remove(group.slots.size() - 1));
        }
        // A restart group closed by a plain end (as composed-modifier bodies do) gets no restart
        // block; its scope leaves the stack here.
        if (group.scope != null && currentScope() == group.scope) {
            scopes.remove(scopes.size() - 1).forced = false;
        }
        if (!frames.isEmpty()) {
            Frame outer = top();
            setInserting(outer.inserting);
            compoundKeyHash = Long.rotateRight(compoundKeyHash ^ (group.dataKey != null ? group.dataKey.hashCode() : group.key), 3);
        }
    }

    private void drop(Group group) {
        for (Group child : group.children) {
            drop(child);
        }
        for (Object slot : group.slots) {
            forget(slot);
        }
        if (group.scope != null) {
            group.scope.release();
        }
        if (group.node != null) {
            group.node.detach();
        }
        group.parent = null;
    }

    private void forget(Object value) {
        if (value instanceof RememberObserver) {
            remembered.remove(value);
            forgotten.add((RememberObserver) value);
        }
    }

    public final void startGroup(int key) {
        enter(key, null);
    }

    public final void startReplaceGroup(int key) {
        enter(key, null);
    }

    public final void startReplaceableGroup(int key) {
        enter(key, null);
    }

    public final void startMovableGroup(int key, Object dataKey) {
        enter(key, dataKey);
    }

    public final void startDefaultGroup() {
        enter(-127, null);
    }

    public final void startDefaults() {
        enter(-127, null);
    }

    public final void Z(int key) {
        enter(key, null);
    }

    public final void endGroup() {
        endFrame();
    }

    public final void endReplaceGroup() {
        endFrame();
    }

    public final void endReplaceableGroup() {
        endFrame();
    }

    public final void endDefaults() {
        endFrame();
    }

    /** The files' end(boolean) closes a node group when true and a plain group when false. */
    public final void end(boolean isNode) {
        // isNode is ignored here, so a node group closes like any plain group. Compose's
        // ComposerImpl uses it to count the nodes a group emitted.
        endFrame();
    }

    public final void endGroup(boolean isNode) {
        endFrame();
    }

    public final void endNode(boolean isNode) {
        endFrame();
    }

    public final void endReplaceGroup(boolean isNode) {
        endFrame();
    }

    public final void endReplaceableGroup(boolean isNode) {
        endFrame();
    }

    public final void q(boolean isNode) {
        endFrame();
    }

    public final boolean getDefaultsInvalid() {
        // Always false here. Compose's getDefaultsInvalid can report true, for instance when the
        // pass is not skipping or the providers changed.
        return false;
    }

    /** Keeps what the open group holds without running its body. */
    public final void skipToGroupEnd() {
        Frame frame = top();
        frame.child = frame.group.children.size();
        frame.slot = frame.group.slots.size();
    }

    public final void skipGroup() {
        skipToGroupEnd();
    }

    public final void skipCurrentGroup() {
        Frame frame = top();
        if (!frame.inserting && frame.child < frame.group.children.size()) {
            frame.child++;
        }
    }

    public final void skipRest() {
        skipToGroupEnd();
    }

    public final void T() {
        skipToGroupEnd();
    }

    // ---- restart groups -------------------------------------------------------------------

    public final Composer startRestartGroup(int key) {
        Group group = enter(key, null);
        if (group.scope == null) {
            group.scope = new RecomposeScope(this, group);
        }
        RecomposeScope scope = group.scope;
        // A scope re-run because a state it read changed must not skip its own body.
        scope.forced = scope.invalid;
        scope.invalid = false;
        scope.clearReads();
        scopes.add(scope);
        return this;
    }

    public final Composer a0(int key) {
        return startRestartGroup(key);
    }

    public final RecomposeScope endRestartGroup() {
        // Always returns the scope here, even one that was skipped or read no state. Compose's
        // endRestartGroup returns null for such a scope, so no update block is kept for it.
        RecomposeScope scope = scopes.remove(scopes.size() - 1);
        scope.forced = false;
        endFrame();
        return scope;
    }

    public final RecomposeScope s() {
        return endRestartGroup();
    }

    final RecomposeScope currentScope() {
        return scopes.isEmpty() ? null : scopes.get(scopes.size() - 1);
    }

    /** True when the body may be skipped: nothing new, nothing forced. */
    public final boolean getSkipping() {
        if (inserting) {
            return false;
        }
        RecomposeScope scope = currentScope();
        return scope == null || !scope.forced;
    }

    /** Runs the body when a parameter changed or when this pass may not skip. */
    public final boolean shouldExecute(int force, boolean parametersChanged) {
        return parametersChanged || !getSkipping();
    }

    public final boolean shouldCompose(int force, boolean parametersChanged) {
        return shouldExecute(force, parametersChanged);
    }

    public final boolean shouldRun(int force, boolean parametersChanged) {
        return shouldExecute(force, parametersChanged);
    }

    public final boolean shouldRecompose(int force, boolean parametersChanged) {
        return shouldExecute(force, parametersChanged);
    }

    public final boolean skipping(int force, boolean parametersChanged) {
        return shouldExecute(force, parametersChanged);
    }

    public final boolean Q(int force, boolean parametersChanged) {
        return shouldExecute(force, parametersChanged);
    }

    // ---- slots ----------------------------------------------------------------------------

    /** The next remembered value of the open group, or DefaultHolder.DEFAULT when there is none. */
    public final Object rememberedValue() {
        Frame frame = top();
        ArrayList<Object> slots = frame.group.slots;
        if (frame.slot < slots.size()) {
            return slots.get(frame.slot++);
        }
        slots.add(DefaultHolder.DEFAULT);
        frame.slot++;
        return DefaultHolder.DEFAULT;
    }

    /** Stores a value in the slot that rememberedValue last read. */
    public final void updateRememberedValue(Object value) {
        Frame frame = top();
        Object old = frame.group.slots.set(frame.slot - 1, value);
        if (old != value) {
            forget(old);
            if (value instanceof RememberObserver) {
                remembered.add((RememberObserver) value);
            }
        }
    }

    public final Object nextSlot() {
        return rememberedValue();
    }

    public final Object readRemembered() {
        return rememberedValue();
    }

    public final void writeRemembered(Object value) {
        updateRememberedValue(value);
    }

    public final Object L() {
        return rememberedValue();
    }

    public final void i0(Object value) {
        updateRememberedValue(value);
    }

    /** Compares with the value stored last pass and stores the new one; true when it differs. */
    public final boolean changed(Object value) {
        Object old = rememberedValue();
        if (old == DefaultHolder.DEFAULT || !java.util.Objects.equals(old, value)) {
            Frame frame = top();
            frame.group.slots.set(frame.slot - 1, value);
            return true;
        }
        return false;
    }

    /** As changed, but by identity, as Compose compares lambdas and other instances. */
    public final boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != value) {
            Frame frame = top();
            frame.group.slots.set(frame.slot - 1, value);
            return true;
        }
        return false;
    }

    public final boolean changedInt(int value) {
        return changed(value);
    }

    public final boolean changedLong(long value) {
        return changed(value);
    }

    public final boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public final boolean changed(int value) {
        return changed((Object) value);
    }

    public final boolean changed(long value) {
        return changed((Object) value);
    }

    public final boolean changed(boolean value) {
        return changed((Object) value);
    }

    public final boolean changed(float value) {
        return changed((Object) value);
    }

    public final boolean changedValue(Object value) {
        return changed(value);
    }

    public final boolean hasChanged(Object value) {
        return changed(value);
    }

    public final boolean d(int value) {
        return changed(value);
    }

    public final boolean f(Object value) {
        return changed(value);
    }

    public final boolean g(boolean value) {
        return changed(value);
    }

    public final boolean h(Object value) {
        return changedInstance(value);
    }

    // ---- nodes ----------------------------------------------------------------------------

    public final void startReusableNode() {
        enter(125, null);
    }

    public final void startNode() {
        enter(125, null);
    }

    public final void c0() {
        startReusableNode();
    }

    /** Makes the open node group's node from the factory (a Supplier or a Kotlin Function0). */
    public final void createNode(Object factory) {
        Frame frame = top();
        // The factory runs at once, while the group is open. Compose's createNode defers the call
        // to the factory until changes are applied.
        frame.group.node = (LayoutNode) LazyAdapter.make(factory);
    }

    public final void k(Object factory) {
        createNode(factory);
    }

    /**
     * Empty here, because a node stays on its group across passes. Compose's useNode pushes the
     * existing node so that the following setters reach it.
     */
    public final void useNode() {
    }

    public final void l0() {
        useNode();
    }

    /** The node of the open node group, which the node setters write. */
    public final LayoutNode currentNode() {
        for (int i = frames.size() - 1; i >= 0; i--) {
            LayoutNode node = frames.get(i).group.node;
            if (node != null) {
                return node;
            }
        }
        return rootNode;
    }

    /** Applies a setter to the open node when the value differs from the last one set. */
    public final void apply(Object value, Function2 setter) {
        // changed() is true on the first pass too, when the slot is still empty.
        if (changed(value)) {
            // The setter runs at once, and only when changed() reports a new value. Compose's
            // apply records the block on every call and runs it when changes are applied, leaving
            // the changed check to Updater.set.
            setter.invoke(currentNode(), value);
        }
    }

    // ---- composition locals ---------------------------------------------------------------

    /** The value of a local: the nearest provided one above the open group, else its default. */
    public final Object consume(LazyAdapter local) {
        for (int i = frames.size() - 1; i >= 0; i--) {
            Map<LazyAdapter, Object> provided = frames.get(i).group.provided;
            if (provided != null && provided.containsKey(local)) {
                return provided.get(local);
            }
        }
        return local.defaultValue();
    }

    public final Object j(LazyAdapter local) {
        return consume(local);
    }

    /** The locals visible at the open group, as one map. */
    public final LocalMap currentLocals() {
        LocalMap all = new LocalMap();
        for (Frame frame : frames) {
            if (frame.group.provided != null) {
                all.putAll(frame.group.provided);
            }
        }
        return all;
    }

    public final LocalMap currentLocalMap() {
        return currentLocals();
    }

    public final LocalMap currentCompositionLocalMap() {
        return currentLocals();
    }

    public final LocalMap getCurrentCompositionLocalMap() {
        return currentLocals();
    }

    public final LocalMap l() {
        return currentLocals();
    }

    /** Opens a group whose content sees the given values for their locals; endProviders closes it. */
    public final void startProviders(ProvidedValue[] values) {
        Group group = enter(201, null);
        IdentityHashMap<LazyAdapter, Object> provided = new IdentityHashMap<>();
        for (ProvidedValue value : values) {
            provided.put(value.local, value.value);
        }
        // A provided value that differs from last pass makes its readers below run again.
        if (group.provided != null && !group.provided.equals(provided)) {
            invalidateReaders(group);
        }
        group.provided = provided;
    }

    public final void endProviders() {
        endFrame();
    }

    private static void invalidateReaders(Group group) {
        for (Group child : group.children) {
            if (child.scope != null) {
                child.scope.invalid = true;
            }
            invalidateReaders(child);
        }
    }

    // ---- state reads ----------------------------------------------------------------------

    /** Subscribes the scope now composing on this thread, if any, to the state. */
    static void recordRead(MutableState state) {
        Composer composer = active.get();
        if (composer != null) {
            RecomposeScope scope = composer.currentScope();
            if (scope != null) {
                scope.read(state);
            }
        }
    }

    /** The root group's content: a restart group that re-runs the content on invalidation. */
    static final class RootContent implements Function2 {
        final Function2 content;

        RootContent(Function2 content) {
            this.content = content;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            Composer c = (Composer) composer;
            c.startRestartGroup(100);
            content.invoke(c, 0);
            c.endRestartGroup().updateBlock = this;
            return kotlin.Unit.INSTANCE;
        }
    }
}
