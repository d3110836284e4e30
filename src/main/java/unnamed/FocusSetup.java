/*
 * Each configure call hands the implementer one onExit callback.
 */
package unnamed;

/** The overlay's focus properties: configure installs the handler of focus moves leaving it. */
public interface FocusSetup {
    void configure(Consumer onExit);
}
