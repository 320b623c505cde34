/*
 * Base for the state classes, each carrying an immutable integer level.
 */
package camerastate;

public abstract class LevelState {
    public final int level;

    protected LevelState(int level) {
        this.level = level;
    }
}
