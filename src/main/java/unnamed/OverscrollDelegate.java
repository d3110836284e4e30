/*
 * Splits a two-axis scroll delta between edge-effect pulls and a nested scroller. Each long packs
 * the x value as raw float bits in the high 32 bits and the y value in the low 32 bits.
 * applyOverscroll first lets active edges absorb movement that points against them. It then passes
 * the rest to the holder's scroller, pulls or releases edges with what the scroller leaves, and
 * returns the edge share plus the scroller's result. With no SerialTypeInfo, or when canOverscroll
 * is false, the whole delta goes straight to the state's own scrollBy.
 */
package unnamed;

import android.widget.EdgeEffect;

public final class OverscrollDelegate {
    public final OverscrollState delegate;

    public OverscrollDelegate(OverscrollState overscrollModel) {
        this.delegate = overscrollModel;
    }

    public final long applyOverscroll(int source, long delta) {
        OverscrollState state = this.delegate;
        // The source is stored in the shared state before branching, so both paths see it, and
        // deltaScale reads back the same byte. The cast keeps only the low 8 bits of source.
        state.mode = (byte) source;
        SerialTypeInfo typeInfo = state.typeInfo;
        if (typeInfo != null && state.canOverscroll()) {
            byte deltaScale = state.mode;
            OverscrollState scroller = (OverscrollState) state.holder.scroller;
            EdgeEffects edges = typeInfo.edges;
            // When the unset flag holds, edge handling is skipped entirely and the scroller gets
            // the full delta.
            if (PackedSizeUtils.isUnset(typeInfo.unsetFlag)) {
                long amount = scroller.scrollBy(scroller.scrollAxis, delta, scroller.mode);
                return new LongValue(amount).packed;
            }
            // One-time setup: every edge that is active is pulled with a zero delta, then
            // initialized is set so this block is skipped on later calls.
            if (!typeInfo.initialized) {
                if (EdgeEffects.isActive(edges.left)) {
                    typeInfo.pullLeft(0L);
                }

                if (EdgeEffects.isActive(edges.right)) {
                    typeInfo.pullRight(0L);
                }

                if (EdgeEffects.isActive(edges.top)) {
                    typeInfo.pullTop(0L);
                }

                if (EdgeEffects.isActive(edges.bottom)) {
                    typeInfo.pullBottom(0L);
                }

                typeInfo.initialized = true;
            }

            int defaultsFlag = Defaults.FLAGS;
            // Source 2 multiplies the pull by 4 and any other source uses 1; results are divided
            // back by the same scale, so reported consumption stays in the caller's units.
            float scale = deltaScale == 2 ? 4.0F : 1.0F;
            long available = LongValue.scale(delta, scale);
            // The low 32 bits, read as a float, are the y component; zero means no vertical
            // movement, and no edge is touched.
            int deltaYBits = (int) (delta & 4294967295L);
            float consumedY;
            if (Float.intBitsToFloat(deltaYBits) != 0.0F) {
                // Only a negative y can pull the top edge and only a positive y the bottom one, so
                // movement away from an active edge leaves consumedY at 0.
                if (EdgeEffects.isActive(edges.top) && Float.intBitsToFloat(deltaYBits) < 0.0F) {
                    float pulled = typeInfo.pullTop(available);
                    if (!EdgeEffects.isActive(edges.top)) {
                        edges.topEffect().finish();
                    }

                    // A pull that returns exactly the scaled y counts as taking the whole raw
                    // delta. Any other result is unscaled; for example, pulled -20 with scale 4
                    // gives consumedY -5.
                    consumedY = pulled == Float.intBitsToFloat((int) (available & 4294967295L))
                            ? Float.intBitsToFloat(deltaYBits) : pulled / scale;
                } else if (EdgeEffects.isActive(edges.bottom) && Float.intBitsToFloat(deltaYBits) > 0.0F) {
                    float pulled = typeInfo.pullBottom(available);
                    if (!EdgeEffects.isActive(edges.bottom)) {
                        edges.bottomEffect().finish();
                    }

                    consumedY = pulled == Float.intBitsToFloat((int) (available & 4294967295L))
                            ? Float.intBitsToFloat(deltaYBits) : pulled / scale;
                } else {
                    consumedY = 0.0F;
                }
            } else {
                consumedY = 0.0F;
            }

            // The high 32 bits, read as a float, are the x component, handled like y with left for
            // negative and right for positive.
            int deltaXBits = (int) (delta >> 32);
            float consumedX;
            if (Float.intBitsToFloat(deltaXBits) != 0.0F) {
                float pulled;
                if (EdgeEffects.isActive(edges.left) && Float.intBitsToFloat(deltaXBits) < 0.0F) {
                    pulled = typeInfo.pullLeft(available);
                    if (!EdgeEffects.isActive(edges.left)) {
                        edges.leftEffect().finish();
                    }

                    if (pulled == Float.intBitsToFloat((int) (available >> 32))) {
                        consumedX = Float.intBitsToFloat(deltaXBits);
                    } else {
                        consumedX = pulled / scale;
                    }
                } else if (!EdgeEffects.isActive(edges.right) || !(Float.intBitsToFloat(deltaXBits) > 0.0F)) {
                    consumedX = 0.0F;
                } else {
                    pulled = typeInfo.pullRight(available);
                    if (!EdgeEffects.isActive(edges.right)) {
                        edges.rightEffect().finish();
                    }

                    if (pulled == Float.intBitsToFloat((int) (available >> 32))) {
                        consumedX = Float.intBitsToFloat(deltaXBits);
                    } else {
                        consumedX = pulled / scale;
                    }
                }
            } else {
                consumedX = 0.0F;
            }

            // The y bits are masked to 32 bits so sign extension of a negative int cannot
            // overwrite the x half.
            long overscrollConsumed = (long) Float.floatToRawIntBits(consumedX) << 32
                    | Float.floatToRawIntBits(consumedY) & 4294967295L;
            // Any nonzero edge consumption calls finish before the scroller runs.
            if (!LongValue.equalsValue(overscrollConsumed, 0L)) {
                typeInfo.finish();
            }

            // remaining is the part of the delta no edge took; the scroller receives only this.
            long remaining = LongValue.difference(delta, overscrollConsumed);
            long amount = scroller.scrollBy(scroller.scrollAxis, remaining, scroller.mode);
            long nextDelta = new LongValue(amount).packed;
            long consumed = LongValue.difference(remaining, nextDelta);
            // commit runs only when something was left to scroll, the scroller returned a nonzero
            // result, and at least one edge is still active.
            if ((Float.intBitsToFloat((int) (remaining >> 32)) != 0.0F || Float.intBitsToFloat((int) (remaining & 4294967295L)) != 0.0F)
                    && (Float.intBitsToFloat((int) (nextDelta >> 32)) != 0.0F || Float.intBitsToFloat((int) (nextDelta & 4294967295L)) != 0.0F)
                    && (EdgeEffects.isActive(edges.left) || EdgeEffects.isActive(edges.top) || EdgeEffects.isActive(edges.right) || EdgeEffects.isActive(edges.bottom))) {
                typeInfo.commit();
            }

            boolean handled;
            // Only source 1 turns the leftover into new pulls. A component above 0.5 pulls left or
            // top, one below -0.5 pulls right or bottom, and magnitudes up to 0.5 are ignored. For
            // example, consumed x 2.0 with y 0.3 pulls left only.
            if (deltaScale == 1) {
                boolean pulledX;
                if (Float.intBitsToFloat((int) (consumed >> 32)) > 0.5F) {
                    typeInfo.pullLeft(consumed);
                    pulledX = true;
                } else if (!(Float.intBitsToFloat((int) (consumed >> 32)) < -0.5F)) {
                    pulledX = false;
                } else {
                    typeInfo.pullRight(consumed);
                    pulledX = true;
                }

                boolean pulledY;
                if (Float.intBitsToFloat((int) (consumed & 4294967295L)) > 0.5F) {
                    typeInfo.pullTop(consumed);
                    pulledY = true;
                } else if (!(Float.intBitsToFloat((int) (consumed & 4294967295L)) < -0.5F)) {
                    pulledY = false;
                } else {
                    typeInfo.pullBottom(consumed);
                    pulledY = true;
                }

                handled = pulledX || pulledY;
            } else {
                handled = false;
            }

            if (!LongValue.equalsValue(remaining, 0L)) {
                // Threshold effects release only once the accumulated pull exceeds their limit.
                boolean released;
                // Checks the left edge only when it reports isReleased and x is negative. released
                // then re-reads that state after the release attempt.
                if (EdgeEffects.isReleased(edges.left) && Float.intBitsToFloat(deltaXBits) < 0.0F) {
                    EdgeEffect effect = edges.leftEffect();
                    float pull = Float.intBitsToFloat(deltaXBits);
                    if (effect instanceof ThresholdEdgeEffect) {
                        ThresholdEdgeEffect thresholdEffect = (ThresholdEdgeEffect) effect;
                        // The signed pull is added first, then its magnitude is compared. For
                        // example, accumulated -3 plus pull -4 gives -7, and 7 must exceed
                        // releaseThreshold to release.
                        if (Math.abs(thresholdEffect.accumulatedPull += pull) > thresholdEffect.releaseThreshold) {
                            thresholdEffect.onRelease();
                        }
                    } else {
                        effect.onRelease();
                    }
                    released = EdgeEffects.isReleased(edges.left);
                } else {
                    released = false;
                }

                if (EdgeEffects.isReleased(edges.right) && Float.intBitsToFloat(deltaXBits) > 0.0F) {
                    EdgeEffect effect = edges.rightEffect();
                    float pull = Float.intBitsToFloat(deltaXBits);
                    if (effect instanceof ThresholdEdgeEffect) {
                        ThresholdEdgeEffect thresholdEffect = (ThresholdEdgeEffect) effect;
                        if (Math.abs(thresholdEffect.accumulatedPull += pull) > thresholdEffect.releaseThreshold) {
                            thresholdEffect.onRelease();
                        }
                    } else {
                        effect.onRelease();
                    }
                    released = released || EdgeEffects.isReleased(edges.right);
                }

                if (EdgeEffects.isReleased(edges.top) && Float.intBitsToFloat(deltaYBits) < 0.0F) {
                    EdgeEffect effect = edges.topEffect();
                    float pull = Float.intBitsToFloat(deltaYBits);
                    if (effect instanceof ThresholdEdgeEffect) {
                        ThresholdEdgeEffect thresholdEffect = (ThresholdEdgeEffect) effect;
                        if (Math.abs(thresholdEffect.accumulatedPull += pull) > thresholdEffect.releaseThreshold) {
                            thresholdEffect.onRelease();
                        }
                    } else {
                        effect.onRelease();
                    }
                    released = released || EdgeEffects.isReleased(edges.top);
                }

                if (EdgeEffects.isReleased(edges.bottom) && Float.intBitsToFloat(deltaYBits) > 0.0F) {
                    EdgeEffect effect = edges.bottomEffect();
                    float pull = Float.intBitsToFloat(deltaYBits);
                    if (effect instanceof ThresholdEdgeEffect) {
                        ThresholdEdgeEffect thresholdEffect = (ThresholdEdgeEffect) effect;
                        if (Math.abs(thresholdEffect.accumulatedPull += pull) > thresholdEffect.releaseThreshold) {
                            thresholdEffect.onRelease();
                        }
                    } else {
                        effect.onRelease();
                    }
                    released = released || EdgeEffects.isReleased(edges.bottom);
                }

                // handled becomes true if any edge still reports released or if a leftover pull
                // was made above.
                handled = released || handled;
            }

            // A second finish happens when leftover movement pulled or released an edge.
            if (handled) {
                typeInfo.finish();
            }

            // Edge consumption plus the scroller's result, added per component.
            return LongValue.sum(overscrollConsumed, nextDelta);
        }
        // Fallback path: the raw source goes to scrollBy with no scaling.
        return state.scrollBy(state.scrollAxis, delta, source);
    }
}
