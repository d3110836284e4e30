/*
 * Five-argument callback whose variant byte selects its behaviour, returning Unit in every case.
 * Variants 0 and 1 run the same body: they merge the caller's change flags with the composer's own
 * checks for the first three arguments, then either render the content or skip to the end of the
 * group. Any other variant builds an explicit PROCESS_TEXT intent for the selected part of a text
 * and starts it from the given context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import kotlin.Unit;

public final class ProcessTextLauncher implements FiveArgFunction {
    public final byte variant;

    public ProcessTextLauncher(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object any, Object any2, Object any3, Object t, Object p4) {
        Disposable disposable;
        SlotState slotState;
        Supplier supplier;
        Composer composer;
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
            {
                    disposable = (Disposable)any;
                    slotState = (SlotState)any2;
                    supplier = (Supplier)any3;
                    composer = (Composer)t;
                    int changedFlags = (Integer)p4;
                    int flags;
                    // Each argument owns a bit field, bits 1 to 3 for the first, 4 to 6 for the
                    // second, 7 to 8 for the third; when that field is zero the composer is asked
                    // and stores 4, 32 or 256 for changed and 2, 16 or 128 for unchanged, with bit
                    // 0x8 or 0x40 choosing changedInstance over changed.
                    if ((changedFlags & 6) == 0) {
                        flags = changedFlags | (((changedFlags & 8) == 0 ? composer.changed(disposable) : composer.changedInstance(disposable)) ? 4 : 2);
                    } else {
                        flags = changedFlags;
                    }
                    if ((changedFlags & 0x30) == 0) {
                        flags |= ((changedFlags & 0x40) == 0 ? composer.changed(slotState) : composer.changedInstance(slotState)) ? 32 : 16;
                    }
                    if ((changedFlags & 0x180) == 0) {
                        flags |= composer.changedInstance(supplier) ? 256 : 128;
                    }
                    // The mask keeps bit 0, each argument's unchanged bit and 0x400; only when
                    // these equal 1170 (0x492) may the body be skipped. Starting from 0 with a
                    // changed first argument and unchanged others gives 4 | 16 | 128 = 148, whose
                    // masked value 144 differs from 1170, so the content renders.
                    if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
                        // Bit 0 and anything above bit 9 are dropped before the flags are passed
                        // on.
                        ComposableContent.render((DisposableItem) disposable, slotState, supplier, composer, flags & 0x3fe);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    break;
            }
            case 1:
            {
                    disposable = (Disposable)any;
                    slotState = (SlotState)any2;
                    supplier = (Supplier)any3;
                    composer = (Composer)t;
                    int eventPosition = (Integer)p4;
                    int flags;
                    if ((eventPosition & 6) == 0) {
                        flags = eventPosition | (((eventPosition & 8) == 0 ? composer.changed(disposable) : composer.changedInstance(disposable)) ? 4 : 2);
                    } else {
                        flags = eventPosition;
                    }
                    if ((eventPosition & 0x30) == 0) {
                        flags |= ((eventPosition & 0x40) == 0 ? composer.changed(slotState) : composer.changedInstance(slotState)) ? 32 : 16;
                    }
                    if ((eventPosition & 0x180) == 0) {
                        flags |= composer.changedInstance(supplier) ? 256 : 128;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
                        ComposableContent.render((DisposableItem) disposable, slotState, supplier, composer, flags & 0x3fe);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    break;
            }
            default:
                    Context context = (Context)any;
                    ResolveInfo resolveInfo = (ResolveInfo)any2;
                    boolean modeReadOnly = (Boolean)any3;
                    CharSequence selectedText = (CharSequence)t;
                    long range = ((PackedRange)p4).packed;
                    // The packed range must lie within the text or subSequence throws; only that
                    // slice is sent.
                    String string = selectedText.subSequence(PackedRange.startOf((long)range), PackedRange.endOf((long)range)).toString();
                    Intent readOnly = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", modeReadOnly);
                    String packageName = resolveInfo.activityInfo.packageName;
                    String name = resolveInfo.activityInfo.name;
                    // Targeting the resolved activity's package and class makes the intent
                    // explicit, so only that activity receives it.
                    Intent intent = readOnly.setClassName(packageName, name);
                    intent.putExtra("android.intent.extra.PROCESS_TEXT", string);
                    context.startActivity(intent);
                    break;
        }
        return unit;
    }
}
