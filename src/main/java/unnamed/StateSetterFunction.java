/*
 * One Consumer class whose kind byte picks the action applied to a shared MutableState target.
 * Most kinds write the argument, sometimes converted, into the state. Others remove a listener,
 * handle a press event against a grid fragment held in the state, AND two booleans, or forward the
 * argument to a Consumer held in the state. Any kind above 18 takes the default branch.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;

public final class StateSetterFunction implements Consumer {
    public final byte kind;
    public final MutableState target;

    public StateSetterFunction(MutableState mutableState, byte b) {
        this.kind = b;
        this.target = mutableState;
    }

    /**
     * Two instances are equal when they have the same kind and the very same state object. A fresh
     * instance therefore equals an earlier one built from the same pair, which cases 2 and 10
     * depend on.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StateSetterFunction)) {
            return false;
        }
        StateSetterFunction that = (StateSetterFunction) other;
        return this.kind == that.kind && this.target == that.target;
    }

    @Override
    public int hashCode() {
        // Uses identity hashing of the target to stay consistent with the reference comparison in
        // equals().
        return (System.identityHashCode(this.target) * 31) + this.kind;
    }

    @Override
    public final Object accept(Object obj) {
        byte b = this.kind;
        MutableState mutableState = this.target;
        switch (b) {
            case 0:
                mutableState.setValue((MessageHolder) obj);
                return Unit.INSTANCE;
            case 1:
                mutableState.setValue((MessageHolder) obj);
                return Unit.INSTANCE;
            case 2:
                StateCallback stateCallback = (StateCallback) obj;
                // Removes the kind-4 press handler for this same state, using a new instance that
                // equals the one built earlier.
                stateCallback.removeListener(new StateSetterFunction(mutableState, (byte) 4));
                return Unit.INSTANCE;
            case 3:
                HomeFragment homeFragment3 = (HomeFragment) obj;
                mutableState.setValue(homeFragment3);
                return Unit.INSTANCE;
            case 4:
                PressEvent pressEvent2 = (PressEvent) obj;
                GridFragmentBase baseGridView2 = (HomeFragment) mutableState.getValue();
                // Treated as false when the state holds no fragment, which sends the event to the
                // consumed branch.
                boolean z = baseGridView2 != null && baseGridView2.stackDepth <= 0;
                // Only action 5 with a fragment at stack depth 0 or less selects position 0 and
                // clears grid focus; every other event is only marked consumed.
                if (pressEvent2.action == 5 && z) {
                    GridFragmentBase gridFragmentBase2 = (HomeFragment) mutableState.getValue();
                    if (gridFragmentBase2 != null) {
                        gridFragmentBase2.setSelectedPosition(0, true);
                    }
                    GridFragmentBase gridFragmentBase3 = (HomeFragment) mutableState.getValue();
                    if (gridFragmentBase3 != null) {
                        View baseGridView = gridFragmentBase3.gridView;
                        if (baseGridView != null) {
                            baseGridView.clearFocus();
                        }
                    }
                } else {
                    pressEvent2.consumed = true;
                }
                return Unit.INSTANCE;
            case 5:
                Boolean bool = (Boolean) obj;
                // Returns a Boolean rather than Unit: true only if both the argument and the
                // stored value are true. When the argument is false, the stored value is not read.
                if (!bool.booleanValue() || !((Boolean) mutableState.getValue()).booleanValue()) {
                    return false;
                }
                return true;
            case 6:
                ValueEvent valueEvent = (ValueEvent) obj;
                mutableState.setValue(valueEvent.value);
                return Unit.INSTANCE;
            case 7:
                mutableState.setValue((MessageHolder) obj);
                return Unit.INSTANCE;
            case 8:
                Float f = (Float) obj;
                // Forwards the float to the Consumer held in the state and returns its numeric
                // result as a Float.
                return Float.valueOf(((Number) ((Consumer) mutableState.getValue()).accept(f)).floatValue());
            case 9:
                String str = (String) obj;
                // Replaces only the text, building the new value from the current TextModel.
                mutableState.setValue(TextModel.withText((TextModel) mutableState.getValue(), str));
                return Unit.INSTANCE;
            case 10:
                StateCallback stateCallback2 = (StateCallback) obj;
                // Same removal as case 2, but for the kind-11 handler on this state.
                stateCallback2.removeListener(new StateSetterFunction(mutableState, (byte) 11));
                return Unit.INSTANCE;
            case 11:
                PressEvent pressEvent3 = (PressEvent) obj;
                GridFragmentBase baseGridView3 = (VerticalGridFragment) mutableState.getValue();
                boolean z2 = baseGridView3 != null && baseGridView3.stackDepth <= 0;
                // Same rule as case 4, applied to the vertical grid fragment held in the state.
                if (pressEvent3.action == 5 && z2) {
                    GridFragmentBase gridFragmentBase4 = (VerticalGridFragment) mutableState.getValue();
                    if (gridFragmentBase4 != null) {
                        gridFragmentBase4.setSelectedPosition(0, true);
                    }
                    GridFragmentBase gridFragmentBase5 = (VerticalGridFragment) mutableState.getValue();
                    if (gridFragmentBase5 != null) {
                        View baseGridView4 = gridFragmentBase5.gridView;
                        if (baseGridView4 != null) {
                            baseGridView4.clearFocus();
                        }
                    }
                } else {
                    pressEvent3.consumed = true;
                }
                return Unit.INSTANCE;
            case 12:
                mutableState.setValue(ComposableLambdas.asFloatPrimitive(((Float) obj).floatValue()));
                return Unit.INSTANCE;
            case 13:
                mutableState.setValue(ComposableLambdas.fromFloat((Float) obj));
                return Unit.INSTANCE;
            case 14:
                mutableState.setValue(ComposableLambdas.fromFloat((Float) obj));
                return Unit.INSTANCE;
            case 15:
                // The cast drops the fraction toward zero, so 2.9f stores 2 and -2.9f stores -2;
                // case 17 does the same with int.
                mutableState.setValue((long) ((Float) obj).floatValue());
                return Unit.INSTANCE;
            case 16:
                Float f2 = (Float) obj;
                mutableState.setValue(f2);
                return Unit.INSTANCE;
            case 17:
                mutableState.setValue((int) ((Float) obj).floatValue());
                return Unit.INSTANCE;
            case 18:
                Float f3 = (Float) obj;
                mutableState.setValue(f3);
                return Unit.INSTANCE;
            default:
                // Forwards the LongValue to the Consumer held in the state and returns Unit,
                // discarding that Consumer's result.
                LongValue longValue = (LongValue) obj;
                ((Consumer) mutableState.getValue()).accept(longValue);
                return Unit.INSTANCE;
        }
    }
}
