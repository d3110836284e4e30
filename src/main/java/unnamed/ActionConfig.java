/*
 * A value that can be read and replaced: handlers read it with getValue and write it with
 * setValue.
 */
package unnamed;

/**
 * Compose's MutableState as some files name it (the settings option handlers write the chosen value
 * into it): a value that can be read and set. The stand-in's MutableState is one.
 */
public interface ActionConfig {
    Object getValue();

    void setValue(Object value);
}
