/*
 * Mutable record of one fragment operation: an op code, the target fragment, four animation
 * resource values, a reordering flag and old and new lifecycle states.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class FragmentOp {
   public int enterAnim;
   public int exitAnim;
   public int popEnterAnim;
   public int popExitAnim;
   public int opCode;
   public Fragment fragment;
   public boolean isReorderingAllowed;
   public Lifecycle.State oldState;
   public Lifecycle.State newState;

   public FragmentOp(int opCode, Fragment fragment) {
      this.opCode = opCode;
      this.fragment = fragment;
      this.isReorderingAllowed = false;
      this.newState = this.oldState = Lifecycle.State.RESUMED;
   }

   /**
    * Same as the two-argument form but with reordering allowed; the third argument is not read.
    */
   public FragmentOp(int opCode, Fragment fragment, int unused) {
      this.opCode = opCode;
      this.fragment = fragment;
      this.isReorderingAllowed = true;
      this.newState = this.oldState = Lifecycle.State.RESUMED;
   }

   public FragmentOp() {
   }
}
