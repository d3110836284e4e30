/*
 * Joins ReadableState and WritableState into one interface that adds no members of its own.
 */
package unnamed;

public interface ItemStateHolder extends ReadableState, WritableState {}
