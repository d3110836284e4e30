package unnamed;

/** Kotlin's Function5 under the name some files use. */
public interface FiveArgFunction extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
}
