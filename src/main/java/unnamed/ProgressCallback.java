/*
 * Abstract callback that receives a float, a long and a ProgressState through onProgress.
 */
package unnamed;

public abstract class ProgressCallback {
    public abstract void onProgress(float f, long j, ProgressState state);
}
