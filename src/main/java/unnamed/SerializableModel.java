package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * kotlinx.serialization's @Serializable, as it stands on the classes whose serializers the files
 * hold (the Kotlin compiler plugin is what reads the real one; here it only marks them).
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SerializableModel {
}
