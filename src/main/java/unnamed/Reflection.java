package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class Reflection {
    public static final ReflectionFactoryBase FACTORY;

    static {
        ReflectionFactoryBase factory = null;
        try {
            // The full factory is loaded by name. Any failure to find, create or cast it leaves
            // factory null.
            factory =
                    (ReflectionFactoryBase)
                            Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl")
                                    .newInstance();
        } catch (ClassCastException e) {
        } catch (ClassNotFoundException e) {
        } catch (InstantiationException e) {
        } catch (IllegalAccessException e) {
        }
        // Falls back to the basic factory when the full one is unavailable.
        FACTORY = factory == null ? new ReflectionFactoryBase() : factory;
    }

    public static JavaClassReference createKotlinClass(Class jClass) {
        FACTORY.getClass();
        return new JavaClassReference(jClass);
    }

    public static KotlinTypeRef createTypeOf(TypeArgument type) {
        // Always binds to List, with the given argument as its only type argument.
        JavaClassReference bind =
                createKotlinClass(List.class);
        List arguments = Collections.singletonList(type);
        FACTORY.getClass();
        return new KotlinTypeRef(bind, arguments);
    }

    public static KotlinTypeRef createTypeOfClass(Class jClass) {
        JavaClassReference bind = createKotlinClass(jClass);
        // A plain class type carries no type arguments.
        List arguments = Collections.emptyList();
        FACTORY.getClass();
        return new KotlinTypeRef(bind, arguments);
    }

    /** Kotlin's KClass for a Java class, as the compose screens call it. */
    public static kotlin.reflect.KClass classOf(Class jClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass);
    }

    /** classOf under the name that the item loaders call it (the key of a client's API groups). */
    public static kotlin.reflect.KClass kotlinClass(Class jClass) {
        return classOf(jClass);
    }
}
