package audio;

public class AudioSettingsBuilder {
    public int X = -1;
    public int Y = -1;
    public int Z_2 = -1;
    public int c0 = -1;

    public AudioSettings h() {
        if (X == -1 || Y == -1 || Z_2 == -1 || c0 == -1) {
            throw new IllegalStateException("Missing audio settings");
        }
        return new AudioSettings(X, Y, Z_2, c0);
    }
}
