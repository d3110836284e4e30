/*
 * Buffers edit operations and writes them to opBuilder.opWriter lazily. Skips, nodes, one removal
 * or move range and forward seeks collect in fields and come out as SkipOp, DataOp, RemoveOp,
 * MoveOp and SeekOp entries. flushMoves runs flushPending before it begins its own op, so buffered
 * skips and nodes land ahead of the range they precede. seek and startGroupIfNeeded read positions
 * from composer.G, and seekPosition is only ever set to a larger value.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingOpsWriter {
	/**
	 * Set once a RootStartOp or GroupStartOp is written; while true, startGroupIfNeeded writes no
	 * further RootStartOp.
	 */
	public boolean groupStarted;

	public int seekPosition;

	public int pendingSkips;

	public int pendingCount;

	public final Composer composer;

	public OpBuilder opBuilder;

	public final RecentIndices sourceMap;

	public boolean startRoot;

	public final ArrayList pendingNodes;

	/**
	 * -1 means no pending removal; when set, pendingCount holds how many items it covers.
	 */
	public int removeIndex;

	public int moveFrom;

	public int moveTo;

	public PendingOpsWriter(Composer composer, OpBuilder opBuilder) {
		this.composer = composer;
		this.opBuilder = opBuilder;
		this.sourceMap = new RecentIndices();
		this.startRoot = true;
		this.pendingNodes = new ArrayList<>();
		this.removeIndex = -1;
		this.moveFrom = -1;
		this.moveTo = -1;
	}

	/**
	 * Pops the most recently buffered node if there is one; otherwise it counts a skip for the
	 * next flushPending.
	 */
	public final void moveUp() {
		flushMoves();
		ArrayList pendingNodes = this.pendingNodes;
		if (!pendingNodes.isEmpty()) {
			pendingNodes.remove(pendingNodes.size() - 1);
			return;
		}
		this.pendingSkips++;
	}

	public final void flushPending() {
		int pendingSkips = this.pendingSkips;
		if (pendingSkips > 0) {
			OpWriter opWriter = this.opBuilder.opWriter;
			opWriter.beginOp(SkipOp.INSTANCE);
			// First operand slot of the op just begun
			opWriter.values[opWriter.valueIndex - opWriter.groups[opWriter.groupIndex - 1].start] = pendingSkips;
			this.pendingSkips = 0;
		}
		ArrayList pendingNodes = this.pendingNodes;
		if (!pendingNodes.isEmpty()) {
			OpBuilder opBuilder = this.opBuilder;
			int size = pendingNodes.size();
			Object[] nodes = new Object[size];
			for (int i = 0; i < size; i++) {
				nodes[i] = pendingNodes.get(i);
			}
			if (size != 0) {
				OpWriter opWriter = opBuilder.opWriter;
				opWriter.beginOp(DataOp.INSTANCE);
				ComposableLambdas.writeArray(opWriter, 0, nodes);
			}
			// Cleared after copying so the same nodes are not written again by a later flush.
			pendingNodes.clear();
		}
	}

	public final void flushMoves() {
		// Zero means nothing is buffered. A set removeIndex gives a RemoveOp, while -1 gives a
		// MoveOp using moveFrom and moveTo.
		int pendingCount = this.pendingCount;
		if (pendingCount > 0) {
			int removeIndex = this.removeIndex;
			if (removeIndex >= 0) {
				flushPending();
				OpWriter opWriter = this.opBuilder.opWriter;
				opWriter.beginOp(RemoveOp.INSTANCE);
				// RemoveOp operands are start then count, e.g. removeIndex 4 and pendingCount 3
				// write 4 and 3.
				int slot = opWriter.valueIndex - opWriter.groups[opWriter.groupIndex - 1].start;
				int[] values = opWriter.values;
				values[slot] = removeIndex;
				values[slot + 1] = pendingCount;
				this.removeIndex = -1;
			} else {
				int moveTo = this.moveTo;
				int moveFrom = this.moveFrom;
				flushPending();
				OpWriter opWriter = this.opBuilder.opWriter;
				opWriter.beginOp(MoveOp.INSTANCE);
				// MoveOp operands are from, to and count in three consecutive slots.
				int slot = opWriter.valueIndex - opWriter.groups[opWriter.groupIndex - 1].start;
				int[] values = opWriter.values;
				values[slot + 1] = moveTo;
				values[slot] = moveFrom;
				values[slot + 2] = pendingCount;
				this.moveFrom = -1;
				this.moveTo = -1;
			}
			this.pendingCount = 0;
		}
	}

	public final void seek(boolean toLast) {
		int i;
		ListState listState = this.composer.G;
		if (toLast) {
			i = listState.lastIndex;
		} else {
			i = listState.firstIndex;
		}
		// Example: seekPosition 3 and a target of 7 write a SeekOp of 4 and move seekPosition to
		// 7; a distance of 0 writes nothing.
		int distance = i - this.seekPosition;
		if (distance < 0) {
			Checks.fail("Tried to seek backward");
		}
		if (distance > 0) {
			OpWriter opWriter = this.opBuilder.opWriter;
			opWriter.beginOp(SeekOp.INSTANCE);
			opWriter.values[opWriter.valueIndex - opWriter.groups[opWriter.groupIndex - 1].start] = distance;
			this.seekPosition = i;
		}
	}

	public final void startGroupIfNeeded() {
		ListState listState = this.composer.G;
		if (listState.size > 0) {
			int group = listState.lastIndex;
			RecentIndices sourceMap = this.sourceMap;
			// A group equal to the top of sourceMap (peekOr(-2) otherwise) was already started, so
			// no op is written.
			if (sourceMap.peekOr(-2) != group) {
				if (!this.groupStarted && this.startRoot) {
					seek(false);
					this.opBuilder.opWriter.beginOp(RootStartOp.INSTANCE);
					this.groupStarted = true;
				}
				// Group 0 is never pushed and gets no GroupStartOp.
				if (group > 0) {
					SlotAnchor anchor = listState.anchorAt(group);
					sourceMap.push(group);
					seek(false);
					OpWriter opWriter = this.opBuilder.opWriter;
					opWriter.beginOp(GroupStartOp.INSTANCE);
					ComposableLambdas.writeArray(opWriter, 0, anchor);
					this.groupStarted = true;
				}
			}
		}
	}

	public final void remove(int index, int count) {
		if (count > 0) {
			if (index < 0) {
				Checks.fail("Invalid remove index " + index);
			}
			// Extend the pending removal when it starts at the same index
			if (this.removeIndex == index) {
				this.pendingCount += count;
				return;
			}
			// A removal at another index writes the pending one first, e.g. remove(5,2) then
			// remove(9,1) writes RemoveOp(5,2) and leaves 9 with count 1 pending.
			flushMoves();
			this.removeIndex = index;
			this.pendingCount = count;
		}
	}
}
