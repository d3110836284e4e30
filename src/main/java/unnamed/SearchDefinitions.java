/*
 * Builds the search module's objects by variant: a service over the container's API client, a view
 * model over that service, and a holder over a fragment parameter.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import org.jellyfin.sdk.api.client.ApiClient;
import org.koin.core.parameter.ParametersHolder;

/** The bodies of SearchModule's definitions, by number. */
public final class SearchDefinitions implements xp1 {
    public final byte variant;

    public SearchDefinitions(byte b) {
        this.variant = b;
    }

    @Override
    public final Object o(Object p0, Object p1) {
        // The first argument is the resolving scope; only the holder variant reads the second
        // argument.
        wn4 scope = (wn4) p0;
        switch (this.variant) {
            case 0:
                // Over the container's one client, which the sign-in points at the server.
                return new ServiceThirteen((ApiClient) scope.e(rc4.a(ApiClient.class), null, null));
            case 1:
                // DefinitionFactory 28's body.
                return new SearchViewModel((ServiceThirteen) scope.e(rc4.a(ServiceThirteen.class), null, null));
            // Every variant other than 0 and 1 lands here, and the first parameter must be a
            // Fragment or the cast throws.
            default:
                // Made with the search screen's fragment (FragmentLambda's parameters).
                return new ViewModelHolder((Fragment) ((ParametersHolder) p1).get(0));
        }
    }
}
