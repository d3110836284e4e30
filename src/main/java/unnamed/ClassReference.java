/*
 * Exposes the Java class behind a reference through a single getter.
 */
package unnamed;

/**
 * A Kotlin class reference backed by a Java class, as Kotlin's ClassBasedDeclarationContainer
 * (whose members beyond jClass no file calls).
 */
public interface ClassReference {
    Class getJClass();
}
