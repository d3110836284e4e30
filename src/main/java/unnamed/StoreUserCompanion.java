package unnamed;

/**
 * AuthenticationStoreUser's companion: hands out its serializer.
 */
public final class StoreUserCompanion {
    public final KSerializer serializer() {
        return AuthenticationStoreUserSerializer.INSTANCE;
    }
}
