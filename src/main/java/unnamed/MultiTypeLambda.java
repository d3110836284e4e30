/*
 * Single-argument function object whose kind byte picks one of many unrelated small behaviours,
 * all inside invoke. Some kinds build further instances of this class: kind 2 creates kinds 3 to
 * 7, and kind 13 recurses into kind 13. Others are character predicates, device info writers, a
 * JSON schema builder, an entry formatter and a listener broadcast under a shared lock. Each case
 * casts arg to its own expected type, so an argument of the wrong type throws ClassCastException.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Range;

import java.util.List;
import java.util.Map;
import kotlin.Unit;

public final class MultiTypeLambda implements Consumer {
    /**
     * Chooses the case in invoke; any value without a case, 29 and up or negative, takes the
     * default.
     */
    public final byte kind;

    public MultiTypeLambda(byte kind) {
        this.kind = kind;
    }

    /**
     * The owner is not stored; this constructor only fixes kind 18, whose invoke returns true for
     * any FocusTarget.
     */
    public MultiTypeLambda(LambdaOwner owner) {
        this.kind = 18;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                FlagHolder holder = (FlagHolder) arg;
                holder.getClass();
                holder.flag = true;
                return Unit.INSTANCE;
            case 1:
                Range range = (Range) arg;
                range.getClass();
                return RangeUtils.toSpan(range);
            case 2:
                InfoBuilder info = (InfoBuilder) arg;
                info.getClass();
                // Rows are added in the listed order; the first five read Build fields through
                // kinds 3 to 7, and the rest use ErrorCallback kinds 27 to 29.
                InfoRows.row(info, "Android version", new MultiTypeLambda((byte) 3));
                InfoRows.row(info, "Device brand", new MultiTypeLambda((byte) 4));
                InfoRows.row(info, "Device product", new MultiTypeLambda((byte) 5));
                InfoRows.row(info, "Device model", new MultiTypeLambda((byte) 6));
                InfoRows.row(info, "Device manufacturer", new MultiTypeLambda((byte) 7));
                InfoRows.row(info, "Device codename", new ErrorCallback((byte) 27));
                // SKU and SOC rows are added only on API level 31 or higher, so older devices get
                // six rows.
                if (Build.VERSION.SDK_INT >= 31) {
                    InfoRows.row(info, "Device SKU", new ErrorCallback((byte) 28));
                }
                if (Build.VERSION.SDK_INT >= 31) {
                    InfoRows.row(info, "Device SOC", new ErrorCallback((byte) 29));
                }
                return Unit.INSTANCE;
            case 3:
                InfoBuilder versionInfo = (InfoBuilder) arg;
                versionInfo.getClass();
                InfoRows.value(versionInfo, Build.VERSION.RELEASE);
                return Unit.INSTANCE;
            case 4:
                InfoBuilder brandInfo = (InfoBuilder) arg;
                brandInfo.getClass();
                InfoRows.value(brandInfo, Build.BRAND);
                return Unit.INSTANCE;
            case 5:
                InfoBuilder productInfo = (InfoBuilder) arg;
                productInfo.getClass();
                InfoRows.value(productInfo, Build.PRODUCT);
                return Unit.INSTANCE;
            case 6:
                InfoBuilder modelInfo = (InfoBuilder) arg;
                modelInfo.getClass();
                InfoRows.value(modelInfo, Build.MODEL);
                return Unit.INSTANCE;
            case 7:
                InfoBuilder manufacturerInfo = (InfoBuilder) arg;
                manufacturerInfo.getClass();
                InfoRows.value(manufacturerInfo, Build.MANUFACTURER);
                return Unit.INSTANCE;
            case 8:
                return Preconditions.convert(arg);
            case 9:
                ((TransitionScope) arg).getClass();
                // Enter uses a tween of 1000 and exit a delay of 1000, both built with the same
                // argument 2.
                EnterAnimation enter = Transitions.enter(AnimationUtils.tween(1000, 6, null), 2);
                ExitAnimation exit = Transitions.exit(new DelaySpec(1000), 2);
                return new TransitionSpec(enter, exit);
            case 10:
                // Kinds 10, 14, 15 and 19 only cast their argument and return Unit.
                LayoutInfo layoutInfo = (LayoutInfo) arg;
                return Unit.INSTANCE;
            case 11:
                String text = (String) arg;
                return Boolean.FALSE;
            case 12:
                return arg;
            case 13:
                TreeNode node = (TreeNode) arg;
                node.getClass();
                // A TraversalNode is notified, then its subtree is walked with the same key by a
                // new kind-13 instance, and the outer walk skips that subtree so it is not visited
                // twice.
                if (node instanceof TraversalNode) {
                    TraversalNode traversalNode = (TraversalNode) node;
                    traversalNode.onTraverse();
                    NodeTraversal.traverse(traversalNode, traversalNode.traverseKey, new MultiTypeLambda((byte) 13));
                    return TraversalAction.SkipSubtreeAndContinueTraversal;
                }
                return TraversalAction.ContinueTraversal;
            case 14:
                DrawEvent drawEvent = (DrawEvent) arg;
                return Unit.INSTANCE;
            case 15:
                DrawEvent drawEvent2 = (DrawEvent) arg;
                return Unit.INSTANCE;
            case 16:
                MutableState state = (MutableState) arg;
                return new ValueHolder(state);
            case 17:
                // Listeners run while the lock is held, so other code locking on it waits until
                // every listener has returned; the size is read once before the loop.
                synchronized (GlobalObservers.lock) {
                    List list = GlobalObservers.listeners;
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((Consumer) list.get(i)).invoke(arg);
                    }
                }
                return Unit.INSTANCE;
            case 18:
                FocusTarget focusTarget = (FocusTarget) arg;
                focusTarget.getClass();
                return Boolean.TRUE;
            case 19:
                LayoutInfo layoutInfo2 = (LayoutInfo) arg;
                return Unit.INSTANCE;
            case 20:
                ImageValue image = null;
                // The resource ID is fixed; a missing drawable leads to Errors.illegalArgument,
                // and image stays null for the return.
                Drawable drawable = CoreUtils.getDrawable(((ContextHolder) arg).context, 2131231168);
                if (drawable != null) {
                    image = BitmapDecoder.toImage(drawable);
                } else {
                    Errors.illegalArgument(Strings.concat("Invalid resource ID: ", 2131231168));
                }
                return image;
            case 21:
                char dash = ((Character) arg).charValue();
                return Boolean.valueOf(dash == '-');
            case 22:
                char dash2 = ((Character) arg).charValue();
                return Boolean.valueOf(dash2 == '-');
            case 23:
                char timeSeparator = ((Character) arg).charValue();
                // Accepts the time separator in either case.
                return Boolean.valueOf(timeSeparator == 'T' || timeSeparator == 't');
            case 24:
                char colon = ((Character) arg).charValue();
                return Boolean.valueOf(colon == ':');
            case 25:
                char colon2 = ((Character) arg).charValue();
                return Boolean.valueOf(colon2 == ':');
            case 26:
                char digit = ((Character) arg).charValue();
                // ':' is the character right after '9', so this range is exactly '0' to '9'.
                return Boolean.valueOf('0' <= digit && digit < ':');
            case 27:
                SchemaBuilder buildSchema = (SchemaBuilder) arg;
                buildSchema.getClass();
                DescriptorLambda primitiveDescriptor = new DescriptorLambda((byte) 24);
                // Five elements are registered in this order, each wrapped in a LazyDescriptor
                // over a DescriptorLambda of kind 24 to 28.
                SchemaBuilder.element(buildSchema, "JsonPrimitive", new LazyDescriptor(primitiveDescriptor));
                DescriptorLambda nullDescriptor = new DescriptorLambda((byte) 25);
                SchemaBuilder.element(buildSchema, "JsonNull", new LazyDescriptor(nullDescriptor));
                DescriptorLambda literalDescriptor = new DescriptorLambda((byte) 26);
                SchemaBuilder.element(buildSchema, "JsonLiteral", new LazyDescriptor(literalDescriptor));
                DescriptorLambda objectDescriptor = new DescriptorLambda((byte) 27);
                SchemaBuilder.element(buildSchema, "JsonObject", new LazyDescriptor(objectDescriptor));
                DescriptorLambda arrayDescriptor = new DescriptorLambda((byte) 28);
                SchemaBuilder.element(buildSchema, "JsonArray", new LazyDescriptor(arrayDescriptor));
                return Unit.INSTANCE;
            case 28:
                Map.Entry entry = (Map.Entry) arg;
                entry.getClass();
                String key = (String) entry.getKey();
                JsonValue value = (JsonValue) entry.getValue();
                StringBuilder sb = new StringBuilder();
                // Builds key:value, with the key written by TextQuoter.quote and the value
                // appended through its string form.
                TextQuoter.quote(sb, key);
                sb.append(':');
                sb.append(value);
                return sb.toString();
            default:
                ((Integer) arg).getClass();
                return null;
        }
    }
}
