/*
 * A single callback that receives the failure as an IOException2.
 */
package unnamed;

/** Told of a failure while frames are processed (a shader program's error listener). */
public interface ErrorListener {
    void onError(IOException2 err);
}
