package unnamed;

/**
 * Both messages say a coroutine scope outlived its composition; the byte only picks the wording.
 */
public final class CoroutineScopeLeftException extends CompositionException {
   public CoroutineScopeLeftException(byte s) {
      String message;
      // Only 1 selects the generic message; any other value names rememberCoroutineScope.
      if (s == 1) {
         message = "The coroutine scope left the composition";
      } else {
         message = "rememberCoroutineScope left the composition";
      }

      super(message, (byte)1);
   }
}
