package unnamed;

/** kotlinx.coroutines' CoroutineDispatcher under the files' name. */
public abstract class CoroutineDispatcher2 extends kotlinx.coroutines.CoroutineDispatcher {
}
