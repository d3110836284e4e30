/*
 * Holds one WorkGenerationId, set at construction, in a final field.
 */
package unnamed;

public final class ConfigHolder3 {
    public final WorkGenerationId config;

    public ConfigHolder3(WorkGenerationId workGenerationId) {
        this.config = workGenerationId;
    }
}
