/*
 * Callback told of a change on a WorkGenerationId source, with a flag.
 */
package unnamed;

public interface ValueChangeListener {
   void onChanged(WorkGenerationId source, boolean changed);
}
