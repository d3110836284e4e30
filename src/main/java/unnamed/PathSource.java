/*
 * A `BaseSource` whose type string is "path", holding a `PathFormat`.
 */
package unnamed;

public final class PathSource extends BaseSource {

    public PathFormat pathSource;

    @Override
    public final String getType() {
        return "path";
    }

}
