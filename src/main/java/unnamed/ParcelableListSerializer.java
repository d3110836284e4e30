/*
 * Serializes a List of Parcelable values, but only through bundle-backed encoders and decoders,
 * reading and writing an ArrayList under the coder's key. Any other encoder or decoder throws
 * IllegalArgumentException with a message naming the descriptor. On decode, a missing entry is
 * reported through the missing-key error.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ParcelableListSerializer implements KSerializer {
    public static final ParcelableListSerializer INSTANCE = new ParcelableListSerializer();
    /**
     * The serial name is the fixed string that appears in the type-mismatch messages.
     */
    public static final NamedDescriptor DESCRIPTOR = DescriptorFactory.create("kotlin.collections.List<android.os.Parcelable>", new TypeDescriptor[0]);

    @Override
    public final ArrayList deserialize(Decoder decoder) {
        if (decoder instanceof BundleDecoder) {
            BundleDecoder bundleDecoder = (BundleDecoder) decoder;
            Bundle bundle = bundleDecoder.bundle;
            String key = bundleDecoder.key;
            Class itemClass = AuthenticateMethod.toJavaClass(ClassRefs.of(Parcelable.class));
            ArrayList result;
            // From API 34 up, the lookup passes the Parcelable class through BundleAccess. Below
            // that, the untyped getParcelableArrayList is used.
            if (Build.VERSION.SDK_INT >= 34) {
                result = BundleAccess.getParcelableList(bundle, key, itemClass);
            } else {
                result = bundle.getParcelableArrayList(key);
            }
            // A null result, from an absent key or an unreadable entry, is handled as a missing
            // key.
            if (result != null) {
                return result;
            }
            SerializationErrors.throwMissingKey(key);
            // Ends this path without a return value; if the helper returned instead of throwing,
            // this would throw NullPointerException.
            throw null;
        } else {
            SwitchDispatcher.throwIllegalArgument(AuthenticateMethod.decodeError(DESCRIPTOR.serialName, decoder));
            // Never reached, since throwIllegalArgument always throws.
            return null;
        }
    }

    public final void serialize(Encoder encoder, List list) {
        // A null list throws NullPointerException before the bundle is touched.
        list.getClass();
        if (encoder instanceof BundleEncoder) {
            BundleEncoder bundleEncoder = (BundleEncoder) encoder;
            Bundle bundle = bundleEncoder.bundle;
            String key = bundleEncoder.key;
            key.getClass();
            // putParcelableArrayList requires an ArrayList, so the list is converted first.
            ArrayList parcelables = OptionPicker.toArrayList(list);
            bundle.putParcelableArrayList(key, parcelables);
        } else {
            SwitchDispatcher.throwIllegalArgument(AuthenticateMethod.encodeError(DESCRIPTOR.serialName, encoder));
        }
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Bridge for the untyped interface; a value that is not a List throws ClassCastException.
        this.serialize(encoder, (List) obj);
    }
}
