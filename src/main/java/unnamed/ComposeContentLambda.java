/*
 * A composable lambda with two behaviours, chosen by id, that share one state and value holder. Id
 * 0 provides flagLocal as true and composes a remembered id-1 instance beneath it. Any other id
 * emits one layout node: its modifier comes from the state, and its content is the function held
 * in valueHolder. Both branches skip the group when the composer reports that nothing needs
 * composing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
   public final byte id;
   public final PositionState state;
   public final MutableState valueHolder;

   public ComposeContentLambda(PositionState state, MutableState valueHolder, byte id) {
      this.id = id;
      this.state = state;
      this.valueHolder = valueHolder;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte id = this.id;
      Unit unit = Unit.INSTANCE;
      boolean defaultChanged = false;
      MutableState valueHolder = this.valueHolder;
      PositionState state = this.state;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      switch(id) {
         case 0:
            // The second argument is false only when the two low bits of changed equal 2: changed
            // 2 passes (0, false), while changed 3 passes (1, true).
            if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : defaultChanged)) {
               LocalProviders.provide(LocalsHolder.flagLocal.provides(Boolean.TRUE), ComposableLambdas.rememberLambda(1022273628, new ComposeContentLambda(state, valueHolder, (byte)1), composer), composer, 56);
            } else {
               composer.skipGroup();
            }
            return unit;
         default:
            if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
               // A slot holding DefaultHolder.DEFAULT is empty, so the handler is created on first
               // use and reused afterwards.
               Object remembered = composer.readRemembered();
               Base64Encoder empty = DefaultHolder.DEFAULT;
               if (remembered == empty) {
                  remembered = new TypedHandler((byte)10);
                  composer.writeRemembered(remembered);
               }

               Consumer handler = (Consumer)remembered;
               CallbackElement element = new CallbackElement(handler, false);
               boolean stateChanged = composer.hasChanged(state);
               Object positionLambda = composer.readRemembered();
               // The position lambda is rebuilt whenever state has changed, so it never keeps an
               // older state.
               if (stateChanged || positionLambda == empty) {
                  positionLambda = new StateLambda(state, (byte)1);
                  composer.writeRemembered(positionLambda);
               }

               // The fraction is 1 when the state can calculate a position and 0 otherwise.
               Modifier modifier = FloatFormat.applyFraction(BuildersKt.attach(element, (Consumer)positionLambda), state.getCanCalculatePosition() ? 1.0F : 0.0F);
               Function2 content = (Function2)valueHolder.getValue();
               Object policy = composer.readRemembered();
               if (policy == empty) {
                  policy = LayoutPolicies.defaultPolicy;
                  composer.writeRemembered(policy);
               }

               LayoutPolicy layoutPolicy = (LayoutPolicy)policy;
               long keyHash = composer.compoundKeyHash;
               // Folds the 64-bit key into an int by XORing its two halves; for example,
               // 0x0000000100000002 gives 3.
               int hash = (int)(keyHash ^ keyHash >>> 32);
               LocalMap locals = composer.currentLocals();
               Modifier materialized = ModifierSupport.materialize(composer, modifier);
               composer.startNode();
               // A new node is created only while inserting; otherwise the existing node is
               // reused.
               if (composer.inserting) {
                  composer.createNode(LayoutNodeFactory.factory);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(JobKey.SET_POLICY, composer, layoutPolicy);
               NodeUpdater.set(JobKey.SET_LOCALS, composer, locals);
               Integer hashValue = hash;
               NodeUpdater.set(JobKey.SET_KEY_HASH, composer, hashValue);
               NodeUpdater.applyPending(composer);
               NodeUpdater.set(JobKey.SET_MODIFIER, composer, materialized);
               // Content is composed after the node's properties are set and before endNode closes
               // the node.
               content.invoke(composer, 0);
               composer.endNode(true);
            } else {
               composer.skipGroup();
            }
            return unit;
      }
   }
}
