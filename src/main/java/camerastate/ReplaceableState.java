/*
 * LevelState subclass adding nothing but its distinct type.
 */
package camerastate;

public class ReplaceableState extends LevelState {
    public ReplaceableState(int level) {
        super(level);
    }
}
