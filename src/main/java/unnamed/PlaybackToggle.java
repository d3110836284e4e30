/*
 * Two calls a control needs from a playback: pause stops it and resume carries it on.
 */
package unnamed;

/**
 * A playback that a control pauses and resumes. (ToggleWriter named it ToggleTarget, the name that
 * MultiCaseFunction gives a target with two enabled flags.)
 */
public interface PlaybackToggle {
    void pause();

    void resume();
}
