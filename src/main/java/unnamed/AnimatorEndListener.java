/*
 * Reacts to animator start and end events for one of two owner kinds, chosen by a mode byte fixed
 * at construction. Modes 0 to 2 drive an AnimationController: on start it moves to state 3. On end
 * it moves to state 1 for mode 0 or state 2 for modes 1 and 2, then posts its pending runnable to
 * the AnimationHandler if an update is pending. The FadeState constructor sets mode 3, whose end
 * event sets the fader's alpha to 1.0 and passes the fade state and view to x86.f.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    /**
     * Picks the branch in both callbacks, and so decides which types target and view are cast to.
     */
    public final byte mode;
    public final Object target;
    public final Object view;

    public AnimatorEndListener(FadeState fader, View view) {
        super();
        // Mode 3 reaches only the default branches: the end callback restores the fade and the
        // start callback does the adapter's default.
        this.mode = (byte)3;
        this.target = fader;
        this.view = view;
    }

    public AnimatorEndListener(AnimationController controller, AnimationHandler handler, byte mode) {
        super();
        this.mode = mode;
        // The controller goes into view and the handler into target, the reverse of what the field
        // names suggest; the casts in both callbacks match this layout.
        this.view = controller;
        this.target = handler;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        byte mode = this.mode;
        Object view = this.view;
        Object target = this.target;
        switch (mode) {
            case 0: {
                AnimationController controller = (AnimationController)view;
                controller.setState(1);
                // The flag is cleared after posting, so a pending runnable is posted once per end
                // event; without the reset, every later end event would post it again.
                if (controller.pendingUpdate) {
                    ((AnimationHandler)target).post(controller.pendingRunnable);
                    controller.pendingUpdate = false;
                }

                return;
            }
            case 1: {
                AnimationController controller = (AnimationController)view;
                controller.setState(2);
                if (controller.pendingUpdate) {
                    ((AnimationHandler)target).post(controller.pendingRunnable);
                    controller.pendingUpdate = false;
                }

                return;
            }
            case 2: {
                AnimationController controller = (AnimationController)view;
                controller.setState(2);
                if (controller.pendingUpdate) {
                    ((AnimationHandler)target).post(controller.pendingRunnable);
                    controller.pendingUpdate = false;
                }

                return;
            }
            default: {
                FadeState fadeState = (FadeState)target;
                // Alpha 1.0 leaves the fader fully opaque when the animation ends.
                fadeState.fader.setAlpha(1.0F);
                x86.f(fadeState, (View)view);
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        byte mode = this.mode;
        Object view = this.view;
        switch (mode) {
            case 0: {
                AnimationController controller = (AnimationController)view;
                controller.setState(3);
                break;
            }
            case 1: {
                AnimationController controller = (AnimationController)view;
                controller.setState(3);
                break;
            }
            case 2: {
                AnimationController controller = (AnimationController)view;
                controller.setState(3);
                break;
            }
            default:
                // Mode 3 adds no start behaviour beyond the adapter's own.
                super.onAnimationStart(animator);
        }

    }
}
