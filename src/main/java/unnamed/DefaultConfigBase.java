/*
 * An options type that either keeps BaseOptions defaults or takes its settings from a builder.
 */
package unnamed;

public class DefaultConfigBase extends BaseOptions
{
    public DefaultConfigBase() {
    }

    public DefaultConfigBase(final OptionsBuilder configBuilder) {
        super(configBuilder);
    }
}
