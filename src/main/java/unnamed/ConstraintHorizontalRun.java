/*
 * Resolves the horizontal position and width of one layout widget in a dependency solver, working
 * through the start, end and dimension nodes inherited from ConstraintWidget. applyConstraints is
 * the main step. It first tries to settle an unresolved width from a percent of the parent or from
 * an aspect ratio tied to the vertical run. It then places start and end, using the horizontal
 * bias, once both anchor targets are ready. computeDimensions fits a ratio into two spans and
 * reports through the shared TEMP_SIZE array, applyToWidget copies the solved start into the
 * widget's x, and reset and resetResolution clear node state.
 */
package unnamed;

import java.util.ArrayList;

public final class ConstraintHorizontalRun extends ConstraintWidget {
    /**
     * Scratch output for computeDimensions shared by every instance. Read both slots right after
     * the call, because a later call overwrites them and some ratio types leave them untouched.
     */
    public static final int[] TEMP_SIZE = new int[2];

    public ConstraintHorizontalRun(LayoutWidget widget) {
        super(widget);
    }

    /**
     * Fills sizeArray with [first, second] sizes from span A (endA minus startA) and span B. The
     * callers pass the horizontal span as A and the vertical span as B. Type 0 derives the first
     * size from B, type 1 derives the second from A, type -1 picks whichever derived size fits,
     * and any other type writes nothing. Rounding adds 0.5 and then truncates.
     */
    public static void computeDimensions(int[] sizeArray, int startA, int endA, int startB, int endB, float ratio, int ratioType) {
        int spanA = endA - startA;
        int spanB = endB - startB;
        if (ratioType != -1) {
            if (ratioType == 0) {
                int scaledA = (int) ((spanB * ratio) + 0.5f);
                sizeArray[0] = scaledA;
                sizeArray[1] = spanB;
                return;
            } else {
                if (ratioType != 1) {
                    return;
                }
                int scaledB = (int) ((spanA * ratio) + 0.5f);
                sizeArray[0] = spanA;
                sizeArray[1] = scaledB;
                return;
            }
        }
        // Type -1 tries keeping B's span first. With spanA 100, spanB 40 and ratio 2, fromB is 80
        // and fits, giving [80, 40]. With spanB 80, fromB is 160 and too wide, while fromA is 50
        // and fits, giving [100, 50]. If neither fits, sizeArray keeps its old contents.
        int fromB = (int) ((spanB * ratio) + 0.5f);
        int fromA = (int) ((spanA / ratio) + 0.5f);
        if (fromB <= spanA) {
            sizeArray[0] = fromB;
            sizeArray[1] = spanB;
        } else if (fromA <= spanB) {
            sizeArray[0] = spanA;
            sizeArray[1] = fromA;
        }
    }

    /**
     * Marks the run and all three nodes unresolved and clears start and end. Unlike reset, it
     * keeps runGroup and does not clear the dimension node.
     */
    public final void resetResolution() {
        this.solved = false;
        DependencyNode start = this.start;
        start.clear();
        start.resolved = false;
        DependencyNode end = this.end;
        end.clear();
        end.resolved = false;
        this.dimension.resolved = false;
    }

    /**
     * Works in two stages. The ratioResolution block may resolve the width while it is unresolved
     * and dimensionBehavior is 3; the positioning stage then fixes start and end. Several ratio
     * paths return early when the nodes they need are not ready, which also skips positioning
     * until a later call. The top-and-bottom path uses break instead, so positioning still runs. A
     * runType with ordinal 3 skips both stages and delegates to applyCenterAnchors on the left and
     * right anchors.
     */
    @Override
    public final void applyConstraints(Dependency dependency) {
        if (Ordinals.of(this.runType) != 3) {
            DimensionNode dimension = this.dimension;
            boolean resolved = dimension.resolved;
            DependencyNode start = this.start;
            DependencyNode end = this.end;
            ratioResolution:
            {
                if (!resolved && this.dimensionBehavior == 3) {
                    LayoutWidget widget = this.widget;
                    int matchDefault = widget.horizontalMatchDefault;
                    // horizontalMatchDefault 2 takes the percent-of-parent else branch below, 3
                    // uses the aspect ratio, and any other value leaves the width to the
                    // positioning stage.
                    if (matchDefault != 2) {
                        if (matchDefault == 3) {
                            int otherMatchDefault = widget.verticalMatchDefault;
                            // Here the width comes straight from the vertical dimension's current
                            // value. Sides -1 and 1 multiply by dimensionRatio and side 0 divides:
                            // height 50 with ratio 2 gives 100, or 25 (50/2 + 0.5, truncated). Any
                            // other side resolves 0.
                            if (otherMatchDefault != 0 && otherMatchDefault != 3) {
                                int side = widget.ratioSide;
                                int size;
                                if (side == -1) {
                                    size = (int) (widget.verticalRun.dimension.value * widget.dimensionRatio + 0.5f);
                                } else if (side == 0) {
                                    size = (int) (widget.verticalRun.dimension.value / widget.dimensionRatio + 0.5f);
                                } else if (side == 1) {
                                    size = (int) (widget.verticalRun.dimension.value * widget.dimensionRatio + 0.5f);
                                } else {
                                    size = 0;
                                }
                                dimension.resolve(size);
                            } else {
                                // When the vertical default is 0 or 3, the result depends on which
                                // of the four anchors have targets.
                                ConstraintWidget verticalRun = widget.verticalRun;
                                DependencyNode verticalStart = verticalRun.start;
                                DependencyNode verticalEnd = verticalRun.end;
                                boolean hasLeft = widget.leftAnchor.target != null;
                                boolean hasTop = widget.topAnchor.target != null;
                                boolean hasRight = widget.rightAnchor.target != null;
                                boolean hasBottom = widget.bottomAnchor.target != null;
                                int ratioSide = widget.ratioSide;
                                // With all four anchors connected, computeDimensions gets both
                                // spans, with margins added at the starts and subtracted at the
                                // ends. The first size goes to this dimension and the second to
                                // the vertical run.
                                if (hasLeft && hasTop && hasRight && hasBottom) {
                                    float ratio = widget.dimensionRatio;
                                    boolean verticalStartResolved = verticalStart.resolved;
                                    ArrayList verticalStartTargets = verticalStart.targets;
                                    int[] sizes = TEMP_SIZE;
                                    // If the vertical nodes are resolved, their own values supply
                                    // the vertical span and the horizontal span comes from the
                                    // targets. The method then returns whether or not start and
                                    // end were ready.
                                    if (verticalStartResolved && verticalEnd.resolved) {
                                        if (start.ready && end.ready) {
                                            computeDimensions(sizes, ((DependencyNode) start.targets.get(0)).value + start.margin, ((DependencyNode) end.targets.get(0)).value - end.margin, verticalStart.value + verticalStart.margin, verticalEnd.value - verticalEnd.margin, ratio, ratioSide);
                                            dimension.resolve(sizes[0]);
                                            this.widget.verticalRun.dimension.resolve(sizes[1]);
                                            return;
                                        }
                                        return;
                                    }
                                    // If start and end are resolved instead, their own values
                                    // supply the horizontal span, but the method returns unless
                                    // both vertical nodes are ready.
                                    if (start.resolved && end.resolved) {
                                        if (!verticalStart.ready || !verticalEnd.ready) {
                                            return;
                                        }
                                        computeDimensions(sizes, start.value + start.margin, end.value - end.margin, ((DependencyNode) verticalStartTargets.get(0)).value + verticalStart.margin, ((DependencyNode) verticalEnd.targets.get(0)).value - verticalEnd.margin, ratio, ratioSide);
                                        dimension.resolve(sizes[0]);
                                        this.widget.verticalRun.dimension.resolve(sizes[1]);
                                    }
                                    // When all four nodes are ready, both sizes are resolved again
                                    // from the target positions on both axes.
                                    if (!start.ready || !end.ready || !verticalStart.ready || !verticalEnd.ready) {
                                        return;
                                    }
                                    computeDimensions(sizes, ((DependencyNode) start.targets.get(0)).value + start.margin, ((DependencyNode) end.targets.get(0)).value - end.margin, ((DependencyNode) verticalStartTargets.get(0)).value + verticalStart.margin, ((DependencyNode) verticalEnd.targets.get(0)).value - verticalEnd.margin, ratio, ratioSide);
                                    dimension.resolve(sizes[0]);
                                    this.widget.verticalRun.dimension.resolve(sizes[1]);
                                } else if (hasLeft && hasRight) {
                                    if (!start.ready || !end.ready) {
                                        return;
                                    }
                                    float ratio = widget.dimensionRatio;
                                    int begin = ((DependencyNode) start.targets.get(0)).value + start.margin;
                                    int finish = ((DependencyNode) end.targets.get(0)).value - end.margin;
                                    // Side 1 divides by the ratio, sides -1 and 0 (else branch)
                                    // multiply, and any other side resolves nothing.
                                    if (ratioSide != -1 && ratioSide != 0) {
                                        if (ratioSide == 1) {
                                            int width = clampDimension(finish - begin, 0);
                                            int height = (int) ((width / ratio) + 0.5f);
                                            int clampedHeight = clampDimension(height, 1);
                                            // If clamping changed the height, the width is
                                            // re-derived from the clamped height so the ratio
                                            // still holds.
                                            dimension.resolve(height != clampedHeight ? (int) ((clampedHeight * ratio) + 0.5f) : width);
                                            this.widget.verticalRun.dimension.resolve(clampedHeight);
                                        }
                                    } else {
                                        // Example: span 100 and ratio 0.5 give height 50 (100 ×
                                        // 0.5 + 0.5, truncated). If the clamp lowers it to 40, the
                                        // width becomes 40/0.5 rounded, which is 80.
                                        int width = clampDimension(finish - begin, 0);
                                        int height = (int) ((width * ratio) + 0.5f);
                                        int clampedHeight = clampDimension(height, 1);
                                        dimension.resolve(height != clampedHeight ? (int) ((clampedHeight / ratio) + 0.5f) : width);
                                        this.widget.verticalRun.dimension.resolve(clampedHeight);
                                    }
                                } else if (hasTop && hasBottom) {
                                    if (!verticalStart.ready || !verticalEnd.ready) {
                                        return;
                                    }
                                    float ratio = widget.dimensionRatio;
                                    int begin = ((DependencyNode) verticalStart.targets.get(0)).value + verticalStart.margin;
                                    int finish = ((DependencyNode) verticalEnd.targets.get(0)).value - verticalEnd.margin;
                                    // Side 0 multiplies by the ratio, sides -1 and 1 reach the
                                    // division below, and other sides break out to the positioning
                                    // stage.
                                    if (ratioSide != -1) {
                                        if (ratioSide == 0) {
                                            int height = clampDimension(finish - begin, 1);
                                            int width = (int) ((height * ratio) + 0.5f);
                                            int clampedWidth = clampDimension(width, 0);
                                            // If clamping changed the width, the height is
                                            // re-derived from the clamped width.
                                            int adjustedHeight = width != clampedWidth ? (int) ((clampedWidth / ratio) + 0.5f) : height;
                                            dimension.resolve(clampedWidth);
                                            this.widget.verticalRun.dimension.resolve(adjustedHeight);
                                            break ratioResolution;
                                        }
                                        if (ratioSide != 1) {
                                            break ratioResolution;
                                        }
                                    }
                                    int height = clampDimension(finish - begin, 1);
                                    int width = (int) ((height / ratio) + 0.5f);
                                    int clampedWidth = clampDimension(width, 0);
                                    int adjustedHeight = width != clampedWidth ? (int) ((clampedWidth * ratio) + 0.5f) : height;
                                    dimension.resolve(clampedWidth);
                                    this.widget.verticalRun.dimension.resolve(adjustedHeight);
                                }
                            }
                        }
                    } else {
                        // The width is the parent's resolved width times horizontalPercent: 400 ×
                        // 0.25 + 0.5 truncates to 100. With no parent, or an unresolved parent
                        // width, nothing is set.
                        LayoutWidget parent = widget.parent;
                        if (parent != null) {
                            DependencyNode parentDimension = parent.horizontalRun.dimension;
                            if (parentDimension.resolved) {
                                float percent = widget.horizontalPercent;
                                dimension.resolve((int) ((parentDimension.value * percent) + 0.5f));
                            }
                        }
                    }
                }
            }
            // Positioning needs start and end both ready, and runs only while start, end or
            // dimension is still unresolved.
            boolean startReady = start.ready;
            ArrayList startTargets = start.targets;
            if (startReady) {
                boolean endReady = end.ready;
                ArrayList endTargets = end.targets;
                if (endReady && (!start.resolved || !end.resolved || !dimension.resolved)) {
                    // With default 0 outside a horizontal chain, start and end sit at their
                    // targets plus margins, the width is the gap between them, and the method
                    // returns.
                    if (!dimension.resolved && this.dimensionBehavior == 3) {
                        LayoutWidget widget = this.widget;
                        if (widget.horizontalMatchDefault == 0 && !widget.isInHorizontalChain()) {
                            DependencyNode startTarget = (DependencyNode) startTargets.get(0);
                            DependencyNode endTarget = (DependencyNode) endTargets.get(0);
                            int startPos = startTarget.value + start.margin;
                            int endPos = endTarget.value + end.margin;
                            start.resolve(startPos);
                            end.resolve(endPos);
                            dimension.resolve(endPos - startPos);
                            return;
                        }
                    }
                    // matchConstraintsType 1 caps the available span at wrapValue, raises it to
                    // minWidth, and lowers it to maxWidth when that is positive. Available 300,
                    // wrapValue 120 and minWidth 150 give 150; adding maxWidth 140 gives 140.
                    if (!dimension.resolved && this.dimensionBehavior == 3 && this.matchConstraintsType == 1 && startTargets.size() > 0 && endTargets.size() > 0) {
                        DependencyNode startTarget = (DependencyNode) startTargets.get(0);
                        DependencyNode endTarget = (DependencyNode) endTargets.get(0);
                        int startPos = startTarget.value + start.margin;
                        int span = Math.min((endTarget.value + end.margin) - startPos, dimension.wrapValue);
                        LayoutWidget widget = this.widget;
                        int maxSize = widget.maxWidth;
                        int size = Math.max(widget.minWidth, span);
                        dimension.resolve(maxSize > 0 ? Math.min(maxSize, size) : size);
                    }
                    // With a known width, start is placed by bias in the free space. Targets 0 and
                    // 200, width 100 and bias 0.3 give start (100 × 0.3) + 0.5, truncated to 30,
                    // and end 130.
                    if (dimension.resolved) {
                        DependencyNode startTarget = (DependencyNode) startTargets.get(0);
                        DependencyNode endTarget = (DependencyNode) endTargets.get(0);
                        int startValue = startTarget.value;
                        int startPos = start.margin + startValue;
                        int endValue = endTarget.value;
                        int endPos = end.margin + endValue;
                        float bias = this.widget.horizontalBias;
                        // Both sides on the same target: center between them.
                        if (startTarget == endTarget) {
                            // Here startValue and endValue both stay at the shared target's raw
                            // value, so margins are ignored and start lands half the width before
                            // that point.
                            bias = 0.5f;
                        } else {
                            startValue = startPos;
                            endValue = endPos;
                        }
                        start.resolve((int) (((endValue - startValue - dimension.value) * bias) + (startValue + 0.5f)));
                        end.resolve(start.value + dimension.value);
                    }
                }
            }
            return;
        }
        LayoutWidget widget = this.widget;
        applyCenterAnchors(widget.leftAnchor, widget.rightAnchor, 0);
    }

    /**
     * Copies the solved start into the widget's x and does nothing while start is unresolved.
     */
    @Override
    public final void applyToWidget() {
        DependencyNode start = this.start;
        if (start.resolved) {
            this.widget.x = start.value;
        }
    }

    /**
     * Full reset: drops the run group and clears all three nodes and the solved flag.
     */
    @Override
    public final void reset() {
        this.runGroup = null;
        this.start.clear();
        this.end.clear();
        this.dimension.clear();
        this.solved = false;
    }

    /**
     * A wrapped width can be computed unless dimensionBehavior is 3 with a horizontalMatchDefault
     * other than 0.
     */
    @Override
    public final boolean canComputeWrap() {
        return this.dimensionBehavior != 3 || this.widget.horizontalMatchDefault == 0;
    }

    @Override
    public final String toString() {
        return "HorizontalRun " + this.widget.debugName;
    }
}
