package camerastate;

public abstract class LevelState {
    public final int a;

    protected LevelState(int a) {
        this.a = a;
    }
}
