package unnamed;

/**
 * The source of the user's libraries by collection type, as the container hands it out
 * (CollectionTypeSource is the one there is).
 */
public interface CollectionTypeProvider {
}
