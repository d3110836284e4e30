/*
 * Turns window insets changes on a view into inset animations. Each apply call compares the new
 * insets with lastInsets and sorts every type bit into shown or hidden. When any type changed, it
 * builds an InsetsAnimation, notifies the dispatcher, wires an animator that starts at the next
 * pre-draw, and records the new insets as the baseline. A non-null view tag under key 2131428022
 * makes every path return the insets untouched instead of calling the view's own
 * onApplyWindowInsets.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.Objects;

import java.lang.reflect.Field;

public final class WindowInsetsAnimationListener implements View.OnApplyWindowInsetsListener {
   public final InsetsAnimationCallback callback;
   public OptionsBuilder lastInsets;

   public WindowInsetsAnimationListener(View view, InsetsAnimationCallback callback) {
      this.callback = callback;
      Field field = ViewCompatFields.field;
      OptionsBuilder rootInsets = RootInsetsAccess.getRootWindowInsets(view);
      // Stays null when the view has no root insets yet; the first apply call fills it.
      OptionsBuilder copy;
      if (rootInsets != null) {
         int sdk = Build.VERSION.SDK_INT;
         // copy the root insets with the builder that matches the platform version
         copy = (sdk >= 36 ? new InsetsBuilder36(rootInsets)
               : sdk >= 35 ? new InsetsBuilder35(rootInsets)
               : sdk >= 34 ? new InsetsBuilder34(rootInsets)
               : sdk >= 31 ? new InsetsBuilder31(rootInsets)
               : sdk >= 30 ? new InsetsBuilder30(rootInsets)
               : sdk >= 29 ? new InsetsBuilder29(rootInsets) : new InsetsBuilderLegacy(rootInsets)).build();
      } else {
         copy = null;
      }

      this.lastInsets = copy;
   }

   @Override
   public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
      // Before layout the insets are only recorded as the baseline, and no animation starts.
      if (!view.isLaidOut()) {
         this.lastInsets = OptionsBuilder.fromInsets(insets, view);
         if (view.getTag(2131428022) != null) {
            return insets;
         }
         return view.onApplyWindowInsets(insets);
      }

      OptionsBuilder current = OptionsBuilder.fromInsets(insets, view);
      InsetsImpl currentImpl = current.impl;
      OptionsBuilder previous = this.lastInsets;
      // A missing baseline is filled from the root insets; if that is also null, the current
      // insets become the baseline and nothing animates.
      if (previous == null) {
         Field field = ViewCompatFields.field;
         previous = RootInsetsAccess.getRootWindowInsets(view);
         this.lastInsets = previous;
      }

      if (previous == null) {
         this.lastInsets = current;
         if (view.getTag(2131428022) == null) {
            return view.onApplyWindowInsets(insets);
         }
      } else {
         InsetsAnimationCallback activeCallback = InsetsAnimationDispatcher.getCallback(view);
         // Insets equal to those the active callback already dispatched are passed on without a
         // new animation and without moving the baseline.
         if (activeCallback != null && Objects.equals(activeCallback.dispatchedInsets, current)) {
            if (view.getTag(2131428022) == null) {
               return view.onApplyWindowInsets(insets);
            }
         } else {
            int[] shownTypes = new int[1];
            int[] hiddenTypes = new int[1];
            OptionsBuilder last = this.lastInsets;

            // sort every inset type into grown or shrunk
            for (int type = 1; type <= 512; type <<= 1) {
               InsetsValue now = currentImpl.getInsets(type);
               InsetsValue before = last.impl.getInsets(type);
               int left = now.left;
               int bottom = now.bottom;
               int right = now.right;
               int top = now.top;
               int beforeLeft = before.left;
               int beforeBottom = before.bottom;
               int beforeRight = before.right;
               int beforeTop = before.top;
               int grew;
               // grew is 1 when any side is larger than before, and the next test gives 1 when any
               // side is smaller.
               if (left <= beforeLeft && top <= beforeTop && right <= beforeRight && bottom <= beforeBottom) {
                  grew = 0;
               } else {
                  grew = 1;
               }

               // Only a one-way change counts. Before (0,0,0,0) with bottom now 100 marks the type
               // shown, and the reverse marks it hidden. A type whose sides moved both ways, or
               // not at all, is left out.
               if (grew != (left >= beforeLeft && top >= beforeTop && right >= beforeRight && bottom >= beforeBottom ? 0 : 1)) {
                  if (grew != 0) {
                     shownTypes[0] |= type;
                  } else {
                     hiddenTypes[0] |= type;
                  }
               }
            }

            int shown = shownTypes[0];
            int hidden = hiddenTypes[0];
            int changed = shown | hidden;
            if (changed == 0) {
               this.lastInsets = current;
               if (view.getTag(2131428022) == null) {
                  return view.onApplyWindowInsets(insets);
               }
            } else {
               OptionsBuilder start = this.lastInsets;
               // Bit 8 takes precedence over the bars mask 0x207 (1 | 2 | 4 | 512), and showing
               // takes precedence over hiding; with none of these set, the interpolator is null.
               Interpolator interpolator = (shown & 8) != 0 ? InsetsAnimationDispatcher.imeShowInterpolator
                     : (hidden & 8) != 0 ? InsetsAnimationDispatcher.imeHideInterpolator
                     : (shown & 0x207) != 0 ? InsetsAnimationDispatcher.barsShowInterpolator
                     : (hidden & 0x207) != 0 ? InsetsAnimationDispatcher.barsHideInterpolator : null;
               // Animations that involve bit 8 last 160 ms; all others last 250 ms.
               InsetsAnimation animation = new InsetsAnimation(changed, interpolator, (changed & 8) != 0 ? 160L : 250L);
               animation.impl.setFraction(0.0F);
               ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(animation.impl.getDurationMillis());
               InsetsValue end = currentImpl.getInsets(changed);
               InsetsValue begin = start.impl.getInsets(changed);
               int minLeft = Math.min(end.left, begin.left);
               int endTop = end.top;
               int beginTop = begin.top;
               int minTop = Math.min(endTop, beginTop);
               int endRight = end.right;
               int beginRight = begin.right;
               int minRight = Math.min(endRight, beginRight);
               int endBottom = end.bottom;
               int beginBottom = begin.bottom;
               // The bounds are the per-side min and max of the start and end insets over all
               // changed types; for example, bottoms of 0 and 300 give 0 and 300.
               InsetsValue lower = InsetsValue.of(minLeft, minTop, minRight, Math.min(endBottom, beginBottom));
               InsetsValue upper = InsetsValue.of(Math.max(end.left, begin.left), Math.max(endTop, beginTop), Math.max(endRight, beginRight), Math.max(endBottom, beginBottom));
               TaggedPair bounds = new TaggedPair(lower, upper, (byte) 22);
               // Prepare is dispatched with the end insets before the animator is wired or
               // started.
               InsetsAnimationDispatcher.dispatchPrepare(view, animation, current, false);
               animator.addUpdateListener(new InsetsAnimationUpdateListener(animation, current, start, changed, view));
               animator.addListener(new AnimationEndListener(animation, view));
               PreDrawOneShot.add(view, new StartAnimationTask(view, animation, bounds, animator));
               // The end insets become the baseline for the next comparison.
               this.lastInsets = current;
               if (view.getTag(2131428022) == null) {
                  return view.onApplyWindowInsets(insets);
               }
            }
         }
      }

      // Reached only when the tag is set, so the insets go back unchanged.
      return insets;
   }
}
