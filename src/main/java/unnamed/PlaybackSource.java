/*
 * Marker interface that adds no members to CallableType.
 */
package unnamed;

public interface PlaybackSource extends CallableType {
}
