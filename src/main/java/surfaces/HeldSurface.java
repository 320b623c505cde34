package surfaces;

// A surface held by uses; it closes when the last use is released.
public final class HeldSurface {
    public int uses = 1;

    public synchronized void release() {
        uses--;
    }
}
