package unnamed;

/** Kotlin's Function1 under the name some files use. */
public interface OneArgFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
