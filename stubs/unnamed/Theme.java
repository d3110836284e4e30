package unnamed;

/**
 * Stand-in for Compose foundation's Indication (the press/focus highlight a clickable draws). It
 * only draws, and the stand-in has no drawing engine, so it has no members.
 */
public interface Theme {
}
