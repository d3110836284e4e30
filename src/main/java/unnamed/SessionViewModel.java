package unnamed;

import androidx.lifecycle.ViewModel;

public final class SessionViewModel extends ViewModel {
    public final CollectionTypeProvider provider;
    public final SharedState state;

    public SessionViewModel(CollectionTypeProvider collectionTypeProvider) {
        this.provider = collectionTypeProvider;
        ValueFlow collectionTypes = ((CollectionTypeSource) collectionTypeProvider).collectionTypes;
        // Collection types become a state held in this view model's scope, starting from
        // SerializerContext.initialValue.
        this.state = MetadataParser.stateIn(new ModeFlow(collectionTypes, (byte) 2), SerializationHelper.scopeOf(this), new SharingPolicy(5000L, Long.MAX_VALUE), SerializerContext.initialValue);
    }
}
