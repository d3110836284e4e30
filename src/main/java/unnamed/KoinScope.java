/*
 * Resolves definitions through a wrapped Koin scope, and every single-instance lookup name ends in
 * get. get turns the class reference into a KClass before asking Koin. equals compares scope
 * identity, while hashCode and toString come from the scope itself.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import org.koin.core.error.NoBeanDefFoundException;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Koin's Scope under the files' names. The library's Scope is final, so this carries it and
 * resolves through it.
 */
public class KoinScope {
    public final Scope scope;

    public KoinScope(Scope scope) {
        this.scope = scope;
    }

    /**
     * The instance defined for type (under qualifier when one is given), made with the parameters
     * that parameters supplies. A type with no definition throws DefinitionNotFoundException.
     */
    public final Object get(ClassReference type, Function0 parameters, Qualifier qualifier) {
        try {
            // Koin takes the qualifier second and the parameters third, the reverse of this
            // method's own argument order.
            return this.scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type.getJClass()), qualifier, parameters);
        } catch (Exception e) {
            // Kotlin declares no checked exceptions, so Koin's is caught as Exception.
            if (e instanceof NoBeanDefFoundException) {
                throw new DefinitionNotFoundException(e.getMessage());
            }
            // Java's precise rethrow lets this Exception leave without a throws clause, because
            // the try block throws no checked exception the compiler can see. The thrown object
            // keeps its own runtime class.
            throw e;
        }
    }

    /** get under the short name the definitions call. */
    public final Object e(ClassReference type, Function0 parameters, Qualifier qualifier) {
        return get(type, parameters, qualifier);
    }

    /** get under the name the activities and fragments call. */
    public final Object resolve(ClassReference type, Function0 parameters, Qualifier qualifier) {
        return get(type, parameters, qualifier);
    }

    /** Every instance defined for type, as Koin's getAll. */
    public final ArrayList b(ClassReference type) {
        // The result is a new ArrayList, so a caller may add to or remove from it without touching
        // Koin.
        return new ArrayList(this.scope.getAll(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type.getJClass())));
    }

    @Override
    public final boolean equals(Object other) {
        // Two wrappers are equal only when they hold the very same Scope object.
        return other instanceof KoinScope && ((KoinScope) other).scope == this.scope;
    }

    @Override
    public final int hashCode() {
        return this.scope.hashCode();
    }

    @Override
    public final String toString() {
        return this.scope.toString();
    }
}
