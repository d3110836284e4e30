package unnamed;

/**
 * androidx's ViewModel under the name the Kotlin view models extend.
 */
public abstract class b66 extends androidx.lifecycle.ViewModel {
}
