/*
 * Every use of Marker.INSTANCE shares the one Placeholder created when the interface is
 * initialised.
 */
package unnamed;

/** A marker type with no members; INSTANCE is the one shared marker (a Placeholder). */
public interface Marker {
    Marker INSTANCE = new Placeholder();
}
