package unnamed;

/** Kotlin's Function0 under the name some files use. */
public interface Producer extends kotlin.jvm.functions.Function0<Object> {
}
