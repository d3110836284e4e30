/*
 * Measure policy for a child that animates in and out. A lookahead pass only measures the child
 * and records its size in lastConstraints. A main pass, when visibilityProvider returns true,
 * first builds graphics-layer states from the animations in animationSet. It then animates size
 * with positionAnim and enterPolicy, offset with sizeAnim, and a further value with alphaAnim and
 * exitPolicy, sizing them from the recorded lookahead size when one exists, and places the child
 * through a LayoutLambda. The alignment for a running transition is resolved once by resolveTarget
 * and cached until the current state reaches the target.
 */
package unnamed;

public final class TransitionMeasurePolicy extends AbstractMeasurePolicy implements LayoutAwareNode {
    /**
     * Its transitionState and targetState tell measure whether a transition is running, and its
     * segment tells resolveTarget whether the child is entering.
     */
    public ComposeScope stateHolder;
    /**
     * These three drive the layout stage of measure. positionAnim yields the animated size,
     * sizeAnim the offset, and alphaAnim a further value under exitPolicy. The same-named
     * animations inside animationSet feed the graphics layer instead.
     */
    public TransitionAnimation positionAnim;
    public TransitionAnimation sizeAnim;
    public TransitionAnimation alphaAnim;
    /**
     * Enter and exit sides: each holder's target supplies an alignment, and its scale supplies a
     * transform origin.
     */
    public TransitionData fromState;
    public VisibilityTarget toState;
    /**
     * Shared spec. hasValue decides whether its target alpha, scale, origin and offset seed the
     * animations, and setSpec replaces its holder.
     */
    public AnimationParams animationSpec;
    /**
     * Read once per main measure pass; false skips every animation and places the child at its
     * measured size.
     */
    public Producer visibilityProvider;
    /**
     * Supplies the animations and states for the graphics-layer lambda built in measure, separate
     * from this policy's own animation fields.
     */
    public AnimationSet animationSet;
    // Packed width/height of the last lookahead pass; -9223372034707292160L marks "not measured yet".
    public long lastConstraints;

    /**
     * enterPolicy is passed to positionAnim, and exitPolicy to alphaAnim, as the first argument of
     * animate.
     */
    public final TransitionPolicy enterPolicy;
    public final TransitionPolicy exitPolicy;
    /**
     * Alignment chosen for the running transition; null while settled, and resolved once per
     * transition.
     */
    public Alignment cachedTarget;

    public TransitionMeasurePolicy(ComposeScope stateHolder, TransitionAnimation positionAnim, TransitionAnimation sizeAnim, TransitionAnimation alphaAnim, TransitionData fromState, VisibilityTarget toState, AnimationParams animationSpec, Producer visibilityProvider, AnimationSet animationSet) {
        this.stateHolder = stateHolder;
        this.positionAnim = positionAnim;
        this.sizeAnim = sizeAnim;
        this.alphaAnim = alphaAnim;
        this.fromState = fromState;
        this.toState = toState;
        this.animationSpec = animationSpec;
        this.visibilityProvider = visibilityProvider;
        this.animationSet = animationSet;
        // Starts unmeasured, so main passes use their own measured size until a lookahead pass
        // records one.
        this.lastConstraints = -9223372034707292160L;
        ConstraintBuilder.constraints(0, 0, 0, 0, 15);
        this.enterPolicy = new TransitionPolicy(this, (byte) 0);
        this.exitPolicy = new TransitionPolicy(this, (byte) 1);
    }

    @Override
    public void setSpec(MessageHolder holder) {
        // Changes the shared spec in place instead of swapping the AnimationParams object.
        animationSpec.holder = holder;
    }

    @Override
    public void onSizeChanged(long packedSize) {}

    @Override
    public final void resetLastSize() {
        // Drops the recorded lookahead size, so later main passes fall back to the size they
        // measure themselves.
        lastConstraints = -9223372034707292160L;
    }

    // While entering the enter alignment wins, otherwise the exit alignment does.
    public final Alignment resolveTarget() {
        // True only for the PreEnter to Visible segment, that is, while entering.
        if (stateHolder.getSegment().isTransitioning(EnterExitState.PreEnter, EnterExitState.Visible)) {
            TransitionTarget fromTarget = fromState.holder.target;
            if (fromTarget != null) {
                Alignment res = fromTarget.alignment;
                if (res != null) {
                    return res;
                }
            }
            // Falls back to the other side's alignment, which may itself be null; measure then
            // uses ItemKey2.defaultAlignment.
            TransitionTarget toTarget = toState.holder.target;
            if (toTarget != null) {
                return toTarget.alignment;
            }
        } else {
            TransitionTarget toTarget = toState.holder.target;
            if (toTarget != null) {
                Alignment res = toTarget.alignment;
                if (res != null) {
                    return res;
                }
            }
            TransitionTarget fromTarget = fromState.holder.target;
            if (fromTarget != null) {
                return fromTarget.alignment;
            }
        }
        return null;
    }

    @Override
    public MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        // When the current state equals the target, no transition is running and the cached
        // alignment is dropped. Otherwise the first measure of a transition resolves it and later
        // measures reuse it, so it stays fixed even if the targets change mid-transition.
        if (stateHolder.transitionState.getCurrentState() == stateHolder.targetState.getValue()) {
            cachedTarget = null;
        } else if (cachedTarget == null) {
            Alignment resolved = resolveTarget();
            cachedTarget = resolved != null ? resolved : ItemKey2.defaultAlignment;
        }
        // Lookahead pass: measure the child as it is, record its size, and place it without
        // animation.
        if (measureScope.isLookingAhead()) {
            int placeableWidth;
            int placeableHeight;
            AlignmentCenter alignment = AlignmentCenter.NONE;
            Placeable placeable = measurable.measure(constraints);
            // Width goes in the high 32 bits and height in the low 32 bits. The mask keeps a
            // negative height from spreading sign bits into the width. For example, 300 by 200
            // packs to (300 << 32) | 200 and unpacks below to 300 and 200.
            lastConstraints = ((long)(placeable.width) << 32) | (placeable.height & 0xffffffffL);
            placeableWidth = (int)((lastConstraints >> 32));
            placeableHeight = (int)((lastConstraints & 0xffffffffL));
            return measureScope.layout(placeableWidth, placeableHeight, alignment, new PlacementLambda(placeable, (byte) 1));
        }
        // Unboxed directly, so the provider must return a non-null Boolean.
        boolean visible = (Boolean) visibilityProvider.invoke();
        AlignmentCenter alignment = AlignmentCenter.NONE;
        if (visible) {
            AnimationSet set = this.animationSet;
            TransitionAnimation posAnim = set.positionAnim;
            AnimationParams params = set.animationSpec;
            TransitionAnimation sizeAnim = set.sizeAnim;
            ComposeScope stateHolder = set.stateHolder;
            TransitionData fromData = set.fromState;
            TransitionHolder fromHolder = fromData.holder;
            VisibilityTarget toData = set.toState;
            TransitionAnimation alphaAnim = set.alphaAnim;
            AnimatedState posAnimState = null;
            AnimatedState sizeAnimState = null;
            AnimatedState alphaAnimState = null;
            TransformOrigin pivot;
            GraphicsLayerLambda transitionState;
            long packedConstraints;
            long finalConstraints;
            int xOffset;
            int yOffset;
            long transitionOutput;
            // Each graphics-layer animation runs only if animationSet provides it; otherwise its
            // state stays null.
            if (posAnim != null) {
                TargetValueLambda targetLambda = new TargetValueLambda(fromData, toData, (byte) 0);
                // The spec's target value seeds the animation only when the spec has one.
                Float fadeStart = params.hasValue() ? params.targetAlpha : null;
                TargetFloatLambda floatLambda = new TargetFloatLambda(fromData, toData, params, (byte) 0);
                posAnimState = posAnim.animate(targetLambda, fadeStart, null, floatLambda);
            }
            if (sizeAnim != null) {
                TargetValueLambda targetLambda = new TargetValueLambda(fromData, toData, (byte) 1);
                Float fadeStart = params.hasValue() ? params.targetScale : null;
                FloatValue slideValue;
                if (params.hasValue()) {
                    FloatProvider provider = params.scaleProvider;
                    // A missing provider or a NaN reading gives 0.0f, so slideValue is never NaN;
                    // without a spec value there is no slideValue at all.
                    float value = 0.0f;
                    if (provider != null) {
                        float raw = provider.value();
                        if (!Float.isNaN(raw)) {
                            value = raw;
                        }
                    }
                    slideValue = new FloatValue(value);
                } else {
                    slideValue = null;
                }
                TargetFloatLambda floatLambda = new TargetFloatLambda(fromData, toData, params, (byte) 1);
                sizeAnimState = sizeAnim.animate(targetLambda, fadeStart, slideValue, floatLambda);
            }
            ScaleParams scaleParams;
            // In PreEnter the transform origin comes from the from side's scale, and otherwise
            // from the to side's, each falling back to the other side. pivot stays null when
            // neither side has a scale.
            if (stateHolder.transitionState.getCurrentState() == EnterExitState.PreEnter) {
                scaleParams = fromHolder.scale;
                if (scaleParams != null) {
                    long origin = scaleParams.transformOrigin;
                    pivot = new TransformOrigin(origin);
                } else {
                    pivot = null;
                    scaleParams = toData.holder.scale;
                    if (scaleParams != null) {
                        long origin = scaleParams.transformOrigin;
                        pivot = new TransformOrigin(origin);
                    }
                }
            } else {
                pivot = null;
                scaleParams = toData.holder.scale;
                if (scaleParams != null) {
                    long origin = scaleParams.transformOrigin;
                    pivot = new TransformOrigin(origin);
                } else {
                    scaleParams = fromHolder.scale;
                    if (scaleParams != null) {
                        long origin = scaleParams.transformOrigin;
                        pivot = new TransformOrigin(origin);
                    }
                }
            }
            if (alphaAnim != null) {
                VectorConverter converter = VectorConverter.transformOrigin;
                // The origin animation uses the transformOrigin converter and a lambda that holds
                // the resolved pivot.
                TransformOrigin pivotValue = params.hasValue() ? new TransformOrigin(params.targetOrigin) : null;
                alphaAnimState = alphaAnim.animate(converter, pivotValue, null, new GraphicsLayerLambda(pivot, fromData, toData, params));
            }
            // Bundles the spec and the three graphics-layer states for the placement lambda.
            transitionState = new GraphicsLayerLambda(params, posAnimState, sizeAnimState, alphaAnimState);
            Placeable placeable = measurable.measure(constraints);
            packedConstraints = ((long)placeable.width << 32) | (placeable.height & 0xffffffffL);
            // Prefers the size recorded by the last lookahead pass; while none is recorded, uses
            // the size just measured.
            finalConstraints = !IntSizeValue.areEqual(lastConstraints, -9223372034707292160L) ? lastConstraints : packedConstraints;
            TransitionAnimation currentPosAnim = this.positionAnim;
            AnimatedState posResult = null;
            if (currentPosAnim != null) {
                SizeLambda layout = new SizeLambda(this, finalConstraints, (byte) 0);
                posResult = currentPosAnim.animate(enterPolicy, null, null, layout);
            }
            // Uses the animated size if positionAnim exists, else the measured size, then
            // constrains it to the incoming constraints.
            long posSize = posResult != null ? ((IntSizeValue) posResult.getValue()).packedValue : packedConstraints;
            long boundedOffset = ConstraintBuilder.constrain(constraints, posSize);
            TransitionAnimation currentSizeAnim = this.sizeAnim;
            // Animated offset from sizeAnim, or 0L when there is no such animation.
            transitionOutput = currentSizeAnim != null ? ((IntOffsetValue) currentSizeAnim.animate(VectorConverter.intOffset, null, null, new SizeLambda(this, finalConstraints, (byte) 2))
                    .getValue()).packedValue : 0L;
            TransitionAnimation currentAlphaAnim = this.alphaAnim;
            AnimatedState layoutResult = null;
            if (currentAlphaAnim != null) {
                AnimationParams params2 = animationSpec;
                IntOffsetValue intVal = null;
                // Spec values seed this animation only when the spec has one; otherwise both stay
                // null.
                if (params2.hasValue()) {
                    long offset = params2.targetOffset;
                    intVal = new IntOffsetValue(offset);
                }
                OffsetValue offsetVal = null;
                AnimationParams params3 = animationSpec;
                if (params3.hasValue()) {
                    long zero = 0L;
                    float x = OffsetValues.getX(zero);
                    // NaN coordinates are replaced by 0.0f, so neither component of offsetVal is
                    // NaN.
                    Float xVal = Float.isNaN(x) ? null : x;
                    float xFloat = xVal != null ? xVal : 0.0f;
                    float y = OffsetValues.getY(zero);
                    Float yVal = Float.isNaN(y) ? null : y;
                    float yFloat = yVal != null ? yVal : 0.0f;
                    offsetVal = new OffsetValue(xFloat, yFloat);
                }
                SizeLambda layout = new SizeLambda(this, finalConstraints, (byte) 1);
                layoutResult = currentAlphaAnim.animate(exitPolicy, intVal, offsetVal, layout);
            }

            // Read with the size packing used above, yOffset is the high half, the width slot, and
            // xOffset the low half, the height slot, so layout receives width then height.
            xOffset = (int)(boundedOffset & 0xFFFFFFFFL);
            yOffset = (int)(boundedOffset >> 32);
            // The layout lambda gets the measured and chosen sizes, the bounded size, the offset
            // and the layer lambda to place the child with.
            return measureScope.layout(yOffset, xOffset, alignment, new LayoutLambda(this, layoutResult, packedConstraints, finalConstraints, boundedOffset, placeable, transitionOutput, transitionState));
        }

        // Not visible: measure and place the child at its own size with no animation.
        Placeable placeable = measurable.measure(constraints);
        return measureScope.layout(placeable.width, placeable.height, alignment, new PlacementLambda(placeable, (byte) 2));
    }
}
