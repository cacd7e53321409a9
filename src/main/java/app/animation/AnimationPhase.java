/*
 * Names the phases an animation applies to: entrance, exit, or both.
 */
package app.animation;

public enum AnimationPhase {
    BOTH, ENTRANCE, EXIT
}
