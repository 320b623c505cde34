/*
 * A LevelState subclass with no behaviour beyond the inherited level.
 */
package camerastate;

public class FinalState extends LevelState {
    public FinalState(int level) {
        super(level);
    }
}
