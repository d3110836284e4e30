/*
 * Keeps a tree of ItemTracker objects rooted at activeSet, where each tracker also holds its own
 * child trackers, and updates it from node lists and change events. refreshItems nests a tracker
 * for each refreshing node under the previous one, reusing existing trackers until the first miss.
 * handleChange sends an event to every top-level tracker while dispatching is set. removeItem and
 * flushPending called in that window only record flags, and their work runs after the dispatch
 * ends. timeMap is scratch space that is emptied at the end of every refreshItems call.
 */
package unnamed;

import java.util.List;

public final class LoadScheduler {
    /**
     * True only while handleChange loops over trackers; during that time removeItem and
     * flushPending queue their work instead of changing lists being iterated.
     */
    public boolean dispatching;
    public boolean pendingRelease;
    public boolean pendingUpdate;
    public boolean pendingRemovals;
    /**
     * Root of the tracker tree; an ItemTracker can stand in for an ItemSet, so trackers nest as
     * parents of further trackers.
     */
    public final ItemSet activeSet;
    public final ArrayStack deferredRemovals;
    /**
     * Filled and cleared inside a single refreshItems call, so it never carries buckets from one
     * call to the next.
     */
    public final LongMap timeMap;
    public final Host host;

    public LoadScheduler(Host host) {
        this.host = host;
        this.activeSet = new ItemSet();
        ArrayStack itemList = new ArrayStack(new Object[16]);
        this.deferredRemovals = itemList;
        this.timeMap = new LongMap(10);
    }

    /**
     * Each node with needsRefresh becomes the child of the tracker for the previous refreshing
     * node. For example, nodes A, B, C with B not refreshing give root, then A, then C. Nodes
     * without the flag get no task and no tracker.
     */
    public final void refreshItems(long timestamp, List items, boolean recentlyActive) {
        int size = items.size();
        ItemSet parent;
        ItemSet root = parent = this.activeSet;
        // Existing trackers are reused until the first node that has none
        boolean searching = true;
        int index = 0;
        LongMap map;
        while (true) {
            map = this.timeMap;
            if (index >= size) {
                break;
            }
            ModifierNode node = (ModifierNode) items.get(index);
            if (node.needsRefresh) {
                // Every refreshing node gets a new ActionTask on each call, whether its tracker is
                // reused or created.
                node.task = new ActionTask(this, node, (byte) 27);
                ItemTracker tracker;
                found: {
                    if (searching) {
                        ArrayStack trackers = parent.trackers;
                        Object[] elements = trackers.elements;
                        int count = trackers.size;
                        int i = 0;
                        Object match;
                        while (true) {
                            if (i >= count) {
                                match = null;
                                break;
                            }
                            match = elements[i];
                            // Matching uses equals on the node, and the first match in list order
                            // wins.
                            if (((ItemTracker) match).item.equals(node)) {
                                break;
                            }
                            i++;
                        }
                        tracker = (ItemTracker) match;
                        if (tracker != null) {
                            tracker.active = true;
                            tracker.timer.setTime(timestamp);
                            if (recentlyActive) {
                                // All trackers touched in one call share this call's timestamp, so
                                // the map holds at most one key when it is scanned below.
                                Object bucket = map.get(timestamp);
                                if (bucket == null) {
                                    bucket = new ArrayStack(new Object[16]);
                                    map.put(timestamp, bucket);
                                }
                                ((ArrayStack) bucket).add(tracker);
                            }
                            break found;
                        }
                        // After the first miss no lookup is done again, and every later node gets
                        // a new tracker.
                        searching = false;
                    }
                    tracker = new ItemTracker(node);
                    tracker.timer.setTime(timestamp);
                    if (recentlyActive) {
                        Object bucket = map.get(timestamp);
                        if (bucket == null) {
                            bucket = new ArrayStack(new Object[16]);
                            map.put(timestamp, bucket);
                        }
                        ((ArrayStack) bucket).add(tracker);
                    }
                    parent.trackers.add(tracker);
                }
                // The parent advances only on refreshing nodes, which chains their trackers into
                // one path.
                parent = tracker;
            }
            index++;
        }
        // For each bucket, the key and its tracker list are passed to removeInvalid on every
        // top-level tracker.
        if (recentlyActive) {
            long[] keys = map.keys;
            Object[] values = map.values;
            long[] control = map.control;
            int last = control.length - 2;
            if (last >= 0) {
                int group = 0;
                // Visit every occupied slot, eight control bytes per group
                while (true) {
                    long word = control[group];
                    // The mask test skips a group that has no occupied slot; inside a group, a
                    // control byte below 128 marks an occupied entry.
                    if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                        // For group below last, ~(negative) >>> 31 is 0, which gives 8 slots; for
                        // group equal to last it is 1, which gives 7, and the break below ends the
                        // scan.
                        int slots = 8 - (~(group - last) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                            if ((word & 255) < 128) {
                                int entry = (group << 3) + slot;
                                long key = keys[entry];
                                ArrayStack list = (ArrayStack) values[entry];
                                ArrayStack trackers = root.trackers;
                                Object[] elements = trackers.elements;
                                int count = trackers.size;
                                for (int k = 0; k < count; k++) {
                                    ((ItemTracker) elements[k]).removeInvalid(key, list);
                                }
                            }
                            word >>= 8;
                        }
                        if (slots != 8) {
                            break;
                        }
                    }
                    if (group == last) {
                        break;
                    }
                    group++;
                }
            }
        }
        // Runs whether or not recentlyActive is set, so buckets never outlive the call.
        map.clear();
    }

    /**
     * Returns false at once, calling no tracker, if activeSet.handleChange rejects the event.
     * Otherwise it returns true when any tracker reported a change or is pending.
     */
    public final boolean handleChange(PresenterBase handler, boolean isContinuous) {
        ItemSet activeSet = this.activeSet;
        ArrayStack stack = activeSet.trackers;
        if (!activeSet.handleChange((SourceHandle) handler.source, this.host, handler, isContinuous)) {
            return false;
        }
        boolean result = true;
        this.dispatching = true;
        Object[] elements = stack.elements;
        int size = stack.size;
        boolean changed = false;
        for (int i = 0; i < size; i++) {
            // The call comes before ||, so every tracker gets onChange even after one has returned
            // true.
            changed = ((ItemTracker) elements[i]).onChange(handler, isContinuous) || changed;
        }
        Object[] elements2 = stack.elements;
        int size2 = stack.size;
        boolean pending = false;
        for (int i = 0; i < size2; i++) {
            pending = ((ItemTracker) elements2[i]).isPending(handler) || pending;
        }
        activeSet.notifyChange(handler);
        if (!pending && !changed) {
            result = false;
        }
        // Cleared before the deferred work runs, so removeItem and flushPending act directly
        // instead of queuing again. The order is removals, then update, then release.
        this.dispatching = false;
        if (this.pendingRemovals) {
            this.pendingRemovals = false;
            ArrayStack list = this.deferredRemovals;
            int count = list.size;
            for (int i = 0; i < count; i++) {
                this.removeItem((ModifierNode) list.get(i));
            }
            list.clear();
        }
        if (this.pendingUpdate) {
            this.pendingUpdate = false;
            flushPending();
        }
        if (this.pendingRelease) {
            this.pendingRelease = false;
            this.activeSet.trackers.clear();
        }
        return result;
    }

    /**
     * Removes every tracker anywhere in the tree whose item equals node and releases each one; the
     * subtree under a removed tracker is not searched.
     */
    public final void removeItem(ModifierNode node) {
        if (this.dispatching) {
            this.pendingRemovals = true;
            this.deferredRemovals.add(node);
            return;
        }
        ItemSet stack = this.activeSet;
        ArrayStack stack2 = stack.queue;
        stack2.clear();
        stack2.add(stack);
        while (stack2.hasItems()) {
            // Depth-first walk that uses activeSet.queue as an explicit stack and pops from its
            // end.
            ItemSet itemSet = (ItemSet) stack2.removeAt(stack2.size - 1);
            int i = 0;
            while (i < itemSet.trackers.size) {
                ItemTracker itemTracker = (ItemTracker) itemSet.trackers.elements[i];
                if (itemTracker.item.equals(node)) {
                    itemSet.trackers.remove(itemTracker);
                    itemTracker.release();
                    // i is not advanced after a removal, so the element now at index i is checked
                    // next.
                    continue;
                }
                stack2.add(itemTracker);
                i++;
            }
        }
    }

    /**
     * Releases every top-level tracker and empties the root list. When called during dispatch it
     * only sets pendingUpdate, and handleChange calls it again afterwards.
     */
    public final void flushPending() {
        if (this.dispatching) {
            this.pendingUpdate = true;
            return;
        }
        ArrayStack trackers = this.activeSet.trackers;
        Object[] elements = trackers.elements;
        int size = trackers.size;
        for (int i = 0; i < size; i++) {
            Object obj = elements[i];
            ((ItemTracker) obj).release();
        }
        // When a release is already pending, the list is left for that step to clear.
        if (this.pendingRelease) {
            this.pendingRelease = true;
        } else {
            this.activeSet.trackers.clear();
        }
    }
}
