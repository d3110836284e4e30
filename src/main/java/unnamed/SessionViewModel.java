/*
 * Exposes the provider's collectionTypes flow, wrapped in a ModeFlow, as a StateFlow bound to the
 * view model's scope, starting from SerializerContext.initialValue. The provider must be a
 * CollectionTypeSource, or the constructor fails at the cast.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class SessionViewModel extends ViewModel {
    public final CollectionTypeProvider provider;
    public final StateFlow state;

    public SessionViewModel(CollectionTypeProvider collectionTypeProvider) {
        this.provider = collectionTypeProvider;
        Flow collectionTypes = ((CollectionTypeSource) collectionTypeProvider).collectionTypes;
        this.state = MetadataParser.stateIn(new ModeFlow(collectionTypes, (byte) 2), SerializationHelper.scopeOf(this), new SharingPolicy(5000L, Long.MAX_VALUE), SerializerContext.initialValue);
    }
}
