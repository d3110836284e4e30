/*
 * Holds one set of constraint data as four sub-objects (a PropertySet, a TransformState, a
 * LayoutState and a MotionState), plus an id and a map of custom properties. The constructor fills
 * every sub-object with fixed starting values. applyToLayoutParams pushes the LayoutState into a
 * LayoutParamsTarget. clone builds a fresh instance through the same constructor and then copies
 * fields across. Because a copy starts from the constructor values, any field clone skips takes
 * its default in the copy, so the defaults and the copy list must be edited together.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class ConstraintSetState {
   /**
    * No initial value is set, so new instances start at 0; clone copies it last.
    */
   public int constraintId;
   public final PropertySet propertySet;
   public final TransformState transform;
   public final LayoutState layout;
   public final MotionState motion;
   /**
    * clone does not copy this map; the copy gets its own empty map from the constructor.
    */
   public HashMap customProperties;

   public ConstraintSetState() {
      // Each sub-object is filled completely before it is stored in its final field.
      PropertySet properties = new PropertySet();
      properties.a = 0;
      properties.b = 0;
      properties.c = 1.0F;
      properties.d = Float.NaN;
      this.propertySet = properties;
      TransformState transformState = new TransformState();
      transformState.a = -1;
      transformState.b = 0;
      transformState.c = -1;
      transformState.d = Float.NaN;
      transformState.e = Float.NaN;
      transformState.f = Float.NaN;
      transformState.g = -1;
      // h, like b, f, g and i, is not carried over by clone, so copies always hold these starting
      // values.
      transformState.h = null;
      transformState.i = -1;
      this.transform = transformState;
      // width, height, i0, j0 and k0 are not assigned here and keep whatever LayoutState itself
      // gives them.
      LayoutState layoutState = new LayoutState();
      layoutState.a = false;
      layoutState.d = -1;
      layoutState.e = -1;
      layoutState.f = -1.0F;
      layoutState.g = true;
      layoutState.h = -1;
      layoutState.i = -1;
      layoutState.j = -1;
      layoutState.k = -1;
      layoutState.l = -1;
      layoutState.m = -1;
      layoutState.n = -1;
      layoutState.o = -1;
      layoutState.p = -1;
      layoutState.q = -1;
      layoutState.r = -1;
      layoutState.s = -1;
      layoutState.t = -1;
      layoutState.u = -1;
      layoutState.v = -1;
      layoutState.w = 0.5F;
      layoutState.x = 0.5F;
      layoutState.y = null;
      layoutState.z = -1;
      layoutState.A = 0;
      layoutState.B = 0.0F;
      layoutState.C = -1;
      layoutState.D = -1;
      layoutState.E = -1;
      layoutState.leftMargin = 0;
      layoutState.rightMargin = 0;
      layoutState.topMargin = 0;
      layoutState.bottomMargin = 0;
      layoutState.marginEnd = 0;
      layoutState.marginStart = 0;
      layoutState.L = 0;
      // The defaults are mixed: most integer fields start at -1, the group M to S at
      // Integer.MIN_VALUE, and T and U at -1.0F. Keep each value as written, because
      // applyToLayoutParams and clone pass them on unchanged.
      layoutState.M = Integer.MIN_VALUE;
      layoutState.N = Integer.MIN_VALUE;
      layoutState.O = Integer.MIN_VALUE;
      layoutState.P = Integer.MIN_VALUE;
      layoutState.Q = Integer.MIN_VALUE;
      layoutState.R = Integer.MIN_VALUE;
      layoutState.S = Integer.MIN_VALUE;
      layoutState.T = -1.0F;
      layoutState.U = -1.0F;
      layoutState.V = 0;
      layoutState.W = 0;
      layoutState.X = 0;
      layoutState.Y = 0;
      layoutState.Z = 0;
      layoutState.a0 = 0;
      layoutState.b0 = 0;
      layoutState.c0 = 0;
      layoutState.d0 = 1.0F;
      layoutState.e0 = 1.0F;
      layoutState.f0 = -1;
      layoutState.g0 = 0;
      layoutState.h0 = -1;
      layoutState.l0 = false;
      layoutState.m0 = false;
      layoutState.n0 = true;
      layoutState.o0 = 0;
      this.layout = layoutState;
      MotionState motionState = new MotionState();
      motionState.a = 0.0F;
      motionState.b = 0.0F;
      motionState.c = 0.0F;
      motionState.d = 1.0F;
      motionState.e = 1.0F;
      motionState.f = Float.NaN;
      motionState.g = Float.NaN;
      motionState.h = -1;
      motionState.i = 0.0F;
      motionState.j = 0.0F;
      motionState.k = 0.0F;
      motionState.l = false;
      motionState.m = 0.0F;
      this.motion = motionState;
      this.customProperties = new HashMap();
   }

   /**
    * The fields are not paired by name: for example h goes to e, R to A, Q to B, N to x, P to z, T
    * to I, U to H, W to K, V to J, f to c and d to a. The fields a, g, L, M, O, S, f0, g0, h0, i0,
    * j0 and n0 are not passed on at all.
    */
   public final void applyToLayoutParams(LayoutParamsTarget params) {
      LayoutState layoutState = this.layout;
      params.e = layoutState.h;
      params.f = layoutState.i;
      params.g = layoutState.j;
      params.h = layoutState.k;
      params.i = layoutState.l;
      params.j = layoutState.m;
      params.k = layoutState.n;
      params.l = layoutState.o;
      params.m = layoutState.p;
      params.n = layoutState.q;
      params.o = layoutState.r;
      params.s = layoutState.s;
      params.t = layoutState.t;
      params.u = layoutState.u;
      params.v = layoutState.v;
      params.leftMargin = layoutState.leftMargin;
      params.rightMargin = layoutState.rightMargin;
      params.topMargin = layoutState.topMargin;
      params.bottomMargin = layoutState.bottomMargin;
      // Of the Integer.MIN_VALUE group, only R, Q, N and P reach the target; M, O and S stay
      // behind.
      params.A = layoutState.R;
      params.B = layoutState.Q;
      params.x = layoutState.N;
      params.z = layoutState.P;
      params.E = layoutState.w;
      params.F = layoutState.x;
      params.p = layoutState.z;
      params.q = layoutState.A;
      params.r = layoutState.B;
      params.G = layoutState.y;
      params.T = layoutState.C;
      params.U = layoutState.D;
      params.I = layoutState.T;
      params.H = layoutState.U;
      params.K = layoutState.W;
      params.J = layoutState.V;
      params.W = layoutState.l0;
      params.X = layoutState.m0;
      params.L = layoutState.X;
      params.M = layoutState.Y;
      params.P = layoutState.Z;
      params.Q = layoutState.a0;
      params.N = layoutState.b0;
      params.O = layoutState.c0;
      params.R = layoutState.d0;
      params.S = layoutState.e0;
      params.V = layoutState.E;
      params.c = layoutState.f;
      params.a = layoutState.d;
      params.b = layoutState.e;
      params.width = layoutState.width;
      params.height = layoutState.height;
      String name = layoutState.k0;
      // A null k0 leaves the target's existing Y untouched instead of clearing it.
      if (name != null) {
         params.Y = name;
      }

      params.Z = layoutState.o0;
      // Start and end margins go through setters, after the plain left, right, top and bottom
      // margins are assigned.
      params.setMarginStart(layoutState.marginStart);
      params.setMarginEnd(layoutState.marginEnd);
      // Called only after every field and margin is set, so any new assignment belongs above this
      // call.
      params.a();
   }

   @Override
   public final Object clone() {
      // The copy starts fully defaulted, so anything not copied below keeps its constructor value.
      ConstraintSetState copy = new ConstraintSetState();
      LayoutState source = this.layout;
      LayoutState target = copy.layout;
      target.a = source.a;
      target.width = source.width;
      target.height = source.height;
      target.d = source.d;
      target.e = source.e;
      target.f = source.f;
      target.g = source.g;
      target.h = source.h;
      target.i = source.i;
      target.j = source.j;
      target.k = source.k;
      target.l = source.l;
      target.m = source.m;
      target.n = source.n;
      target.o = source.o;
      target.p = source.p;
      target.q = source.q;
      target.r = source.r;
      target.s = source.s;
      target.t = source.t;
      target.u = source.u;
      target.v = source.v;
      target.w = source.w;
      target.x = source.x;
      target.y = source.y;
      target.z = source.z;
      target.A = source.A;
      target.B = source.B;
      target.C = source.C;
      target.D = source.D;
      target.E = source.E;
      target.leftMargin = source.leftMargin;
      target.rightMargin = source.rightMargin;
      target.topMargin = source.topMargin;
      target.bottomMargin = source.bottomMargin;
      target.marginEnd = source.marginEnd;
      target.marginStart = source.marginStart;
      target.L = source.L;
      target.M = source.M;
      target.N = source.N;
      target.O = source.O;
      target.P = source.P;
      target.Q = source.Q;
      target.R = source.R;
      target.S = source.S;
      target.T = source.T;
      target.U = source.U;
      target.V = source.V;
      target.W = source.W;
      target.X = source.X;
      target.Y = source.Y;
      target.Z = source.Z;
      target.a0 = source.a0;
      target.b0 = source.b0;
      target.c0 = source.c0;
      target.d0 = source.d0;
      target.e0 = source.e0;
      target.f0 = source.f0;
      target.g0 = source.g0;
      target.h0 = source.h0;
      target.k0 = source.k0;
      int[] idArray = source.i0;
      // i0 gets a fresh array only when j0 is null; if j0 is set, the copy gets a null i0 and
      // shares the same j0 object instead.
      if (idArray != null && source.j0 == null) {
         target.i0 = Arrays.copyOf(idArray, idArray.length);
      } else {
         target.i0 = null;
      }

      target.j0 = source.j0;
      target.l0 = source.l0;
      target.m0 = source.m0;
      target.n0 = source.n0;
      target.o0 = source.o0;
      // Only a, c, d and e of the transform are copied; b, f, g, h and i keep the constructor
      // defaults.
      TransformState sourceTransform = this.transform;
      int transformFirst = sourceTransform.a;
      TransformState targetTransform = copy.transform;
      targetTransform.a = transformFirst;
      targetTransform.c = sourceTransform.c;
      targetTransform.e = sourceTransform.e;
      targetTransform.d = sourceTransform.d;
      PropertySet sourceProperties = this.propertySet;
      int propertiesFirst = sourceProperties.a;
      PropertySet targetProperties = copy.propertySet;
      targetProperties.a = propertiesFirst;
      targetProperties.c = sourceProperties.c;
      targetProperties.d = sourceProperties.d;
      targetProperties.b = sourceProperties.b;
      // All of the motion fields a to m are copied, as are all four property fields above.
      MotionState sourceMotion = this.motion;
      float motionFirst = sourceMotion.a;
      MotionState targetMotion = copy.motion;
      targetMotion.a = motionFirst;
      targetMotion.b = sourceMotion.b;
      targetMotion.c = sourceMotion.c;
      targetMotion.d = sourceMotion.d;
      targetMotion.e = sourceMotion.e;
      targetMotion.f = sourceMotion.f;
      targetMotion.g = sourceMotion.g;
      targetMotion.h = sourceMotion.h;
      targetMotion.i = sourceMotion.i;
      targetMotion.j = sourceMotion.j;
      targetMotion.k = sourceMotion.k;
      targetMotion.l = sourceMotion.l;
      targetMotion.m = sourceMotion.m;
      copy.constraintId = this.constraintId;
      return copy;
   }
}
