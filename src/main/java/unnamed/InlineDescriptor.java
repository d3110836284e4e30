/*
 * Passes 1 to DescriptorBuilder, along with the name and the generated serializer, and answers
 * true to isInline on every call.
 */
package unnamed;

/**
 * kotlinx.serialization's InlineClassDescriptor: a value class carried as the one primitive it
 * wraps.
 */
public final class InlineDescriptor extends DescriptorBuilder {
    public InlineDescriptor(String serialName, GeneratedSerializer generatedSerializer) {
        super(serialName, generatedSerializer, 1);
    }

    @Override
    public final boolean isInline() {
        return true;
    }
}
