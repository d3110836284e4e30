package unnamed;

/** Compose's ContentDrawScope. There is no drawing engine, so no draw call reaches it. */
public interface ContentDrawScope {
}
