/*
 * Keeps an array of ur3 path nodes together with a name and a count. When bd6.r accepts both
 * arrays, setPathData overwrites each node's a and b values in the existing nodes. Otherwise it
 * stores bd6.y's result. The copy constructor takes the source's name and bd6.y of its nodes, and
 * leaves pathCount at 0.
 */
package unnamed;

public abstract class PathHolder extends x16 {
    public ur3[] pathData;
    public int pathCount;
    public String pathName;

    // Copies the nodes in place when both paths share a structure, otherwise replaces them with a copy.
    public void setPathData(ur3[] nodes) {
        if (!bd6.r(this.pathData, nodes)) {
            this.pathData = bd6.y(nodes);
            return;
        }
        ur3[] current = this.pathData;
        // The loops run over the lengths of nodes and of each node's b, so current must be at
        // least as long in both respects, which the bd6.r check is relied on to ensure.
        for (int i = 0; i < nodes.length; i++) {
            current[i].a = nodes[i].a;
            float[] values = nodes[i].b;
            for (int j = 0; j < values.length; j++) {
                current[i].b[j] = values[j];
            }
        }
    }

    public PathHolder() {
        this.pathData = null;
        this.pathCount = 0;
    }

    public PathHolder(PathHolder pathHolder) {
        this.pathData = null;
        this.pathCount = 0;
        this.pathName = pathHolder.pathName;
        this.pathData = bd6.y(pathHolder.pathData);
    }

    public ur3[] getPathData() {
        return this.pathData;
    }

    public String getPathName() {
        return this.pathName;
    }
}
