package unnamed;

/**
 * The descriptor type that KSerializer's getDescriptor names; the same thing as Requirement.
 */
public interface TypeDescriptor extends Requirement {
}
