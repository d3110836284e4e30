/*
 * Wraps a caller's factory so Koin can call it: Koin passes its Scope and ParametersHolder, the
 * wrapper turns the scope into a wn4 and hands both to the factory, and the result is built into
 * one BeanDefinition kept in bean.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Koin's BeanDefinition: how to make the instance of primaryType (under qualifier) in the scope
 * named scopeQualifier. The library's class is final, so this builds one, whose definition hands
 * factory the scope as a wn4 and the parameters as Koin passes them.
 */
public class Definition {
    public final BeanDefinition bean;

    public Definition(Qualifier scopeQualifier, ClassReference primaryType, Qualifier qualifier, Function2 factory, DefinitionKind kind) {
        // The public constructor only unwraps DefinitionKind to Koin's Kind and delegates.
        this(scopeQualifier, primaryType, qualifier, factory, kind.kind);
    }

    /** Koin's secondaryTypes: the other types the instance is bound to, as the library keeps them. */
    public final ArrayList secondaryTypes = new ArrayList();

    protected Definition(Qualifier scopeQualifier, ClassReference primaryType, Qualifier qualifier, final Function2 factory, Kind kind) {
        Function2 definition = new Function2() {
            @Override
            public Object invoke(Object scope, Object parameters) {
                return factory.invoke(new wn4((Scope) scope), (ParametersHolder) parameters);
            }
        };
        // secondaryTypes is already set here even though it is declared lower down: Java runs
        // field initialisers before this constructor's body, so Koin receives a non-null list.
        this.bean = new BeanDefinition(scopeQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(primaryType.getJClass()), qualifier, definition, kind, this.secondaryTypes);
    }
}
