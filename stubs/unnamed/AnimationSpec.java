package unnamed;

/**
 * Stand-in for Compose animation's AnimationSpec: the files only hold and compare specs, and the
 * stand-in runs no animations, so it has no members.
 */
public interface AnimationSpec {
}
