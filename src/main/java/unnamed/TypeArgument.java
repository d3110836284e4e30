package unnamed;

/** Kotlin's KTypeProjection (a type argument of a KType) as Reflection takes it; no member is read. */
public interface TypeArgument {
}
