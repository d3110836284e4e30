package unnamed;

/** An entry that an item holder lists under its item (BaseItemHolder.addChild). */
public interface ChildItem {
}
