/*
 * A single-method contract that turns a path string into a ResolvedPath.
 */
package unnamed;

public interface PathResolver {
   ResolvedPath resolve(String path);
}
