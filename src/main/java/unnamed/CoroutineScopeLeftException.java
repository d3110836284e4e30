/*
 * Composition exception whose message depends on the selector: 1 picks the first text, and any
 * other value picks the second.
 */
package unnamed;

public final class CoroutineScopeLeftException extends CompositionException {
   public CoroutineScopeLeftException(byte s) {
      super(s == 1 ? "The coroutine scope left the composition" : "rememberCoroutineScope left the composition", (byte)1);
   }
}
