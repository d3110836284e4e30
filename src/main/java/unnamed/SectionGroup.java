/*
 * Section contract exposing items, an index map, a composable spec, footers and a key.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface SectionGroup {
   List getItems();

   Map getIndexMap();

   ComposableLambda getSpec();

   List getFooters();

   Object getKey();
}
