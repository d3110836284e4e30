package unnamed;

/**
 * Stand-in for the server SDK's Api marker under the name that the program's Java API-group classes
 * (ScopeHolder, TargetWrapper, ValueWrapper) and QuickConnectClient give it: the same marker as Api.
 */
public interface ScopeOwner extends Api {
}
