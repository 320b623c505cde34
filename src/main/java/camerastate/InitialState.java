package camerastate;

public class InitialState extends LevelState {
    public static final InitialState b = new InitialState(0);

    public InitialState(int level) {
        super(level);
    }
}
