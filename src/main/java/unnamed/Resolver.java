package unnamed;

public interface Resolver {
    /**
     * Maps one input to a result of any type.
     */
    Object resolve(ResolverInput input);
}
