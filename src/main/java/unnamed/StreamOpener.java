/*
 * Single-method contract that opens an OpenedStream for an ItemDataHolder and may throw
 * IOException.
 */
package unnamed;

import java.io.IOException;

public interface StreamOpener {
    OpenedStream open(ItemDataHolder dataHolder) throws IOException;
}
