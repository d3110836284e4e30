/*
 * childSerializers lists one serializer per element in index order; typeParametersSerializers
 * lists one per type argument of the class.
 */
package unnamed;

/**
 * kotlinx.serialization's GeneratedSerializer: a class serializer that names the serializers of
 * its elements, from which its DescriptorBuilder takes the element descriptors.
 */
public interface GeneratedSerializer extends KSerializer {
    KSerializer[] childSerializers();

    KSerializer[] typeParametersSerializers();
}
