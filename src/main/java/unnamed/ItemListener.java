/*
 * Callback that receives an item event together with an integer position.
 */
package unnamed;

public interface ItemListener {

    void onEvent(ItemEvent event, int position);
}
