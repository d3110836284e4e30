/*
 * Builds a Definition from a Lifetime and exposes boundTypes, a live list view over the inherited
 * secondaryTypes that turns each added ClassReference into a KClass.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import org.koin.core.qualifier.Qualifier;

/**
 * Definition (Koin's BeanDefinition) as the TypedHandler module blocks build it: with a Lifetime,
 * and boundTypes, the files' view of the definition's secondary types (they add TypeKeys; Koin
 * keeps KClasses).
 */
public final class ServiceDefinition extends Definition {
    /**
     * Reads give back the stored KClass, not the ClassReference that was added; set and remove
     * throw UnsupportedOperationException, as AbstractList's defaults do.
     */
    public final List boundTypes = new AbstractList() {
        @Override
        public Object get(int index) {
            return secondaryTypes.get(index);
        }

        @Override
        public int size() {
            return secondaryTypes.size();
        }

        @Override
        public void add(int index, Object type) {
            // add(type) reaches here through AbstractList, appending at size(); anything that
            // isn't a ClassReference throws ClassCastException.
            secondaryTypes.add(index, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(((ClassReference) type).getJClass()));
        }
    };

    public ServiceDefinition(Qualifier scopeQualifier, ClassReference primaryType, Qualifier qualifier, Function2 factory, Lifetime lifetime) {
        super(scopeQualifier, primaryType, qualifier, factory, lifetime.kind);
    }
}
