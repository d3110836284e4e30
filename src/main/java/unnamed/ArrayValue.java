package unnamed;

import androidx.leanback.widget.ItemAlignmentFacet;

/**
 * leanback's ItemAlignmentFacet.ItemAlignmentDef: where a child view of an item is aligned.
 */
public class ArrayValue extends ItemAlignmentFacet.ItemAlignmentDef {
}
