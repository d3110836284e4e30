/*
 * Holds a mix of static helpers plus a small abstract offset navigator. Subclasses supply
 * previousOffset and nextOffset, and the OffsetNavigator methods at the end are built on those
 * two. The static helpers fall into groups: packed-color space-id normalization, offset-mapping
 * range checks, an int max-heap over IntHeap (pushValue, popMin), and a ScatterValueMap in which a
 * key holds one value or a ValueSet (putValue, removeValue, removeAllValues). Further groups cover
 * reflection-based KSerializer lookup, Compose composables written against Composer groups, and
 * byte-buffer parsing of units sized by LEB128 values. The only shared state is the set of static
 * constants built once in the static initializer, and reflection or hashing failures leave through
 * sneakyThrow without being wrapped.
 */
package unnamed;

import android.content.Context;
import kotlinx.coroutines.channels.BufferOverflow;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.widget.EdgeEffect;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

import kotlin.Unit;
import org.jellyfin.sdk.model.api.BaseItemDto;

import sun.misc.Unsafe;

public abstract class Icon implements OffsetNavigator {
   /**
    * A TypedArray obtained with one of these arrays indexes values by position in the array. For
    * example, index 2 of vectorDrawableAttrs reads height, so reordering entries changes what
    * every index reads.
    */
   public static final int[] vectorDrawableAttrs = {android.R.attr.name, android.R.attr.tint, android.R.attr.height,
         android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
         android.R.attr.viewportWidth, android.R.attr.viewportHeight};
   public static final int[] vectorGroupAttrs = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
         android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
         android.R.attr.translateY};
   public static final int[] vectorPathAttrs = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
         android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
         android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
         android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
         android.R.attr.fillAlpha, android.R.attr.fillType};
   public static final int[] vectorClipPathAttrs = {android.R.attr.name, android.R.attr.pathData};
   /**
    * Each of these is set once in the static initializer by wrapping a lambda object in a
    * ComposableLambda under its own int key.
    */
   public static final ComposableLambda LAMBDA_1;
   public static final ComposableLambda LAMBDA_2;
   public static final ComposableLambda LAMBDA_3;
   public static final ComposableLambda LAMBDA_4;
   public static final ComposableLambda LAMBDA_5;
   public static final ComposableLambda LAMBDA_6;
   public static final ComposableLambda LAMBDA_7;
   public static final ComposableLambda LAMBDA_8;
   public static final ComposableLambda LAMBDA_9;
   public static final ComposableLambda LAMBDA_10;
   public static final ComposableLambda LAMBDA_11;
   public static final ComposableLambda LAMBDA_12;
   public static final ComposableLambda LAMBDA_13;
   public static final ComposableLambda LAMBDA_14;
   public static final ComposableLambda LAMBDA_15;
   public static final ComposableLambda LAMBDA_16;
   public static final ComposableLambda LAMBDA_17;
   public static final ComposableLambda LAMBDA_18;
   public static final ComposableLambda LAMBDA_19;
   public static final ComposableLambda LAMBDA_20;
   public static final ComposableLambda LAMBDA_21;
   public static final ComposableLambda LAMBDA_22;
   public static final ComposableLambda LAMBDA_23;
   public static final ComposableLambda LAMBDA_24;
   public static final ComposableLambda LAMBDA_25;
   public static final Object LOCK;
   /**
    * ThemeBackground passes this object as the last argument to applyBackground when it has no
    * image.
    */
   public static final HolderLock HOLDER;
   public static final OffsetRange EMPTY_RANGE;

   // Ids up to 15 pass through; the rest are converted or shifted down by one.
   public static final long normalizeFlagsForward(long color) {
      // The low six bits of the packed color hold the space id, in the range 0 to 63.
      long id = 0x3FL & color;
      int spaceId = (int) id;
      if (spaceId <= 15) {
         return color;
      } else if (spaceId == ColorSpaceIds.NO_PLATFORM_SPACE.id) {
         return ColorUtils.convertToSrgb(color);
      } else if (spaceId != ColorSpaceIds.API34_PRIMARY.id && spaceId != ColorSpaceIds.API34_SECONDARY.id || Build.VERSION.SDK_INT >= 34) {
         // The API 36 space is also converted to sRGB when the device runs below SDK 36.
         if (spaceId == ColorSpaceIds.API36_SPACE.id && Build.VERSION.SDK_INT < 36) {
            return ColorUtils.convertToSrgb(color);
         }

         // The six id bits are cleared and id minus one is written in their place, while the upper
         // 58 bits are kept. For example, id 20 becomes 19. Because & binds tighter than |, this
         // is (color & ~0x3F) | (id - 1), and since id is at least 16 here, the result still fits
         // in six bits.
         return color & ~0x3FL | id - 1L;
      } else {
         return ColorUtils.convertToSrgb(color);
      }
   }

   public static final long normalizeFlagsBackward(long color) {
      int spaceId = (int) (0x3FL & color);
      // Only the API 36 space and the two remapped ids are first converted to REMAP_TARGET. Every
      // other id goes straight to the forward rules.
      if (spaceId != ColorSpaceIds.API36_SPACE.id && spaceId != ColorSpaceIds.REMAPPED_PRIMARY.id && spaceId != ColorSpaceIds.REMAPPED_SECONDARY.id) {
         return normalizeFlagsForward(color);
      }
      // The converted color still passes through the forward rules, so its new id is again checked
      // against the running SDK.
      return normalizeFlagsForward(ColorUtils2.convert(color, ColorSpaceIds.REMAP_TARGET));
   }

   /**
    * The accepted range is closed, 0 to length, so an offset equal to the length (just past the
    * last character) passes. With length 5, offsets 0 through 5 pass, while -1 and 6 fail.
    */
   public static final void checkOriginalToTransformed(int offset, int length, int source) {
      if (!(offset >= 0 && offset <= length)) {
         // source is the offset that was mapped and offset is the result, so the message reads as
         // source -> offset.
         StateChecks.fail(StringHelpers.buildMessage("OffsetMapping.originalToTransformed returned invalid mapping: ", source, " -> ", offset,
               " is not in range of transformed text [0, ").append(length).append("]").toString());
      }
   }

   /**
    * The same closed-range rule applies, but length here is the original text's length.
    */
   public static final void checkTransformedToOriginal(int offset, int length, int source) {
      if (!(offset >= 0 && offset <= length)) {
         StateChecks.fail(StringHelpers.buildMessage("OffsetMapping.transformedToOriginal returned invalid mapping: ", source, " -> ", offset,
               " is not in range of original text [0, ").append(length).append("]").toString());
      }
   }

   /**
    * previousBoundary treats -1 from this method as meaning no earlier offset exists.
    */
   public abstract int previousOffset(int offset);

   /**
    * nextBoundary treats -1 from this method as meaning no later offset exists.
    */
   public abstract int nextOffset(int offset);

   // Removes the top value and every copy of it left at the top, then returns it.
   public static final int popMin(IntHeap heap) {
      int size = heap.size;
      // The root is read before any size check, so callers must pass a heap with at least one
      // element.
      int top = heap.get(0);
      // The loop repeats while the root still equals the removed value. Copies that got past
      // pushValue's duplicate filter are therefore all drained in one call.
      while (heap.size != 0 && heap.get(0) == top) {
         int currentSize = heap.size;
         if (currentSize == 0) {
            ThrowHelper.failEmpty("IntList is empty.");
            return 0;
         }

         int[] content = heap.content;
         currentSize--;
         // The last element moves into the root slot and the last slot is dropped, shrinking the
         // heap by one before the sift down.
         heap.set(0, content[currentSize]);
         heap.removeAt(heap.size - 1);
         int newSize = heap.size;
         // Only indices below newSize / 2 have a child, so sifting stops there. With newSize 5,
         // only indices 0 and 1 have children.
         int half = newSize >>> 1;
         int index = 0;
         while (index < half) {
            int value = heap.get(index);
            // The children of index i sit at 2i + 1 (left) and 2i + 2 (right); for i = 1 these are
            // 3 and 4.
            int right = (index + 1) * 2;
            int left = right - 1;
            int leftValue = heap.get(left);
            // The right child is considered only if it exists. When it beats the left, it is the
            // only swap candidate, and if it does not beat the parent the sift ends.
            if (right < newSize) {
               int rightValue = heap.get(right);
               if (rightValue > leftValue) {
                  if (rightValue > value) {
                     heap.set(index, rightValue);
                     heap.set(right, value);
                     index = right;
                     continue;
                  }
                  break;
               }
            }

            // Otherwise the left child decides. A parent at least as large stays put, which keeps
            // every parent at least as large as its children, so the root holds the largest value.
            if (leftValue <= value) {
               break;
            }

            // The child's value moves up, the old parent value moves down, and sifting continues
            // from the child's index.
            heap.set(index, leftValue);
            heap.set(left, value);
            index = left;
         }
      }

      return top;
   }

   public static final void pushValue(IntHeap heap, int value) {
      // Only the root and the last element are compared, so a copy sitting elsewhere in the heap
      // is still added. popMin drains such copies once they reach the root.
      if (heap.size != 0 && (heap.get(0) == value || heap.get(heap.size - 1) == value)) {
         return;
      }

      // The value is appended, then sifted up: each smaller parent is copied one level down, and
      // the value itself is written once, at its final index.
      int index = heap.size;
      heap.add(value);
      int parent;
      for (; index > 0; index = parent) {
         // The parent of index i is (i + 1) / 2 - 1, the same as (i - 1) / 2. Index 4 gives (5 >>>
         // 1) - 1 = 1.
         parent = (index + 1 >>> 1) - 1;
         int parentValue = heap.get(parent);
         // Stopping at the first parent that is at least as large keeps the max-heap order.
         if (value <= parentValue) {
            break;
         }

         heap.set(index, parentValue);
      }

      heap.set(index, value);
   }

   /**
    * Returns a new empty map for use with putValue, removeValue and removeAllValues, where each
    * key holds either one value or a ValueSet.
    */
   public static ScatterValueMap newValueMap() {
      long[] emptyControl = ScatterMapConstants.EMPTY_CONTROL;
      return new ScatterValueMap();
   }

   public static final void navigateToItem(UUID itemId, TypefaceHolder api) {
      // Hands api and itemId to a SuspendCall and launches it in a scope built over the IO
      // dispatcher. The job returned by launch is discarded.
      CoroutineLauncher.launch(Bits.scopeOf(DispatcherHolder2.IO), null, null, new SuspendCall(api, itemId, null, (byte) 22), 3);
   }

   public static final void loadItemDetails(DetailFragment fragment, BaseItemDto item, boolean enabled) {
      StorageLambda firstLambda = new StorageLambda(fragment, (byte) 6);
      LazyInitMode mode = LazyInitMode.SYNCHRONIZED;
      // Both lazies are created here but not evaluated; ItemActionCoroutine receives them.
      // SYNCHRONIZED mode lets only one thread run each initializer.
      LazyValue2 firstLazy = BitmapDecoder.lazy(mode, firstLambda);
      LazyValue2 secondLazy = BitmapDecoder.lazy(mode, new StorageLambda(fragment, (byte) 7));
      // The coroutine runs in the lifecycle scope of fragment.scopeOwner, so its life is tied to
      // that owner.
      CoroutineLauncher.launch(ScopeHelpers.lifecycleScope(fragment.scopeOwner), null, null, new ItemActionCoroutine(item, enabled, firstLazy, fragment, secondLazy, null), 3);
   }

   public static final boolean removeValue(ScatterValueMap map, Object key, Object value) {
      Object current = map.get(key);
      // A key with no stored value reports false, and nothing changes.
      if (current == null) {
         return false;
      }

      // For a key holding a ValueSet, only this value leaves the set. The key itself is removed
      // once the set empties, so no key is left mapping to an empty set.
      if (current instanceof ValueSet) {
         ValueSet set = (ValueSet) current;
         boolean removed = set.remove(value);
         if (removed && set.isEmpty()) {
            map.remove(key);
         }

         return removed;
      }

      // A single stored value is matched with equals here, whereas removeAllValues matches with
      // identity.
      if (current.equals(value)) {
         map.remove(key);
         return true;
      }

      return false;
   }

   // Walks every occupied slot using the map's control bytes.
   public static final void removeAllValues(ScatterValueMap map, Object value) {
      long[] control = map.control;
      // The last control word is never scanned; groups 0 through length - 2 are. An array with
      // fewer than two words leaves nothing to scan.
      int lastGroup = control.length - 2;
      if (lastGroup >= 0) {
         int group = 0;
         while (true) {
            long word = control[group];
            // This expression keeps bit 7 of a byte only where that control byte has bit 7 set and
            // bit 0 clear. A group whose result equals the constant is skipped without visiting
            // its slots.
            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
               // This gives 8 slots for every group before lastGroup and 7 for lastGroup. Before
               // the end, group - lastGroup is negative, so its complement is non-negative and >>>
               // 31 yields 0. At lastGroup, ~0 is -1 and >>> 31 yields 1.
               int slots = 8 - (~(group - lastGroup) >>> 31);
               for (int slot = 0; slot < slots; slot++) {
                  // A control byte below 128 (high bit clear) is treated as an occupied slot. The
                  // low byte of word always belongs to the current slot.
                  if ((0xffL & word) < 128L) {
                     // Each group covers eight slots, so group 2, slot 3 is index 19.
                     int index = (group << 3) + slot;
                     Object key = map.keys[index];
                     Object stored = map.values[index];
                     boolean remove;
                     if (stored instanceof ValueSet) {
                        ValueSet set = (ValueSet) stored;
                        set.remove(value);
                        remove = set.isEmpty();
                     } else {
                        // Identity comparison: a single stored value is removed only if it is the
                        // very same object.
                        remove = stored == value;
                     }

                     if (remove) {
                        // The removal happens mid-scan, but word is a local copy, so the remaining
                        // slots of this group are still read from the value loaded before the
                        // removal.
                        map.removeAt(index);
                     }
                  }

                  // Shifts the next slot's control byte into the low eight bits.
                  word >>= 8;
               }

               // Only lastGroup has fewer than 8 slots, so this return ends the scan right after
               // it.
               if (slots != 8) {
                  return;
               }
            }

            // This also ends the scan when lastGroup was skipped whole by the check above.
            if (group == lastGroup) {
               return;
            }

            group++;
         }
      }
   }

   // Claims a reusable task from the continuation, or creates a new one.
   public static final CancellableTask tryLinkWaiter(TaskContinuation continuation) {
      // A continuation that is not a WaiterNode has no reusable slot, so a new task is built with
      // 1 as its first argument.
      if (!(continuation instanceof WaiterNode)) {
         return new CancellableTask(1, continuation);
      }

      WaiterNode node = (WaiterNode) continuation;
      long offset = WaiterNode.REUSABLE_OFFSET;
      Unsafe unsafe;
      CancellableTask result;
      CancellableTask claimed;
      outer:
      while (true) {
         unsafe = UnsafeAccess.UNSAFE;
         // Each pass reads the node's reusable slot with volatile semantics and loops until one of
         // the cases below leaves.
         Object state = unsafe.getObjectVolatile(node, offset);
         result = null;
         StateMarker claimedMarker = Sentinels.REUSABLE_CLAIMED;
         // For an empty slot, the claimed marker is stored and the loop exits with nothing
         // claimed, which leads to a new task at the end.
         if (state == null) {
            unsafe.putObjectVolatile(node, offset, claimedMarker);
            claimed = null;
            break;
         }

         // A task in the slot is taken by compare-and-swap to the claimed marker. The inner loop
         // retries while the slot still holds that same task; if the slot changed, the outer loop
         // rereads it and decides again.
         if (state instanceof CancellableTask) {
            do {
               unsafe = UnsafeAccess.UNSAFE;
               if (unsafe.compareAndSwapObject(node, WaiterNode.REUSABLE_OFFSET, state, claimedMarker)) {
                  claimed = (CancellableTask) state;
                  break outer;
               }
            } while (unsafe.getObjectVolatile(node, offset) == state);
            continue;
         }

         // When the slot holds the claimed marker or a Throwable, the loop spins and rereads. Any
         // other state is reported through throwIllegalState.
         if (state != claimedMarker && !(state instanceof Throwable)) {
            ExceptionHelpers.throwIllegalState(state, "Inconsistent state ");
            return null;
         }
      }

      if (claimed != null) {
         long stateOffset = CancellableTask.STATE_OFFSET;
         Object taskState = unsafe.getObjectVolatile(claimed, stateOffset);
         // A claimed task whose state is a CancelledState with a cause is released and not reused.
         if (taskState instanceof CancelledState && ((CancelledState) taskState).cause != null) {
            claimed.releaseClaimedReusable();
         } else {
            // Before the task is handed out, its decision field is written and its state is reset
            // to Marker.INSTANCE, both with volatile stores.
            unsafe.putIntVolatile(claimed, CancellableTask.DECISION_OFFSET, 536870911);
            unsafe.putObjectVolatile(claimed, stateOffset, Marker.INSTANCE);
            result = claimed;
         }

         if (result != null) {
            return result;
         }
      }

      // Reached when the slot was empty or the claimed task was cancelled. The new task gets 2 as
      // its first argument, unlike the 1 used on the non-WaiterNode path.
      return new CancellableTask(2, continuation);
   }

   public static final void putValue(ScatterValueMap map, Object key, Object value) {
      // A negative index means the key is absent, and ~index gives the slot to fill, so -4 becomes
      // slot 3.
      int index = map.indexOf(key);
      boolean absent = index < 0;

      Object existing;
      if (absent) {
         existing = null;
      } else {
         existing = map.values[index];
      }

      // existing is null both for an absent key and for a present key mapped to null. In both
      // cases value is stored as is.
      if (existing != null) {
         if (existing instanceof ValueSet) {
            ((ValueSet) existing).add(value);
            // An existing set gets value added in place and stays the stored object.
            value = existing;
         } else if (existing != value) {
            ValueSet set = new ValueSet();
            set.add(existing);
            set.add(value);
            value = set;
         } else {
            // Putting the same object again changes nothing, so repeated puts keep a single value.
            value = existing;
         }
      }

      // A new key fills both keys and values at slot ~index; an existing key only has its value
      // replaced.
      if (absent) {
         int slot = ~index;
         map.keys[slot] = key;
         map.values[slot] = value;
         return;
      }

      map.values[index] = value;
   }

   public static final Object runSuspendBlocking(SuspendAction collector, SuspendBlock block, ByteKindedState continuation) {
      int bufferSize = FlowConstants.DEFAULT_BUFFER;
      PairedFlowCollector producer = new PairedFlowCollector(block, null, (byte) 0);
      BufferOverflow overflow = BufferOverflow.SUSPEND;
      EmptyContextHolder context = EmptyContextHolder.INSTANCE;
      // A callback flow is built from the producer and the collector, buffered, and collected into
      // NoOpCollector. Its items are dropped, so the result of collect matters only as a
      // suspension signal.
      Object result = UiFlowHelpers.buffer(new CallbackChannelFlow(producer, collector, context, -2, overflow), 0)
            .collect(NoOpCollector.INSTANCE, continuation);
      Unit unit = UnitValue.INSTANCE;
      SuspendMarkers suspended = SuspendMarkers.COROUTINE_SUSPENDED;
      // Any result other than COROUTINE_SUSPENDED becomes Unit. Callers therefore see either the
      // marker (suspended, to resume later) or Unit (finished).
      if (result != suspended) {
         result = unit;
      }

      if (result == suspended) {
         return result;
      }

      return unit;
   }

   public static final Object invokeSafely(FlowValue value, SuspendAction action, ByteKindedState continuation) {
      try {
         // An ExceptionWrapper carries a failure, and its exception is rethrown instead of running
         // the action.
         if (value instanceof ExceptionWrapper) {
            throw ((ExceptionWrapper) value).exception;
         }

         Object result = action.run(value, continuation);
         // The suspension marker is passed back unchanged so the caller suspends; any other result
         // collapses to Unit.
         if (result == SuspendMarkers.COROUTINE_SUSPENDED) {
            return result;
         }

         return UnitValue.INSTANCE;
      } catch (Throwable thrown) {
         // Failures from the wrapper or from the action propagate unwrapped through sneakyThrow.
         throw sneakyThrow(thrown);
      }
   }

   public static final KSerializer findSerializer(TypeKey type, KSerializer... typeArgumentsSerializers) {
      try {
         // The type key is reduced to a Class, and the serializer arguments are copied with
         // Arrays.copyOf before use.
         Class rawClass = AuthenticateMethod.rawClassOf(type);
         KSerializer[] arguments = Arrays.copyOf(typeArgumentsSerializers, typeArgumentsSerializers.length);
         // An enum with neither annotation gets a serializer built from its canonical name and
         // constants, before any companion lookup. An annotated enum goes through the lookups
         // below.
         if (rawClass.isEnum() && rawClass.getAnnotation(SerializableAnnotation.class) == null
               && rawClass.getAnnotation(SerializerAnnotation.class) == null) {
            Object[] enumConstants = rawClass.getEnumConstants();
            String canonicalName = rawClass.getCanonicalName();
            Enum[] constants = (Enum[]) enumConstants;
            return new EnumValueSerializer(canonicalName, constants);
         }

         KSerializer[] companionArguments = Arrays.copyOf(arguments, arguments.length);
         PolymorphicValueSerializer polymorphic = null;
         Object companion = null;
         try {
            // getDeclaredField sees only a field declared on rawClass itself and named exactly
            // Companion. Any failure here, such as a missing or instance field, leaves companion
            // null.
            Field declaredField = rawClass.getDeclaredField("Companion");
            declaredField.setAccessible(true);
            companion = declaredField.get(null);
         } catch (Throwable ignored) {
            // no companion object
         }

         KSerializer serializer;
         if (companion == null) {
            serializer = null;
         } else {
            // The companion's serializer method is matched by argument count; see
            // findSerializerMethod.
            serializer = findSerializerMethod(companion, Arrays.copyOf(companionArguments, companionArguments.length));
         }

         if (serializer == null) {
            String canonicalName = rawClass.getCanonicalName();
            objectLookup:
            {
               // The INSTANCE lookup is skipped for classes with no canonical name, such as local
               // or anonymous classes, and for names starting with java. or kotlin.
               if (canonicalName != null && !StringMatching.startsWith(canonicalName, "java.", false)
                     && !StringMatching.startsWith(canonicalName, "kotlin.", false)) {
                  Field[] declaredFields = rawClass.getDeclaredFields();
                  int length = declaredFields.length;
                  Field instanceField = null;
                  int index = 0;
                  int found = 0;
                  while (true) {
                     if (index < length) {
                        Field candidate = declaredFields[index];
                        // A field qualifies only if it is named INSTANCE, has rawClass itself as
                        // its type, and is static. Any other field is stepped over.
                        if (!MetadataParser.areEqual(candidate.getName(), "INSTANCE") || !MetadataParser.areEqual(candidate.getType(), rawClass)
                              || !java.lang.reflect.Modifier.isStatic(candidate.getModifiers())) {
                           index++;
                           continue;
                        }

                        if (found == 0) {
                           found = 1;
                           instanceField = candidate;
                           index++;
                           continue;
                        }

                        // A second qualifying field clears the choice, so two INSTANCE fields
                        // count as none. A scan that ends with found == 0 also leaves null.
                        instanceField = null;
                     } else if (found == 0) {
                        instanceField = null;
                     }

                     if (instanceField == null) {
                        break;
                     }

                     // The field is read without setAccessible. An exception here is not caught
                     // locally and leaves through the outer catch.
                     Object instance = instanceField.get(null);
                     // getMethods lists public methods, inherited ones included, unlike
                     // getDeclaredMethod in findSerializerMethod.
                     Method[] methods = rawClass.getMethods();
                     int methodCount = methods.length;
                     Method serializerMethod = null;
                     int methodIndex = 0;
                     int methodFound = 0;
                     while (true) {
                        if (methodIndex < methodCount) {
                           Method candidateMethod = methods[methodIndex];
                           if (!MetadataParser.areEqual(candidateMethod.getName(), "serializer")) {
                              methodIndex++;
                              continue;
                           }

                           Class[] parameterTypes = candidateMethod.getParameterTypes();
                           // Only a method with no parameters whose declared return type is
                           // exactly KSerializer counts. Overloads that take arguments are
                           // skipped.
                           if (parameterTypes.length != 0 || !MetadataParser.areEqual(candidateMethod.getReturnType(), KSerializer.class)) {
                              methodIndex++;
                              continue;
                           }

                           // Likewise, exactly one public no-argument serializer() returning
                           // KSerializer is required.
                           if (methodFound == 0) {
                              methodFound = 1;
                              serializerMethod = candidateMethod;
                              methodIndex++;
                              continue;
                           }
                        } else if (methodFound != 0) {
                           break;
                        }

                        // Reached on a second match or when the scan ends with no match; either
                        // way no method is chosen.
                        serializerMethod = null;
                        break;
                     }

                     if (serializerMethod == null) {
                        break;
                     }

                     // The method is invoked on the INSTANCE object with a null argument array,
                     // which reflection treats as no arguments.
                     Object result = serializerMethod.invoke(instance, null);
                     if (result instanceof KSerializer) {
                        serializer = (KSerializer) result;
                        // A KSerializer result jumps past the reset below and keeps the
                        // serializer. Every other exit from this block sets it back to null.
                        break objectLookup;
                     }

                     break;
                  }
               }

               serializer = null;
            }

            if (serializer == null) {
               KSerializer[] namedArguments = Arrays.copyOf(arguments, arguments.length);
               Field[] declaredFields = rawClass.getDeclaredFields();
               int length = declaredFields.length;
               int index = 0;
               Field companionField;
               while (true) {
                  if (index >= length) {
                     companionField = null;
                     break;
                  }

                  companionField = declaredFields[index];
                  // Unlike the INSTANCE search, this takes the first static field whose type
                  // carries CompanionMarker, with no uniqueness check.
                  if (java.lang.reflect.Modifier.isStatic(companionField.getModifiers()) && companionField.getType().getAnnotation(CompanionMarker.class) != null) {
                     break;
                  }

                  index++;
               }

               Object namedCompanion;
               if (companionField != null) {
                  try {
                     // Failures from setAccessible or get are swallowed here, so an unreadable
                     // companion just moves on to the nested-class lookup.
                     companionField.setAccessible(true);
                     namedCompanion = companionField.get(null);
                  } catch (Throwable e) {
                     namedCompanion = null;
                  }
               } else {
                  namedCompanion = null;
               }

               // The assignment inside the condition keeps the companion's serializer when one is
               // found. The nested-class lookup runs only when there is no companion or it yields
               // null.
               if (namedCompanion == null
                     || (serializer = findSerializerMethod(namedCompanion, Arrays.copyOf(namedArguments, namedArguments.length))) == null) {
                  try {
                     Class[] declaredClasses = rawClass.getDeclaredClasses();
                     int classCount = declaredClasses.length;
                     Class serializerClass = null;
                     int classIndex = 0;
                     int classFound = 0;
                     while (true) {
                        if (classIndex < classCount) {
                           Class candidateClass = declaredClasses[classIndex];
                           // Nested classes are matched by the simple name $serializer; as with
                           // INSTANCE, two matches count as none.
                           if (!candidateClass.getSimpleName().equals("$serializer")) {
                              classIndex++;
                              continue;
                           }

                           if (classFound == 0) {
                              classFound = 1;
                              serializerClass = candidateClass;
                              classIndex++;
                              continue;
                           }
                        } else if (classFound != 0) {
                           break;
                        }

                        serializerClass = null;
                        break;
                     }

                     Field instanceField;
                     Object instance;
                     // getField sees only a public INSTANCE and throws NoSuchFieldException rather
                     // than returning null; the catch below turns that into null.
                     if (serializerClass != null && (instanceField = serializerClass.getField("INSTANCE")) != null) {
                        instance = instanceField.get(null);
                     } else {
                        instance = null;
                     }

                     // An INSTANCE that is not a KSerializer is ignored.
                     if (instance instanceof KSerializer) {
                        serializer = (KSerializer) instance;
                     } else {
                        serializer = null;
                     }
                  } catch (NoSuchFieldException e) {
                     serializer = null;
                  }
               }

               if (serializer != null) {
                  return serializer;
               }

               // This is the fallback when every lookup fails. Without SerializerAnnotation, a
               // polymorphic serializer is built only if SerializableAnnotation names
               // PolymorphicValueSerializer in with(); otherwise polymorphic, still null, is
               // returned.
               if (rawClass.getAnnotation(SerializerAnnotation.class) == null) {
                  SerializableAnnotation annotation = (SerializableAnnotation) rawClass.getAnnotation(SerializableAnnotation.class);
                  if (annotation == null
                        || !ClassReferences.kotlinClass(annotation.with()).equals(ClassReferences.kotlinClass(PolymorphicValueSerializer.class))) {
                     return polymorphic;
                  }
               }

               // Reached when SerializerAnnotation is present or SerializableAnnotation selects
               // the polymorphic serializer. The result wraps rawClass's Kotlin class.
               TypeKey kotlinClass = ClassReferences.kotlinClass(rawClass);
               polymorphic = new PolymorphicValueSerializer(kotlinClass);
               return polymorphic;
            }
         }

         // Reached when the Companion field's serializer method or the INSTANCE object lookup
         // produced a serializer.
         return serializer;
      } catch (Throwable thrown) {
         // Checked reflection exceptions leave unwrapped through sneakyThrow.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Looks up serializer with one KSerializer parameter per argument, so two arguments require
    * serializer(KSerializer, KSerializer). getDeclaredMethod does not see inherited
    * methods. Returns null when no such method exists or its result is not a KSerializer.
    */
   public static final KSerializer findSerializerMethod(Object companion, KSerializer... typeArgumentsSerializers) {
      try {
         try {
            int length = typeArgumentsSerializers.length;
            int index = 0;
            Class[] parameterTypes;
            // With no arguments the parameter list is empty, which matches only a serializer
            // method without parameters.
            if (length == 0) {
               parameterTypes = new Class[0];
            } else {
               int count = typeArgumentsSerializers.length;
               parameterTypes = new Class[count];
               for (; index < count; index++) {
                  parameterTypes[index] = KSerializer.class;
               }
            }

            // The method is looked up on the companion's runtime class, not on the class being
            // serialized, and the arguments are copied before the call.
            Object result = companion.getClass().getDeclaredMethod("serializer", Arrays.copyOf(parameterTypes, parameterTypes.length))
                  .invoke(companion, Arrays.copyOf(typeArgumentsSerializers, typeArgumentsSerializers.length));
            if (result instanceof KSerializer) {
               return (KSerializer) result;
            }
         } catch (NoSuchMethodException e) {
            // no serializer() on this object
         } catch (InvocationTargetException e) {
            // A failure thrown inside serializer is rewrapped in a new InvocationTargetException
            // that carries the cause's message, or the original message when the cause has none. A
            // wrapper without a cause is rethrown as is.
            Throwable cause = e.getCause();
            if (cause != null) {
               String message;
               throw new InvocationTargetException(cause,
                     (message = cause.getMessage()) == null ? e.getMessage() : message);
            }

            throw e;
         }

         return null;
      } catch (Throwable thrown) {
         // The rebuilt InvocationTargetException is a checked exception, and sneakyThrow lets it
         // escape unchanged.
         throw sneakyThrow(thrown);
      }
   }

   public static final int clampAndStore(float value, float[] target, int index) {
      // value is clamped into [0, 1]. For NaN the comparison value < 0 is false, so NaN is copied
      // through and later stored as NaN.
      float clamped = 0.0F;
      if (!(value < 0.0F)) {
         clamped = value;
      }

      if (clamped > 1.0F) {
         clamped = 1.0F;
      }

      // A value more than about 1.05e-6 outside [0, 1] is stored as NaN instead of being clamped.
      // For example, 1.0000005 clamps to 1.0 and passes, while 1.1 or -0.5 gives NaN.
      if (Math.abs(clamped - value) > 1.05e-06F) {
         clamped = Float.NaN;
      }

      target[index] = clamped;
      // Returns 1 when a usable number was stored and 0 for NaN, so results can be summed to count
      // valid components. index must lie inside target.
      return !Float.isNaN(clamped) ? 1 : 0;
   }

   public static final void BackgroundTransition(int changed, Composer composer) {
      // Every branch below reaches endRestartGroup, so the group opened here is closed on each
      // path.
      composer.startRestartGroup(-486657208);
      if (composer.shouldExecute(changed & 1, changed != 0)) {
         StoreOwner storeOwner = LocalStoreOwner.current(composer);
         // The view model is resolved again when the store owner changes or nothing has been
         // remembered yet.
         boolean invalid = composer.changed(null) | composer.changed(storeOwner);
         Object remembered = composer.rememberedValue();
         Base64Encoder empty = DefaultHolder.DEFAULT;
         // DefaultHolder.DEFAULT is treated here as meaning nothing has been remembered in this
         // slot yet.
         if (invalid || remembered == empty) {
            remembered = SharedHelpers.resolveViewModel(BackgroundViewModel.class, storeOwner, null, null, composer);
            composer.updateRememberedValue(remembered);
         }
         BackgroundViewModel viewModel = (BackgroundViewModel) remembered;
         StateFlowView imageFlow = CommonUtils.asStateFlow(viewModel.backgroundImage);
         // All three flows are collected before the branch, so their state slots appear in the
         // same order on every composition.
         StateValue imageState = StateCollectors.collectAsState(imageFlow, imageFlow.getValue(), composer, 0, 0);
         StateFlowView overlayFlow = CommonUtils.asStateFlow(viewModel.overlayState);
         MutableStateValue overlay = StateCollectors.collectAsState(overlayFlow, overlayFlow.getValue(), composer, 0, 0);
         StateFlowView enabledFlow = CommonUtils.asStateFlow(viewModel.enabled);
         // The crossfade is composed only while enabled is true. The two replace groups use
         // different keys, so the enabled and disabled layouts keep separate slots.
         if ((Boolean) StateCollectors.collectAsState(enabledFlow, enabledFlow.getValue(), composer, 0, 0).getValue()) {
            composer.startReplaceGroup(1805034045);
            ImageBrush image = (ImageBrush) imageState.getValue();
            Object contentKey = composer.rememberedValue();
            // The content-key selector captures nothing, so it is created once and reused.
            if (contentKey == empty) {
               contentKey = new SelectorFunction((byte) 19);
               composer.updateRememberedValue(contentKey);
            }

            // The crossfade animates between background images, and the content lambda receives
            // the remembered overlay state.
            Crossfades.crossfade(image, null, (UnaryFunction) contentKey, null, "BackgroundTransition", null,
                  ComposableLambdas.rememberLambda(241995304, new StateContentLambda(overlay, (byte) 1), composer), composer, 1597824, 42);
            composer.end(false);
         } else {
            composer.startReplaceGroup(1805769210);
            composer.end(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Stores a DefinitionFactory holding changed as the restart block, so the scope can rerun
         // this composable with the same flags.
         scope.block = new DefinitionFactory(changed, (byte) 10);
      }
   }

   public static final void ThemeBackground(int changed, Composer composer) {
      composer.startRestartGroup(-1257931579);
      if (composer.shouldExecute(changed & 1, changed != 0)) {
         Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
         // A change of theme invalidates the cached image, so the drawable is read again.
         boolean themeChanged = composer.changed(context.getTheme());
         Object remembered = composer.rememberedValue();
         if (themeChanged || remembered == DefaultHolder.DEFAULT) {
            // background drawable from the app theme
            TypedArray array = context.getTheme().obtainStyledAttributes(new int[]{2130968801});
            Drawable drawable = array.getDrawable(0);
            // The TypedArray is recycled right after index 0 is read, before the drawable is
            // converted.
            array.recycle();
            // A ColorDrawable and any other drawable are converted to a bitmap with different
            // arguments (1, 1, 4 versus 0, 0, 7).
            if (drawable instanceof ColorDrawable) {
               Bitmap bitmap = BaseNode.drawableToBitmap(drawable, 1, 1, 4);
               remembered = new ImageBrush(bitmap);
            } else if (drawable != null) {
               Bitmap bitmap = BaseNode.drawableToBitmap(drawable, 0, 0, 7);
               remembered = new ImageBrush(bitmap);
            } else {
               // null is remembered too, so a theme without the drawable is not read again until
               // the theme changes.
               remembered = null;
            }

            composer.updateRememberedValue(remembered);
         }

         ImageBrush image = (ImageBrush) remembered;
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         // A null image falls back to a full-size black background built with applyBackground and
         // HOLDER.
         if (image != null) {
            composer.startReplaceGroup(-1449581363);
            BackgroundBox.render(image, null, SizeModifiers.fillMaxSize(modifier, 1.0F), null, composer, 28080, 224);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-1449400633);
            ImageHelper.renderSpacer(AuthenticateMethod.applyBackground(SizeModifiers.fillMaxSize(modifier, 1.0F), ColorUtils2.BLACK, HOLDER), composer, 6);
            composer.end(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new DefinitionFactory(changed, (byte) 11);
      }
   }

   public static Uri buildImageUri(String source) {
      // Builds a content URI for the image provider. Uri.Builder encodes source into the src query
      // parameter, and a fixed v parameter is added.
      Uri uri = new Uri.Builder().scheme("content")
            .authority("org.jellyfin.androidtv.integration.provider.ImageProvider").appendQueryParameter("src", source)
            .appendQueryParameter("v", "0.20.0-beta.3").build();
      return uri;
   }

   public static final void IconWithBadge(long color, Modifier modifier, ShapeProvider shape, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(1335885766);
      // The color's change bits are OR'd into changed: 4 when the color changed, 2 when it did
      // not.
      int dirty = changed | (composer.changedLong(color) ? 4 : 2);
      int modifierDefault = defaults & 2;
      int dirtyWithModifier;
      Modifier currentModifier;
      // When bit value 2 of defaults is set, the modifier is a default and is marked with 0x30.
      // Otherwise its change check adds 32 or 16.
      if (modifierDefault != 0) {
         dirtyWithModifier = dirty | 0x30;
         currentModifier = modifier;
      } else {
         currentModifier = modifier;
         dirtyWithModifier = dirty | (composer.changed(modifier) ? 32 : 16);
      }

      int flags = dirtyWithModifier | 0x80;
      ShapeProvider currentShape;
      // The group is skipped only when the masked flags equal 146 (0x92). That is the unchanged
      // color (2), the unchanged or default modifier (16) and the always-set 0x80, with bit 0
      // clear.
      if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
         composer.startDefaults();
         int resolvedFlags;
         // When bit 0 of changed is set and the defaults are still valid, earlier values are kept.
         // Otherwise the modifier default is applied if requested, and the shape becomes RECTANGLE
         // whatever was passed.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            // ~0x380 clears the shape's three flag bits.
            resolvedFlags = flags & ~0x380;
            currentShape = shape;
         } else {
            if (modifierDefault != 0) {
               currentModifier = ModifierCompanion.INSTANCE;
            }

            currentShape = ShapeDefaults.RECTANGLE;
            resolvedFlags = flags & ~0x380;
         }

         composer.endDefaults();
         // An 18 by 18 box clipped to the resolved shape.
         Modifier clipped = BaseNode.clip(SizeModifiers.size(currentModifier, 18.0F, 18.0F), currentShape);
         SampleSource measurePolicy = ImageHelper.rememberBoxMeasure(JobKey.DEFAULT_ALIGNMENT, false);
         long keyHash = composer.compoundKeyHash;
         // The 64-bit compound key hash is folded into an int by XOR of its two halves.
         int hash = (int) (keyHash ^ keyHash >>> 32);
         LocalMap locals = composer.currentCompositionLocalMap();
         Modifier materialized = AuthenticateMethod.rememberModifierCached(composer, clipped);
         composer.startNode();
         // A new node is created while inserting; on recomposition the existing node is reused,
         // and the setters below update it in this order.
         if (composer.inserting) {
            composer.createNode(LayoutTreeNode.CONSTRUCTOR);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(JobKey.SET_MEASURE_POLICY, composer, measurePolicy);
         NodeUpdater.set(JobKey.SET_LOCAL_MAP, composer, locals);
         Integer hashValue = hash;
         NodeUpdater.set(JobKey.SET_KEY_HASH, composer, hashValue);
         NodeUpdater.reconcile(composer);
         NodeUpdater.set(JobKey.SET_MODIFIER, composer, materialized);
         Modifier canvasModifier = ModifierProvider.INSTANCE.get();
         // colorChanged is true when the color bits equal 4, so the draw lambda is rebuilt only
         // after a color change or on first composition.
         boolean colorChanged = (resolvedFlags & 0xe) == 4;
         Object onDraw = composer.rememberedValue();
         if (colorChanged || onDraw == DefaultHolder.DEFAULT) {
            onDraw = new LongLambda(color, (byte) 3);
            composer.updateRememberedValue(onDraw);
         }

         UiFlowHelpers.drawCanvas(canvasModifier, (UnaryFunction) onDraw, composer, 0);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
         currentShape = shape;
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block captures the resolved modifier and shape, not the raw arguments.
         scope.block = new IconWithBadgeRecompute(color, currentModifier, currentShape, changed, defaults);
      }
   }

   public static final void ContentWithOptions(PlaybackOwner player, ComposableLambda activeContent, Composer composer, int changed) {
      composer.startRestartGroup(2080741862);
      int dirty;
      // A parameter whose bits the caller already set (the 6 or 0x30 masks) skips its own change
      // check.
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(player) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(activeContent) ? 32 : 16;
      }

      // renderOptions receives only the two parameters' flag bits, dirty & 0x7e.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         SerializationHelper.renderOptions(player, activeContent, composer, dirty & 0x7e);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ContentWithOptionsScope(player, activeContent, changed, (byte) 1);
      }
   }

   public static final void ContentCard(Modifier modifier, ComposableLambda content, Composer composer, int changed) {
      composer.startRestartGroup(1980468127);
      // OR'ing 6 marks the modifier slot as already known. When the group runs, ModifierCompanion
      // with 12 padding is used; the passed modifier appears only on the skip path and in the
      // restart block.
      int dirty = changed | 6;
      Modifier currentModifier;
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         currentModifier = ModifierCompanion.INSTANCE;
         Modifier padded = PaddingModifiers.padding(currentModifier, 12.0F);
         SampleSource measurePolicy = ImageHelper.rememberBoxMeasure(JobKey.DEFAULT_ALIGNMENT, false);
         long keyHash = composer.compoundKeyHash;
         int hash = (int) (keyHash ^ keyHash >>> 32);
         LocalMap locals = composer.currentCompositionLocalMap();
         Modifier materialized = AuthenticateMethod.rememberModifierCached(composer, padded);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(LayoutTreeNode.CONSTRUCTOR);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(JobKey.SET_MEASURE_POLICY, composer, measurePolicy);
         NodeUpdater.set(JobKey.SET_LOCAL_MAP, composer, locals);
         Integer hashValue = hash;
         NodeUpdater.set(JobKey.SET_KEY_HASH, composer, hashValue);
         NodeUpdater.reconcile(composer);
         NodeUpdater.set(JobKey.SET_MODIFIER, composer, materialized);
         // The content is drawn through HighlightText with the ambient text style, copied and
         // recoloured to the local content color.
         HighlightText.text(TextStyleSpec.copy((TextStyleSpec) composer.consume(HighlightText.LOCAL_TEXT_STYLE),
                     ((TextStyleHolder) composer.consume(LocalsHolder.LOCAL_CONTENT_COLOR)).contentColor, 0L, null, null, 0L, 0L, null, 16777214),
               ComposableLambdas.rememberLambda(-2004401706, new ContentLambda(content, (byte) 4), composer), composer, 48);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
         currentModifier = modifier;
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ContentCardScope(currentModifier, content, changed, (byte) 0);
      }
   }

   public static final DeviceInfo hashSha1(DeviceInfo info, String suffix) {
      try {
         // The digest covers deviceId + "+" + suffix in UTF-8, and a missing algorithm is rethrown
         // through sneakyThrow.
         MessageDigest digest = MessageDigest.getInstance("SHA-1");
         byte[] bytes = SharedHelpers.concat(info.deviceId, "+", suffix).getBytes(TextCharsets.UTF_8);
         digest.update(bytes);
         byte[] hash = digest.digest();
         StringBuilder builder = new StringBuilder();
         builder.append("");
         int count = 0;
         for (byte value : hash) {
            if (++count > 1) {
               builder.append("");
            }
            // %02x on a Byte prints its unsigned form, so -1 becomes ff and every byte yields
            // exactly two lowercase hex characters (40 for SHA-1).
            builder.append(String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1)));
         }
         builder.append("");
         String hex = builder.toString();
         String name = info.deviceName;
         // Only the id is replaced; the name is kept, and the same id and suffix always give the
         // same hex.
         return new DeviceInfo(hex, name);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static final void AnimatedToggle(boolean visible, ComposableLambda options, Modifier modifier, Float alpha, ToggleColors colors, Composer composer, int changed) {
      composer.startRestartGroup(-1960783904);
      // Each parameter has a three-bit slot: visible at 1, options at 4, modifier at 7, alpha at
      // 10 and colors at 13. Modifier and colors are pre-marked with 0x180 and 0x2000, while
      // visible and alpha add their change bits.
      int dirty = changed | (composer.changedBoolean(visible) ? 4 : 2) | 0x180 | (composer.changed(alpha) ? 2048 : 1024) | 0x2000;
      Modifier currentModifier;
      ToggleColors currentColors;
      // 0x2493 keeps bit 0 and the unchanged bit of each slot. 9362 (0x2492) is the pattern where
      // every slot is unchanged and bit 0 is clear.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
         composer.startDefaults();
         int resolvedFlags;
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            currentModifier = modifier;
            resolvedFlags = dirty & ~0xe000;
            currentColors = colors;
         } else {
            long black = ColorUtils2.BLACK;
            long halfBlack = ColorUtils2.withAlpha(black, 0.5F);
            long unspecified = ColorUtils2.UNSPECIFIED;
            long container = ((TextStyleHolder) composer.consume(LocalsHolder.LOCAL_CONTENT_COLOR)).containerColor;
            // The default colors are half-transparent black, unspecified, black, and the local
            // container color.
            currentColors = new ToggleColors(halfBlack, unspecified, black, container);
            currentModifier = ModifierCompanion.INSTANCE;
            resolvedFlags = dirty & ~0xe000;
         }

         composer.endDefaults();
         // The enter animation fades in while scaling in from 0.8. The exit fades out while
         // scaling to 1.2 about CENTER, driven by the spring.
         EnterTransitionSpec enter = AnimationSpecs.fadeIn(null, 3).plus(AnimationSpecs.scaleIn(null, 0.8F, 5));
         ExitTransitionSpec fadeOut = AnimationSpecs.fadeOut(null, 3);
         FloatSpring spring = AnimationFactories.spring(400.0F, 5, null);
         long center = OriginDefaults.CENTER;
         ExitTransitionSpec exit = fadeOut.plus(new ExitTransitionSpec(new TransitionData(null, null, null, new ScaleParams(1.2F, center, spring), null, 119)));
         // The content fills the size and then wraps it, and the lambda receives the resolved
         // colors, alpha and options.
         CommonUtils.animatedVisibility(visible, SizeModifiers.wrapContent(SizeModifiers.fillMaxSize(currentModifier, 1.0F), 2), enter, exit, null,
               ComposableLambdas.rememberLambda(119993864, new StateLambda(currentColors, alpha, options, (byte) 1), composer), composer,
               resolvedFlags & 0xe | 0x30d80, 16);
      } else {
         composer.skipToGroupEnd();
         currentModifier = modifier;
         currentColors = colors;
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new PairDispatcher(visible, options, currentModifier, alpha, currentColors, changed);
      }
   }

   public static float absorbEdgeVelocity(EdgeEffect edgeEffect, float velocity, float threshold, DensityProvider density) {
      float friction = FlingConstants.SCROLL_FRICTION;
      // With f = SCROLL_FRICTION and c the physical coefficient, the fling distance is (f * c) *
      // (0.35 * |velocity| / (f * c)) raised to DECELERATION_RATE / DECELERATION_DENOMINATOR.
      double physicalCoefficient = density.getDensity() * 386.0878F * 160.0F * 0.84F;
      double scaledVelocity = Math.abs(velocity) * 0.35F;
      double frictionCoefficient = FlingConstants.SCROLL_FRICTION * physicalCoefficient;
      double log = Math.log(scaledVelocity / frictionCoefficient);
      float distance = (float) (Math.exp(FlingConstants.DECELERATION_RATE / FlingConstants.DECELERATION_DENOMINATOR * log) * frictionCoefficient);
      int sdk = Build.VERSION.SDK_INT;
      // On API 31 and up, the limit is the edge's current distance times threshold. Below 31 the
      // limit is 0, so only a distance that is not positive takes this branch.
      if (distance <= (sdk >= 31 ? EdgeEffectApi31.getDistance(edgeEffect) : 0.0F) * threshold) {
         int roundedVelocity = ComposableLambdas.roundToInt(velocity);
         if (sdk >= 31) {
            edgeEffect.onAbsorb(roundedVelocity);
            return velocity;
         }

         // Before API 31, the edge absorbs the velocity only when it has finished. The velocity is
         // returned either way.
         if (edgeEffect.isFinished()) {
            edgeEffect.onAbsorb(roundedVelocity);
         }

         return velocity;
      }

      // A fling long enough to pass the limit leaves the edge untouched and returns 0.
      return 0.0F;
   }

   public static final LaunchedJob launchCollector(SourceHandle source, TaskScope scope) {
      // Launches a SourceCollectCoroutine over source in scope and returns the launched job.
      return CoroutineLauncher.launch(scope, null, null, new SourceCollectCoroutine(source, null, (byte) 5), 3);
   }

   // Reads an unsigned LEB128 value of at most eight bytes.
   public static int readLeb128(ByteBuffer buffer) {
      int value = 0;
      for (int index = 0; index < 8; index++) {
         byte current = buffer.get();
         // Each byte adds its low 7 bits at position 7 * index, lowest group first. For example,
         // E5 8E 26 gives 101 + 14 * 128 + 38 * 16384 = 624485. Java takes int shifts of 32 or
         // more mod 32, and a large value can come out negative, which parseObus rejects.
         value |= (current & 0x7f) << index * 7;
         if ((current & 0x80) == 0) {
            return value;
         }
      }
      // Eight bytes that all have the high bit set end the loop with what has accumulated.
      // buffer.get throws BufferUnderflowException if the bytes run out.
      return value;
   }

   // Each unit: header byte, optional extension byte, optional LEB128 size, then the payload.
   public static ArrayList parseObus(ByteBuffer buffer) {
      // Works on a read-only view with its own position, so the caller's buffer position is not
      // moved.
      ByteBuffer reader = buffer.asReadOnlyBuffer();
      ArrayList list = new ArrayList<>();
      while (reader.hasRemaining()) {
         ByteBuffer header = reader.duplicate();
         int type;
         int size;
         try {
            byte first = reader.get();
            // The type is bits 3 to 6 of the first byte. For example, 0x32 gives type 6, with bit
            // 1 (size field) set and bit 2 (extension byte) clear.
            type = first >> 3 & 0xf;
            if ((first >> 2 & 1) != 0) {
               // The extension byte is skipped, not kept.
               reader.get();
            }
            if ((first >> 1 & 1) != 0) {
               size = readLeb128(reader);
            } else {
               // Without a size field, the payload runs to the end of the buffer.
               size = reader.remaining();
            }
         } catch (BufferUnderflowException e) {
            // A truncated header returns the units parsed so far.
            return list;
         }
         // A declared size that is negative or past the limit stops parsing; earlier units are
         // still returned.
         if (size < 0 || size > reader.remaining()) {
            break;
         }
         ((Buffer) header).limit(reader.position());
         // The payload is a view from the current position limited to size bytes, sharing content
         // with the input rather than copying it.
         ByteBuffer payload = reader.duplicate();
         ((Buffer) payload).limit(reader.position() + size);
         list.add(new ObuEntry(type, payload));
         ((Buffer) reader).position(reader.position() + size);
      }
      return list;
   }

   public static final TransformedValue validateIdentityMapping(ThrowHelper transformation, AnnotatedText text) {
      int length = text.text.length();
      String value = text.text;
      // Both lengths come from the same string, and each check passes an offset as its own
      // mapping, so the identity mapping is what gets tested.
      int transformedLength = value.length();
      // Only the first 100 offsets in each direction are checked, plus the end offset. A
      // 250-character text checks 0 to 99 and 250.
      int checkedOriginal = Math.min(length, 100);
      int offset = 0;
      for (int index = 0; index < checkedOriginal; index++) {
         checkOriginalToTransformed(index, transformedLength, index);
      }
      checkOriginalToTransformed(length, transformedLength, length);
      int checkedTransformed = Math.min(transformedLength, 100);
      for (; offset < checkedTransformed; offset++) {
         checkTransformedToOriginal(offset, length, offset);
      }
      checkTransformedToOriginal(transformedLength, length, transformedLength);
      // The result pairs the unchanged text with a range whose start and end both equal the text
      // length, e.g. (7, 7) for length 7.
      return new TransformedValue(text, new OffsetRange(value.length(), value.length()));
   }

   public static final Modifier withInteraction(Modifier modifier, String label, boolean enabled, Composer composer, int defaults) {
      // The tracker is created on first composition and reused from the remembered slot
      // afterwards.
      Object remembered = composer.rememberedValue();
      if (remembered == DefaultHolder.DEFAULT) {
         remembered = new InteractionTracker();
         composer.updateRememberedValue(remembered);
      }
      InteractionTracker tracker = (InteractionTracker) remembered;
      // When bit value 4 of defaults is set, enabled is replaced by false, whatever was passed.
      boolean resolvedEnabled = (defaults & 4) != 0 ? false : enabled;
      // The same tracker feeds both the interaction-source modifier and LabelledElement, so both
      // see the same interactions.
      return SerializationHelper.withInteractionSource(modifier, tracker).then(new LabelledElement(label, tracker, resolvedEnabled));
   }

   public static final boolean startsLookaheadScope(LayoutTreeNode node) {
      // A node without a lookahead anchor never starts a scope. One with an anchor does when its
      // parent is missing or has no anchor, or when the node is detached from its parent's pass.
      if (node.lookaheadAnchor != null) {
         LayoutTreeNode parent = node.getParentNode();
         if ((parent != null ? parent.lookaheadAnchor : null) == null || node.nodeDelegate.detachedFromParentPass) {
            return true;
         }
      }
      return false;
   }

   public static boolean isNotClassFile(NamedEntry entry) {
      // Any entry whose name ends in .class gives false; every other entry gives true.
      return !StringMatching.endsWith(entry.getName(), ".class", true);
   }

   /**
    * The previous offset counts only if another offset exists before it as well. With offsets 0,
    * 3, 6: from 6, previous is 3 and previousOffset(3) is 0, so 3 is returned. From 3,
    * previousOffset(0) is -1, giving -1.
    */
   @Override
   public int previousBoundary(int offset) {
      int previous = previousOffset(offset);
      if (previous == -1 || previousOffset(previous) == -1) {
         return -1;
      }
      return previous;
   }

   /**
    * Mirrors previousBoundary: next is returned only when another offset follows it as well.
    */
   @Override
   public int nextBoundary(int offset) {
      int next = nextOffset(offset);
      if (next == -1 || nextOffset(next) == -1) {
         return -1;
      }
      return next;
   }

   /**
    * next and previous delegate directly, without the second-step check the boundary methods make.
    */
   @Override
   public int next(int offset) {
      return nextOffset(offset);
   }

   @Override
   public int previous(int offset) {
      return previousOffset(offset);
   }

   /**
    * The cast to T is erased, so the original Throwable is thrown unchanged, even a checked one.
    * The return type lets callers write throw sneakyThrow(...) so the compiler knows the path
    * ends.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      // Byte tags repeat across lambda classes, such as 11 in both KeyedLambda and SwitchLambda,
      // so a tag only has meaning together with its class. Each ComposableLambda is given its own
      // int key.
      SelectorLambda selectorLambda = new SelectorLambda((byte) 0);
      LAMBDA_1 = new ComposableLambda(636288403, false, selectorLambda);
      SelectorLambda selectorLambda1 = new SelectorLambda((byte) 1);
      LAMBDA_2 = new ComposableLambda(-1357803046, false, selectorLambda1);
      IndexedLambda indexedLambda = new IndexedLambda((byte) 3);
      LAMBDA_3 = new ComposableLambda(-688895252, false, indexedLambda);
      IndexedLambda indexedLambda1 = new IndexedLambda((byte) 17);
      LAMBDA_4 = new ComposableLambda(1649925131, false, indexedLambda1);
      TaggedLambda taggedLambda = new TaggedLambda((byte) 10);
      LAMBDA_5 = new ComposableLambda(-2002068847, false, taggedLambda);
      IndexedLambda indexedLambda2 = new IndexedLambda((byte) 4);
      LAMBDA_6 = new ComposableLambda(1558718662, false, indexedLambda2);
      IndexedLambda indexedLambda3 = new IndexedLambda((byte) 5);
      LAMBDA_7 = new ComposableLambda(-1451186105, false, indexedLambda3);
      IndexedLambda indexedLambda4 = new IndexedLambda((byte) 6);
      LAMBDA_8 = new ComposableLambda(-166123576, false, indexedLambda4);
      IndexedLambda indexedLambda5 = new IndexedLambda((byte) 7);
      LAMBDA_9 = new ComposableLambda(1118938953, false, indexedLambda5);
      IndexedLambda indexedLambda6 = new IndexedLambda((byte) 8);
      LAMBDA_10 = new ComposableLambda(-1890965814, false, indexedLambda6);
      IndexedLambda indexedLambda7 = new IndexedLambda((byte) 9);
      LAMBDA_11 = new ComposableLambda(-662071472, false, indexedLambda7);
      IndexedLambda indexedLambda8 = new IndexedLambda((byte) 10);
      LAMBDA_12 = new ComposableLambda(-285285654, false, indexedLambda8);
      IndexedLambda indexedLambda9 = new IndexedLambda((byte) 11);
      LAMBDA_13 = new ComposableLambda(362835312, false, indexedLambda9);
      IndexedLambda indexedLambda10 = new IndexedLambda((byte) 12);
      LAMBDA_14 = new ComposableLambda(-1863934616, false, indexedLambda10);
      TaggedLambda taggedLambda1 = new TaggedLambda((byte) 9);
      LAMBDA_15 = new ComposableLambda(-1103374387, false, taggedLambda1);
      IndexedLambda indexedLambda11 = new IndexedLambda((byte) 13);
      LAMBDA_16 = new ComposableLambda(679159244, false, indexedLambda11);
      IndexedLambda indexedLambda12 = new IndexedLambda((byte) 14);
      LAMBDA_17 = new ComposableLambda(1397041427, false, indexedLambda12);
      IndexedLambda indexedLambda13 = new IndexedLambda((byte) 15);
      LAMBDA_18 = new ComposableLambda(1964221773, false, indexedLambda13);
      IndexedLambda indexedLambda14 = new IndexedLambda((byte) 16);
      LAMBDA_19 = new ComposableLambda(-1612863340, false, indexedLambda14);
      KeyedLambda keyedLambda = new KeyedLambda((byte) 11);
      LAMBDA_20 = new ComposableLambda(1175483050, false, keyedLambda);
      KeyedLambda keyedLambda1 = new KeyedLambda((byte) 12);
      LAMBDA_21 = new ComposableLambda(-863980437, false, keyedLambda1);
      KeyedLambda keyedLambda2 = new KeyedLambda((byte) 13);
      LAMBDA_22 = new ComposableLambda(1391523372, false, keyedLambda2);
      DispatchLambda dispatchLambda = new DispatchLambda((byte) 8);
      LAMBDA_23 = new ComposableLambda(1595714725, false, dispatchLambda);
      SwitchLambda switchLambda = new SwitchLambda((byte) 11);
      LAMBDA_24 = new ComposableLambda(-1060985406, false, switchLambda);
      SwitchLambda switchLambda1 = new SwitchLambda((byte) 12);
      LAMBDA_25 = new ComposableLambda(-506136140, false, switchLambda1);
      // LOCK, HOLDER and EMPTY_RANGE are created last, after all lambda constants. EMPTY_RANGE has
      // start and end 0.
      LOCK = new Object();
      HOLDER = new HolderLock((byte) 2);
      EMPTY_RANGE = new OffsetRange(0, 0);
   }
}
