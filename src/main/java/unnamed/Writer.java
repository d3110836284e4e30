/*
 * Actions get the context on each call instead of holding the player, so one action object can act
 * on whatever context it is given.
 */
package unnamed;

/** A player control's action: what it does to the player that the context holds. */
public interface Writer {
    void write(PlayerActionContext manager);
}
