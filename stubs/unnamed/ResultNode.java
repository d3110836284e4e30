package unnamed;

/** A slot table's content as movable-content state keeps it; the files read nothing from it. */
public interface ResultNode {
}
