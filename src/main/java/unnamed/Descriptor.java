/*
 * Exposes start and end values, plus a width and height measured for a given layout direction.
 */
package unnamed;

public interface Descriptor {

    DescriptorSpec DEFAULT_SPEC = DescriptorSpec.BASE;

    float getStart();

    float measureWidth(LayoutDirectionEnum direction);

    float measureHeight(LayoutDirectionEnum direction);

    float getEnd();
}
