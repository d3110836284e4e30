package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * kotlinx.coroutines' CoroutineScope under the files' name: getImageProvider is its coroutine
 * context.
 */
public interface HasImageProvider extends CoroutineScope {
   CoroutineContext getImageProvider();

   @Override
   default CoroutineContext getCoroutineContext() {
      return getImageProvider();
   }
}
