/*
 * Exposes one shared DefaultValue, built once from a DefaultValueFactory.
 */
package unnamed;

public interface DefaultsHolder {
    DefaultValue defaultValue = DefaultValues.of(new DefaultValueFactory());
}
