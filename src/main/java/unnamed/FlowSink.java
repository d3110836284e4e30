/*
 * Adds no members of its own. It is an hh1 under another name.
 */
package unnamed;

public interface FlowSink extends hh1 {
}
