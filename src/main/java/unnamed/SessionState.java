package unnamed;

/**
 * The state that a screen's session hands to its actions (live TV's programme popups and tabs read
 * it). BoolConfigLambda only passes it on, so it holds no member yet.
 */
public class SessionState {
}
