/*
 * Gives SingletonFactory a second name; the definition passes straight to the same constructor, so
 * both behave alike.
 */
package unnamed;

/**
 * SingletonFactory (Koin's SingleInstanceFactory) under the name the TypedHandler module blocks use.
 */
public final class SingletonEntry extends SingletonFactory {
    public SingletonEntry(Definition definition) {
        super(definition);
    }
}
