package unnamed;

/** A row of a rows screen as its click actions take it (MenuDisplayRequest is one). */
public interface RowModel {
}
