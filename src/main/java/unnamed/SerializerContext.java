/*
 * Exposes a single Kotlin empty-list instance under five static names, so every name refers to the
 * same object.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's empty list (kotlin.collections.EmptyList, internal to the standard library) under the
 * static names that the files read it by.
 */
public final class SerializerContext {
    /**
     * The list is read-only: mutating calls on it throw UnsupportedOperationException.
     */
    public static final List EMPTY = CollectionsKt.emptyList();
    public static final List EMPTY_LIST = EMPTY;
    public static final List emptyList = EMPTY;
    public static final List INSTANCE = EMPTY;
    public static final List initialValue = EMPTY;

    private SerializerContext() {
    }
}
