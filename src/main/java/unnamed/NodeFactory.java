/*
 * Single-method contract that turns a LoadResult and a LoadRequest into a NodeResult.
 */
package unnamed;

public interface NodeFactory {
    NodeResult create(LoadResult loadResult, LoadRequest loadRequest);
}
