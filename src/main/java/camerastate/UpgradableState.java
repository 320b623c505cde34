/*
 * LevelState subclass, distinguished from the others only by type.
 */
package camerastate;

public class UpgradableState extends LevelState {
    public UpgradableState(int level) {
        super(level);
    }
}
