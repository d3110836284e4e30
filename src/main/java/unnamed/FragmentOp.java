package unnamed;

public final class FragmentOp {
   public int enterAnim;
   public int exitAnim;
   public int popEnterAnim;
   public int popExitAnim;
   public int opCode;
   public Fragment fragment;
   public boolean isReorderingAllowed;
   public LifecycleState oldState;
   public LifecycleState newState;

   /**
    * Old and new state both start at RESUMED. Reordering starts disabled.
    */
   public FragmentOp(int opCode, Fragment fragment) {
      this.opCode = opCode;
      this.fragment = fragment;
      this.isReorderingAllowed = false;
      this.newState = this.oldState = LifecycleState.RESUMED;
   }

   /**
    * The same as the two-argument form, except that reordering is allowed. The int argument is
    * ignored.
    */
   public FragmentOp(int opCode, Fragment fragment, int unused) {
      this.opCode = opCode;
      this.fragment = fragment;
      this.isReorderingAllowed = true;
      this.newState = this.oldState = LifecycleState.RESUMED;
   }

   public FragmentOp() {
   }
}
