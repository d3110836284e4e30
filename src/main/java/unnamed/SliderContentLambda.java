/*
 * Composable content for one slider control, picked by kind: each kind reads timeoutState as a
 * number, passes it to wh3.d with its own fixed float arguments, an optional list from jx.A and a
 * cached ec callback. Every kind except 5 wraps the slider in a row and follows it with a box
 * holding a text label built from the same state. o receives the composer and a changed mask; when
 * composer.Q declines the work, only composer.T runs. Kinds 0 to 4 and the default build the same
 * row-and-box tree and differ only in the slider arguments and in how the label text is made.
 */
package unnamed;

import java.text.DecimalFormat;
import java.util.List;
import kotlin.Unit;

public final class SliderContentLambda implements xp1 {
    /**
     * Selects the case in o; 0 to 5 have their own case, and any other value, negative ones
     * included, takes the default.
     */
    public final byte kind;
    public final wb3 colors;
    /**
     * Source of the slider value and the label text, and passed to each ec callback; kinds read it
     * as int (0, 2, 5), long (1, 3) or float (4, default).
     */
    public final ad3 timeoutState;

    public SliderContentLambda(wb3 colors, ad3 timeoutState, byte kind) {
        this.kind = kind;
        this.colors = colors;
        this.timeoutState = timeoutState;
    }

    /**
     * obj must be a Composer and obj2 an Integer mask, or the casts in each case throw.
     */
    @Override
    public final Object o(Object obj, Object obj2) {
        byte kind = this.kind;
        gh2 nodeFactory = qi2.k0;
        Unit unit = vy5.a;
        hu empty = ef0.a;
        z83 modifier = z83.a;
        ad3 timeoutState = this.timeoutState;
        // Every case returns Unit whether or not it emitted anything.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Q gets the low bit of the mask and whether bits 0 and 1 differ from 2: a mask of
                // 2 gives 0 and false, a mask of 3 gives 1 and true. A false answer sends the case
                // to T.
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    ev alignment = o84.B;
                    di4 rowPolicy = bi4.a(cy2.a, alignment, composer, 48);
                    long rowKey = composer.T;
                    // Folds the 64-bit key T into an int by xoring its high and low halves, as
                    // Long.hashCode does; a key of 4294967298 has high half 1 and low half 2,
                    // giving 3.
                    int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
                    LocalMap rowLocals = composer.l();
                    c93 rowModifier = uq3.l0(composer, modifier);
                    ze0.c.getClass();
                    // Opens the row; the S flag chooses between creating it from nodeFactory and
                    // calling l0. Each of the two c0 calls in a case is matched by one of the two
                    // q(true) calls at its end.
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    je0 setMeasurePolicy = o84.P;
                    // Measure policy, locals, key hash and modifier are set in this order on the
                    // node just opened, before the slider is emitted into it.
                    st4.k(setMeasurePolicy, composer, rowPolicy);
                    je0 setLocals = o84.O;
                    st4.k(setLocals, composer, rowLocals);
                    Integer boxedRowKeyHash = rowKeyHash;
                    je0 setKeyHash = o84.Q;
                    st4.k(setKeyHash, composer, boxedRowKeyHash);
                    st4.j(composer);
                    je0 setModifier = o84.N;
                    st4.k(setModifier, composer, rowModifier);

                    c93 sliderModifier = x45.e(modifier, 4.0F).b(new fj2(1.0F, true));
                    // The int read is widened to float because wh3.d takes the value as a float.
                    float sliderValue = ((Number) timeoutState.getValue()).intValue();
                    // The ec callback lives in the composer slot read by L and written by i0; it
                    // is rebuilt only when f reports a different state object or the slot holds
                    // the empty marker ef0.a, so recompositions otherwise reuse the same callback.
                    boolean stateChanged = composer.f(timeoutState);
                    Object onValueChange = composer.L();
                    if (stateChanged || onValueChange == empty) {
                        onValueChange = new ec(timeoutState, (byte) 13);
                        composer.i0(onValueChange);
                    }
                    // Kinds 0 and 1 pass null where the others pass a jx.A list, and their calls
                    // end with 1696 instead of the 1664 used with a list; copy the pair together
                    // when changing a case.
                    wh3.d(sliderModifier, this.colors, 5000.0F, 30000.0F, sliderValue, null, 5000.0F, 0.0F, (jp1) onValueChange, false, null, composer, 1576368, 1696);
                    zs5.b.getClass();
                    // Emitted between the slider and the label box, inside the row.
                    yw4.d(composer, x45.l(modifier, 8.0F));
                    // The label box gets its own modifier from x45.k; kind 1 passes 48.0F here,
                    // every other kind with a label 32.0F.
                    c93 labelModifier = x45.k(modifier, 32.0F, 0.0F, 14);
                    wx2 boxPolicy = sx.c(o84.w, false);
                    long boxKey = composer.T;
                    int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
                    LocalMap boxLocals = composer.l();
                    c93 boxModifier = uq3.l0(composer, labelModifier);
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    st4.k(setMeasurePolicy, composer, boxPolicy);
                    st4.k(setLocals, composer, boxLocals);
                    // The box hands its key hash to un3.C, whereas the row used the boxed st4.k
                    // call followed by st4.j.
                    un3.C(boxKeyHash, composer, setKeyHash, composer);
                    st4.k(setModifier, composer, boxModifier);
                    // Integer division drops the fraction: a state of 12500 shows as 12s, and 999
                    // as 0s.
                    om5.b(((Number) timeoutState.getValue()).intValue() / 1000 + "s", null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, null, composer, 0, 0, 131070);
                    // These two closes end the box and then the row opened by the two c0 calls
                    // above.
                    composer.q(true);
                    composer.q(true);
                } else {
                    // Q declined the work: T is called and no row, slider or label is emitted.
                    composer.T();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    ev alignment = o84.B;
                    di4 rowPolicy = bi4.a(cy2.a, alignment, composer, 48);
                    long rowKey = composer.T;
                    int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
                    LocalMap rowLocals = composer.l();
                    c93 rowModifier = uq3.l0(composer, modifier);
                    ze0.c.getClass();
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    je0 setMeasurePolicy = o84.P;
                    st4.k(setMeasurePolicy, composer, rowPolicy);
                    je0 setLocals = o84.O;
                    st4.k(setLocals, composer, rowLocals);
                    Integer boxedRowKeyHash = rowKeyHash;
                    je0 setKeyHash = o84.Q;
                    st4.k(setKeyHash, composer, boxedRowKeyHash);
                    st4.j(composer);
                    je0 setModifier = o84.N;
                    st4.k(setModifier, composer, rowModifier);

                    c93 sliderModifier = x45.e(modifier, 4.0F).b(new fj2(1.0F, true));
                    // Kind 1 reads the state as long before widening it to float for the slider.
                    float sliderValue = ((Number) timeoutState.getValue()).longValue();
                    boolean stateChanged = composer.f(timeoutState);
                    Object onValueChange = composer.L();
                    if (stateChanged || onValueChange == empty) {
                        // Each kind gives ec its own byte tag, 12 to 18 across the seven cases;
                        // this one uses 12.
                        onValueChange = new ec(timeoutState, (byte) 12);
                        composer.i0(onValueChange);
                    }
                    wh3.d(sliderModifier, this.colors, 0.0F, 5000.0F, sliderValue, null, 250.0F, 0.0F, (jp1) onValueChange, false, null, composer, 1576368, 1696);
                    zs5.b.getClass();
                    yw4.d(composer, x45.l(modifier, 8.0F));
                    c93 labelModifier = x45.k(modifier, 48.0F, 0.0F, 14);
                    wx2 boxPolicy = sx.c(o84.w, false);
                    long boxKey = composer.T;
                    int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
                    LocalMap boxLocals = composer.l();
                    c93 boxModifier = uq3.l0(composer, labelModifier);
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    st4.k(setMeasurePolicy, composer, boxPolicy);
                    st4.k(setLocals, composer, boxLocals);
                    un3.C(boxKeyHash, composer, setKeyHash, composer);
                    st4.k(setModifier, composer, boxModifier);
                    // The DecimalFormat is created once and then reused from the composer slot;
                    // unlike the callback it is not rebuilt when the state object changes.
                    Object secondsFormat = composer.L();
                    if (secondsFormat == empty) {
                        secondsFormat = new DecimalFormat("0.##");
                        composer.i0(secondsFormat);
                    }
                    // The value over 1000.0 is formatted with at most two decimals and no trailing
                    // zeros: 1250 shows 1.25s, 1000 shows 1s, and 333 shows 0.33s under
                    // DecimalFormat's default half-even rounding.
                    om5.b(((DecimalFormat) secondsFormat).format(Float.valueOf(((Number) timeoutState.getValue()).longValue() / 1000.0F))
                            + "s", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    composer.q(true);
                    composer.q(true);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    ev alignment = o84.B;
                    di4 rowPolicy = bi4.a(cy2.a, alignment, composer, 48);
                    long rowKey = composer.T;
                    int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
                    LocalMap rowLocals = composer.l();
                    c93 rowModifier = uq3.l0(composer, modifier);
                    ze0.c.getClass();
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    je0 setMeasurePolicy = o84.P;
                    st4.k(setMeasurePolicy, composer, rowPolicy);
                    je0 setLocals = o84.O;
                    st4.k(setLocals, composer, rowLocals);
                    Integer boxedRowKeyHash = rowKeyHash;
                    je0 setKeyHash = o84.Q;
                    st4.k(setKeyHash, composer, boxedRowKeyHash);
                    st4.j(composer);
                    je0 setModifier = o84.N;
                    st4.k(setModifier, composer, rowModifier);

                    c93 sliderModifier = x45.e(modifier, 4.0F).b(new fj2(1.0F, true));
                    // From kind 2 on, wh3.d also gets a list built by jx.A from a PlayerHolder2
                    // setting's defaultValue; here that value is read as int and widened to float
                    // first.
                    List steps = jx.A((float) ((Number) PlayerHolder2.delaySetting.defaultValue).intValue());
                    float sliderValue = ((Number) timeoutState.getValue()).intValue();
                    boolean stateChanged = composer.f(timeoutState);
                    Object onValueChange = composer.L();
                    if (stateChanged || onValueChange == empty) {
                        onValueChange = new ec(timeoutState, (byte) 14);
                        composer.i0(onValueChange);
                    }
                    wh3.d(sliderModifier, this.colors, 0.0F, 30000.0F, sliderValue, steps, 1000.0F, 0.0F, (jp1) onValueChange, false, null, composer, 1576368, 1664);
                    zs5.b.getClass();
                    yw4.d(composer, x45.l(modifier, 8.0F));
                    c93 labelModifier = x45.k(modifier, 32.0F, 0.0F, 14);
                    wx2 boxPolicy = sx.c(o84.w, false);
                    long boxKey = composer.T;
                    int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
                    LocalMap boxLocals = composer.l();
                    c93 boxModifier = uq3.l0(composer, labelModifier);
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    st4.k(setMeasurePolicy, composer, boxPolicy);
                    st4.k(setLocals, composer, boxLocals);
                    un3.C(boxKeyHash, composer, setKeyHash, composer);
                    st4.k(setModifier, composer, boxModifier);
                    // A zero state shows the ry4.g text instead of seconds; each branch opens its
                    // own Z group with a distinct key and closes it with q(false) before the two
                    // q(true) closes.
                    if (((Number) timeoutState.getValue()).intValue() == 0) {
                        composer.Z(905361039);
                        om5.b(ry4.g(2131886828, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 131070);
                        composer.q(false);
                    } else {
                        composer.Z(905363315);
                        // Nonzero values get the same whole-seconds text as kind 0; 3000 shows 3s.
                        om5.b(((Number) timeoutState.getValue()).intValue() / 1000 + "s", null, 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 131070);
                        composer.q(false);
                    }
                    composer.q(true);
                    composer.q(true);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    ev alignment = o84.B;
                    di4 rowPolicy = bi4.a(cy2.a, alignment, composer, 48);
                    long rowKey = composer.T;
                    int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
                    LocalMap rowLocals = composer.l();
                    c93 rowModifier = uq3.l0(composer, modifier);
                    ze0.c.getClass();
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    je0 setMeasurePolicy = o84.P;
                    st4.k(setMeasurePolicy, composer, rowPolicy);
                    je0 setLocals = o84.O;
                    st4.k(setLocals, composer, rowLocals);
                    Integer boxedRowKeyHash = rowKeyHash;
                    je0 setKeyHash = o84.Q;
                    st4.k(setKeyHash, composer, boxedRowKeyHash);
                    st4.j(composer);
                    je0 setModifier = o84.N;
                    st4.k(setModifier, composer, rowModifier);

                    c93 sliderModifier = x45.e(modifier, 4.0F).b(new fj2(1.0F, true));
                    // intervalSetting's defaultValue is read as long and cast to float before jx.A
                    // gets it.
                    List steps = jx.A((float) ((Number) PlayerHolder2.intervalSetting.defaultValue).longValue());
                    float sliderValue = ((Number) timeoutState.getValue()).longValue();
                    boolean stateChanged = composer.f(timeoutState);
                    Object onValueChange = composer.L();
                    if (stateChanged || onValueChange == empty) {
                        onValueChange = new ec(timeoutState, (byte) 15);
                        composer.i0(onValueChange);
                    }
                    wh3.d(sliderModifier, this.colors, 4000.0F, 120000.0F, sliderValue, steps, 2000.0F, 0.0F, (jp1) onValueChange, false, null, composer, 1576368, 1664);
                    zs5.b.getClass();
                    yw4.d(composer, x45.l(modifier, 8.0F));
                    c93 labelModifier = x45.k(modifier, 32.0F, 0.0F, 14);
                    wx2 boxPolicy = sx.c(o84.w, false);
                    long boxKey = composer.T;
                    int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
                    LocalMap boxLocals = composer.l();
                    c93 boxModifier = uq3.l0(composer, labelModifier);
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    st4.k(setMeasurePolicy, composer, boxPolicy);
                    st4.k(setLocals, composer, boxLocals);
                    un3.C(boxKeyHash, composer, setKeyHash, composer);
                    st4.k(setModifier, composer, boxModifier);
                    tu0 durationCompanion = o61.r;
                    // The long state goes to zv1.l0 as a MILLISECONDS amount, and o61.m reads the
                    // result in SECONDS before the s suffix is added.
                    om5.b(o61.m(zv1.l0(((Number) timeoutState.getValue()).longValue(), s61.MILLISECONDS), s61.SECONDS) + "s",
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    composer.q(true);
                    composer.q(true);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    ev alignment = o84.B;
                    di4 rowPolicy = bi4.a(cy2.a, alignment, composer, 48);
                    long rowKey = composer.T;
                    int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
                    LocalMap rowLocals = composer.l();
                    c93 rowModifier = uq3.l0(composer, modifier);
                    ze0.c.getClass();
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    je0 setMeasurePolicy = o84.P;
                    st4.k(setMeasurePolicy, composer, rowPolicy);
                    je0 setLocals = o84.O;
                    st4.k(setLocals, composer, rowLocals);
                    Integer boxedRowKeyHash = rowKeyHash;
                    je0 setKeyHash = o84.Q;
                    st4.k(setKeyHash, composer, boxedRowKeyHash);
                    st4.j(composer);
                    je0 setModifier = o84.N;
                    st4.k(setModifier, composer, rowModifier);

                    c93 sliderModifier = x45.e(modifier, 4.0F).b(new fj2(1.0F, true));
                    // sizeSetting's defaultValue is passed to jx.A unconverted, unlike the int and
                    // long settings above.
                    List steps = jx.A(PlayerHolder2.sizeSetting.defaultValue);
                    float floatValue = ((Number) timeoutState.getValue()).floatValue();
                    boolean stateChanged = composer.f(timeoutState);
                    Object onValueChange = composer.L();
                    if (stateChanged || onValueChange == empty) {
                        onValueChange = new ec(timeoutState, (byte) 16);
                        composer.i0(onValueChange);
                    }
                    wh3.d(sliderModifier, this.colors, 8.0F, 48.0F, floatValue, steps, 1.0F, 0.0F, (jp1) onValueChange, false, null, composer, 1576368, 1664);
                    zs5.b.getClass();
                    yw4.d(composer, x45.l(modifier, 8.0F));
                    c93 labelModifier = x45.k(modifier, 32.0F, 0.0F, 14);
                    wx2 boxPolicy = sx.c(o84.w, false);
                    long boxKey = composer.T;
                    int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
                    LocalMap boxLocals = composer.l();
                    c93 boxModifier = uq3.l0(composer, labelModifier);
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    st4.k(setMeasurePolicy, composer, boxPolicy);
                    st4.k(setLocals, composer, boxLocals);
                    un3.C(boxKeyHash, composer, setKeyHash, composer);
                    st4.k(setModifier, composer, boxModifier);
                    // The label is String.valueOf of ix2.P applied to the float state, with no
                    // unit suffix.
                    om5.b(String.valueOf(ix2.P(((Number) timeoutState.getValue()).floatValue())), null, 0L, 0L, null, 0L, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    composer.q(true);
                    composer.q(true);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    // Kind 5 emits only the slider: no row, no label box and no c0 or q pairs, and
                    // its modifier wraps x45.d(modifier, 1.0F) instead of chaining fj2.
                    c93 sliderModifier = x45.e(x45.d(modifier, 1.0F), 4.0F);
                    List steps = jx.A((float) ((Number) PlayerHolder2.weightSetting.defaultValue).intValue());
                    float sliderValue = ((Number) timeoutState.getValue()).intValue();
                    boolean stateChanged = composer.f(timeoutState);
                    Object onValueChange = composer.L();
                    if (stateChanged || onValueChange == empty) {
                        onValueChange = new ec(timeoutState, (byte) 17);
                        composer.i0(onValueChange);
                    }
                    // Its mask argument is 1576374, where every other kind passes 1576368.
                    wh3.d(sliderModifier, this.colors, 100.0F, 900.0F, sliderValue, steps, 100.0F, 0.0F, (jp1) onValueChange, false, null, composer, 1576374, 1664);
                } else {
                    composer.T();
                }
                return unit;
            }
            // Any kind value other than 0 to 5 lands here.
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    ev alignment = o84.B;
                    di4 rowPolicy = bi4.a(cy2.a, alignment, composer, 48);
                    long rowKey = composer.T;
                    int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
                    LocalMap rowLocals = composer.l();
                    c93 rowModifier = uq3.l0(composer, modifier);
                    ze0.c.getClass();
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    je0 setMeasurePolicy = o84.P;
                    st4.k(setMeasurePolicy, composer, rowPolicy);
                    je0 setLocals = o84.O;
                    st4.k(setLocals, composer, rowLocals);
                    Integer boxedRowKeyHash = rowKeyHash;
                    je0 setKeyHash = o84.Q;
                    st4.k(setKeyHash, composer, boxedRowKeyHash);
                    st4.j(composer);
                    je0 setModifier = o84.N;
                    st4.k(setModifier, composer, rowModifier);

                    c93 sliderModifier = x45.e(modifier, 4.0F).b(new fj2(1.0F, true));
                    List steps = jx.A(PlayerHolder2.ratioSetting.defaultValue);
                    float floatValue2 = ((Number) timeoutState.getValue()).floatValue();
                    boolean stateChanged = composer.f(timeoutState);
                    Object onValueChange = composer.L();
                    if (stateChanged || onValueChange == empty) {
                        onValueChange = new ec(timeoutState, (byte) 18);
                        composer.i0(onValueChange);
                    }
                    // The float state is passed as is, and the list comes from ratioSetting's
                    // defaultValue.
                    wh3.d(sliderModifier, this.colors, 0.0F, 0.8F, floatValue2, steps, 0.01F, 0.0F, (jp1) onValueChange, false, null, composer, 1576368, 1664);
                    zs5.b.getClass();
                    yw4.d(composer, x45.l(modifier, 8.0F));
                    c93 labelModifier = x45.k(modifier, 32.0F, 0.0F, 14);
                    wx2 boxPolicy = sx.c(o84.w, false);
                    long boxKey = composer.T;
                    int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
                    LocalMap boxLocals = composer.l();
                    c93 boxModifier = uq3.l0(composer, labelModifier);
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    st4.k(setMeasurePolicy, composer, boxPolicy);
                    st4.k(setLocals, composer, boxLocals);
                    un3.C(boxKeyHash, composer, setKeyHash, composer);
                    st4.k(setModifier, composer, boxModifier);
                    // The state is scaled by 100 before ix2.P and suffixed with a percent sign; a
                    // state of 0.25 passes 25.0 to P.
                    om5.b(ix2.P(((Number) timeoutState.getValue()).floatValue() * 100.0F) + "%", null, 0L, 0L, null, 0L, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    composer.q(true);
                    composer.q(true);
                } else {
                    composer.T();
                }
                return unit;
            }
        }
    }
}
