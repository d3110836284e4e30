/*
 * Converts descriptors between the files' Requirement and the library's SerialDescriptor without
 * losing identity: toReal unwraps a Joined or reuses one cached Shown per Requirement, and
 * fromReal unwraps a Shown or wraps the library descriptor in a new Joined. A round trip therefore
 * returns the starting object, and each wrapper forwards every call to what it wraps, converting
 * element descriptors on the way.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * Joins the files' descriptors (Requirement) to the served kotlinx.serialization's
 * SerialDescriptor, both ways.
 */
public final class DescriptorJoin {
    /**
     * The served Json keeps its own caches keyed by descriptor, so one Requirement always shows
     * the library the same descriptor.
     */
    private static final Map<Requirement, SerialDescriptor> shown = Collections.synchronizedMap(new WeakHashMap<Requirement, SerialDescriptor>());

    private DescriptorJoin() {
    }

    public static SerialDescriptor toReal(Requirement requirement) {
        // A Joined already holds a library descriptor, so it is handed back and never cached.
        if (requirement instanceof Joined) {
            return ((Joined) requirement).descriptor;
        }
        // The map looks up by equals and hashCode, so two equal Requirements share one Shown;
        // access goes through the synchronized wrapper.
        SerialDescriptor descriptor = shown.get(requirement);
        if (descriptor == null) {
            descriptor = new Shown(requirement);
            shown.put(requirement, descriptor);
        }
        return descriptor;
    }

    public static Requirement fromReal(SerialDescriptor descriptor) {
        if (descriptor instanceof Shown) {
            return ((Shown) descriptor).requirement;
        }
        // Each call makes a new Joined, but Joined equality and hash follow the wrapped
        // descriptor, so fresh wrappers of one descriptor compare equal.
        return new Joined(descriptor);
    }

    /** A library descriptor under the files' names. */
    public static final class Joined implements Requirement {
        public final SerialDescriptor descriptor;

        public Joined(SerialDescriptor descriptor) {
            this.descriptor = descriptor;
        }

        @Override
        public String getName() {
            return this.descriptor.getSerialName();
        }

        @Override
        public DescriptorKind getKind() {
            // DescriptorKind.of maps the library kind to the files' single instance for it, so
            // callers can compare kinds by identity.
            return DescriptorKind.of(this.descriptor.getKind());
        }

        @Override
        public int getParameterCount() {
            return this.descriptor.getElementsCount();
        }

        @Override
        public String getParameterName(int index) {
            return this.descriptor.getElementName(index);
        }

        @Override
        public int indexOf(String name) {
            // getElementIndex answers CompositeDecoder.UNKNOWN_NAME for a missing name, the same
            // -3 as DescriptorBuilder.UNKNOWN_NAME.
            return this.descriptor.getElementIndex(name);
        }

        @Override
        public Requirement getParameterType(int index) {
            // Element descriptors come back through fromReal, so an element that was a Shown
            // returns as the Requirement it wraps.
            return fromReal(this.descriptor.getElementDescriptor(index));
        }

        @Override
        public boolean isParameterVararg(int index) {
            return this.descriptor.isElementOptional(index);
        }

        @Override
        public List getParameterAnnotations(int index) {
            return this.descriptor.getElementAnnotations(index);
        }

        @Override
        public List getAnnotations() {
            return this.descriptor.getAnnotations();
        }

        @Override
        public boolean isInline() {
            return this.descriptor.isInline();
        }

        @Override
        public boolean isMarkedNullable() {
            return this.descriptor.isNullable();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Joined && ((Joined) other).descriptor.equals(this.descriptor);
        }

        @Override
        public int hashCode() {
            return this.descriptor.hashCode();
        }

        @Override
        public String toString() {
            return this.descriptor.toString();
        }
    }

    /** A descriptor of the files shown to the library. */
    static final class Shown implements SerialDescriptor {
        final Requirement requirement;

        Shown(Requirement requirement) {
            this.requirement = requirement;
        }

        @Override
        public String getSerialName() {
            return this.requirement.getName();
        }

        @Override
        public SerialKind getKind() {
            // Hands the library the SerialKind that the files' kind carries.
            return this.requirement.getKind().kind;
        }

        @Override
        public boolean isNullable() {
            return this.requirement.isMarkedNullable();
        }

        @Override
        public boolean isInline() {
            return this.requirement.isInline();
        }

        @Override
        public int getElementsCount() {
            return this.requirement.getParameterCount();
        }

        @Override
        public List getAnnotations() {
            List annotations = this.requirement.getAnnotations();
            // A null list from the Requirement becomes an empty one, so the library always
            // receives a list.
            return annotations == null ? Collections.emptyList() : annotations;
        }

        @Override
        public String getElementName(int index) {
            return this.requirement.getParameterName(index);
        }

        @Override
        public int getElementIndex(String name) {
            return this.requirement.indexOf(name);
        }

        @Override
        public List getElementAnnotations(int index) {
            List annotations = this.requirement.getParameterAnnotations(index);
            return annotations == null ? Collections.emptyList() : annotations;
        }

        @Override
        public SerialDescriptor getElementDescriptor(int index) {
            // Element descriptors go back through toReal, so each comes from the same cache and
            // keeps one identity per Requirement.
            return toReal(this.requirement.getParameterType(index));
        }

        @Override
        public boolean isElementOptional(int index) {
            // The files' isParameterVararg answers the library's optional question.
            return this.requirement.isParameterVararg(index);
        }

        @Override
        public boolean equals(Object other) {
            // Equality and hash follow the wrapped Requirement, matching the cache's keys.
            return other instanceof Shown && ((Shown) other).requirement.equals(this.requirement);
        }

        @Override
        public int hashCode() {
            return this.requirement.hashCode();
        }

        @Override
        public String toString() {
            return this.requirement.toString();
        }
    }
}
