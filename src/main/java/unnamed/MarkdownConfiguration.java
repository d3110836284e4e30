/*
 * Holds three untyped references for the markdown span factories. The fields are final and set
 * once in the constructor, so a configuration never changes after it is built.
 */
package unnamed;

/**
 * The markdown renderer's configuration (Markwon's MarkwonConfiguration) as the span factories
 * read it: the theme the spans draw with (context), the link resolver (error) and the registry of
 * span factories by node type (factories). Readers cast each to the type they need.
 */
public final class MarkdownConfiguration {
    /**
     * Typed as Object, so a wrong type only shows up when a reader casts it.
     */
    public final Object context;
    public final Object error;
    public final Object factories;

    public MarkdownConfiguration(Object context, Object error, Object factories) {
        this.context = context;
        this.error = error;
        this.factories = factories;
    }
}
