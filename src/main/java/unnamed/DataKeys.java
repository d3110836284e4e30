/*
 * Holds a single static key, computed once by Logger2.tag from "Data".
 */
package unnamed;

public abstract class DataKeys {
    public static final String dataKey = Logger2.tag("Data");
}
