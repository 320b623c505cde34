/*
 * LevelState subclass; INSTANCE is a shared instance at level 0.
 */
package camerastate;

public class InitialState extends LevelState {
    public static final InitialState INSTANCE = new InitialState(0);

    public InitialState(int level) {
        super(level);
    }
}
