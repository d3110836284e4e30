/*
 * When applied to a container builder, registers three definitions in the root scope. There is one
 * shared ServiceThirteen, plus a fresh SearchViewModel and a fresh ViewModelHolder per resolution.
 * Each is built by a SearchDefinitions variant.
 */
package unnamed;

/**
 * The search screen's module block: TypedHandler kind 20 defines the screen's view model
 * (DefinitionFactory 28, whose body reads a SearchViewModel.defaultValue that no file holds), but
 * no block in the build defines the search repository it is made
 * with, nor the results holder that the screen injects with its fragment, so the definitions
 * follow the callers. Their bodies are SearchDefinitions'.
 */
public final class SearchModule implements Consumer {
    @Override
    public final Object apply(Object p) {
                ContainerBuilder builder = (ContainerBuilder)p;
                ScopeQualifier scope = ScopeQualifier.ROOT;
                Lifetime singleton = Lifetime.Singleton;
                // Registered as a singleton, so every view model built by variant 1 shares one
                // service.
                builder.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(ServiceThirteen.class), null, new SearchDefinitions((byte) 0), singleton)));
                Lifetime factory = Lifetime.Factory;
                builder.add(new FactoryEntry(new ServiceDefinition(scope, TypeKeys.of(SearchViewModel.class), null, new SearchDefinitions((byte) 1), factory)));
                // Registered as a factory, so each injection gets a holder over the fragment it
                // passes.
                builder.add(new FactoryEntry(new ServiceDefinition(scope, TypeKeys.of(ViewModelHolder.class), null, new SearchDefinitions((byte) 2), factory)));
                return kotlin.Unit.INSTANCE;
    }
}
