/*
 * Forwards the name, kind and type parameters and passes an empty list or array for every element
 * argument, so such a descriptor carries no elements.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A BaseDescriptor made by buildSerialDescriptor with no elements (JsonNull's, SavedState's).
 */
public final class BuiltDescriptor extends BaseDescriptor {
    public BuiltDescriptor(String serialName, DescriptorKind kind, Requirement[] typeParameters) {
        super(serialName, kind, typeParameters, Collections.emptyList(), new String[0], new Requirement[0], new List[0], new boolean[0]);
    }
}
