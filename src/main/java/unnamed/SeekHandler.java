/*
 * One-method interface, so a Java or Kotlin lambda can stand for any seek target.
 */
package unnamed;

/** Moves the playback to a position in milliseconds; -2 asks for the live edge. */
public interface SeekHandler {
    void seek(long posMs);
}
