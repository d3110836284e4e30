/*
 * Holds a single xp1 provider reference in a final field.
 */
package unnamed;

public final class ProviderHolder {
    public final xp1 provider;

    public ProviderHolder(xp1 provider) {
        this.provider = provider;
    }
}
