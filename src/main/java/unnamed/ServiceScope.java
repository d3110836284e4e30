package unnamed;

/**
 * An Android component whose services are resolved from the started container (koin-android's
 * KoinComponent as the fragments' service suppliers take it).
 */
public interface ServiceScope {
}
