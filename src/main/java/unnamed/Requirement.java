/*
 * Declares a descriptor's name, kind, inline and nullable flags and its indexed elements, each
 * with a name, type, optionality and annotations. getSerialName and isValid are defaults over
 * getName and isInline, so an implementer writes only the abstract methods.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * kotlinx.serialization's SerialDescriptor under the names ContextDescriptorImpl gives its members
 * (getName is serialName, getParameter* are the elements). The other names that callers use for
 * the same members are defaults over them. DescriptorJoin shows one to the served library.
 */
public interface Requirement {
    String getName();

    DescriptorKind getKind();

    int getParameterCount();

    /**
     * Element indexes run from 0 to getParameterCount minus one, and indexOf maps a name back to
     * such an index.
     */
    String getParameterName(int index);

    int indexOf(String name);

    Requirement getParameterType(int index);

    /** Whether the element may be left out (the library's isElementOptional). */
    boolean isParameterVararg(int index);

    List getParameterAnnotations(int index);

    List getAnnotations();

    boolean isInline();

    boolean isMarkedNullable();

    default String getSerialName() {
        return getName();
    }

    /** JsonLiteral checks with it that the descriptor it coerces to is an inline one. */
    default boolean isValid() {
        return isInline();
    }
}
