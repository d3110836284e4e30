/*
 * Abstract base type with no members of its own beyond BaseEntry.
 */
package unnamed;

public abstract class AbstractSettingsEntry extends BaseEntry {}
