/*
 * Picks and loads the animation for a fragment's enter or exit, and caches the outcome so later
 * calls skip the work. loadAnimation first chooses a resource id from the fragment's
 * AnimationInfo. The choice depends on isEntering and on whether the operation's final state is
 * VISIBLE. When no id is set and the container has no layout transition, a table keyed by the
 * next-transition value supplies one. The id is then loaded as a view Animation or as an Animator,
 * wrapped in a PayloadHolder and kept in item.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public final class AnimationEffect extends SpecialEffectsInfo {
    /**
     * Cached result of loadAnimation; a null result is cached too.
     */
    public PayloadHolder item;
    /**
     * Set once loadAnimation finishes; from then on item is returned directly, even when it is
     * null.
     */
    public boolean loaded;
    public final boolean isEntering;

    public AnimationEffect(ViewTransitionTarget visibilityBinaryState, boolean z) {
        super(visibilityBinaryState);
        this.isEntering = z;
    }

    public final PayloadHolder loadAnimation(Context context) {
        if (this.loaded) {
            return this.item;
        }
        ViewTransitionTarget visibilityBinaryState = (ViewTransitionTarget) this.operation;
        Fragment fragment = visibilityBinaryState.fragment;
        // True when the operation ends visible; it selects the enter variant over the exit variant
        // below.
        boolean equals = visibilityBinaryState.finalState == OperationState.VISIBLE;
        AnimationInfo animationInfo = fragment.mAnimationInfo;
        // Zero when the fragment has no AnimationInfo, and zero turns off the fallback table.
        int i2 = animationInfo == null ? 0 : animationInfo.mNextTransition;
        int i;
        // An entering effect reads the pop ids and a non-entering one reads the plain ids; for
        // example, isEntering with a VISIBLE final state picks mPopEnterAnim.
        if (this.isEntering) {
            if (equals) {
                i = animationInfo != null ? animationInfo.mPopEnterAnim : 0;
            } else {
                i = animationInfo != null ? animationInfo.mPopExitAnim : 0;
            }
        } else if (equals) {
            i = animationInfo != null ? animationInfo.mEnterAnim : 0;
        } else {
            i = animationInfo != null ? animationInfo.mExitAnim : 0;
        }
        // Runs after the ids are already captured in i and i2, so resetting the fragment's
        // animations does not change this load.
        fragment.setAnimations(0, 0, 0, 0);
        View view = fragment.mContainer;
        PayloadHolder result = null;
        // The tag is removed only when one is present.
        if (view != null && view.getTag(2131428093) != null) {
            fragment.mContainer.setTag(2131428093, null);
        }
        ViewGroup viewGroup = fragment.mContainer;
        // A container that has a LayoutTransition gets no animation: result stays null, and that
        // null is cached.
        if (viewGroup == null || viewGroup.getLayoutTransition() == null) {
            // no explicit animation: fall back to the one of the transition
            if (i == 0 && i2 != 0) {
                // Example: with no explicit id, a next-transition of 4097 and a fragment ending
                // visible, the first fixed id is used. Values outside this table set i to -1,
                // which is non-zero and so still reaches the loading step.
                switch (i2) {
                    case 4097:
                        if (equals) {
                            i = 2130837508;
                        } else {
                            i = 2130837509;
                        }
                        break;
                    case 4099:
                        if (equals) {
                            i = 2130837506;
                        } else {
                            i = 2130837507;
                        }
                        break;
                    case 4100:
                        if (equals) {
                            // These two cases get the id from Bits.resolveAttribute on a platform
                            // activity-animation attribute, not from a fixed constant.
                            i = Bits.resolveAttribute(context, android.R.attr.activityOpenEnterAnimation);
                        } else {
                            i = Bits.resolveAttribute(context, android.R.attr.activityOpenExitAnimation);
                        }
                        break;
                    case 8194:
                        if (equals) {
                            i = 2130837504;
                        } else {
                            i = 2130837505;
                        }
                        break;
                    case 8197:
                        if (equals) {
                            i = Bits.resolveAttribute(context, android.R.attr.activityCloseEnterAnimation);
                        } else {
                            i = Bits.resolveAttribute(context, android.R.attr.activityCloseExitAnimation);
                        }
                        break;
                    default:
                        i = -1;
                        break;
                }
            }
            // An id of zero means no animation, and result stays null.
            if (i != 0) {
                // Only ids whose resource type is anim are tried first as a view Animation; all
                // other ids go straight to the Animator path.
                boolean isAnim = "anim".equals(context.getResources().getResourceTypeName(i));
                boolean done = false;
                if (isAnim) {
                    try {
                        Animation animation = AnimationUtils.loadAnimation(context, i);
                        if (animation != null) {
                            result = new PayloadHolder(animation);
                        }
                        // done is set even when loadAnimation returns null, so the Animator path
                        // is skipped.
                        done = true;
                    } catch (Resources.NotFoundException e) {
                        // A missing resource is rethrown instead of being retried as an Animator.
                        throw e;
                    } catch (RuntimeException e) {
                        // not loadable as a view animation, try it as an animator
                    }
                }
                if (!done) {
                    try {
                        Animator animator = AnimatorInflater.loadAnimator(context, i);
                        if (animator != null) {
                            result = new PayloadHolder(animator);
                        }
                    } catch (RuntimeException e) {
                        // For an anim resource both loaders have now failed, so the Animator error
                        // propagates; any other type gets one last try as a view Animation.
                        if (isAnim) {
                            throw e;
                        }
                        Animation animation = AnimationUtils.loadAnimation(context, i);
                        if (animation != null) {
                            result = new PayloadHolder(animation);
                        }
                    }
                }
            }
        }
        // The result is cached even when it is null, so a failed or empty lookup is not repeated.
        this.item = result;
        this.loaded = true;
        return result;
    }
}
