/*
 * Maps a size, an available space and a layout direction to a long offset.
 */
package unnamed;

public interface l5 {
    long a(long size, long space, LayoutDirectionEnum direction);
}
