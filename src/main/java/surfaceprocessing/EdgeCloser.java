/*
 * Runnable that closes every SurfaceEdge held in an OutputMap, in the map's iteration order.
 */
package surfaceprocessing;

public class EdgeCloser implements Runnable {
    private final OutputMap outputs;

    public EdgeCloser(int kind, OutputMap outputs) {
        this.outputs = outputs;
    }

    @Override
    public void run() {
        for (SurfaceEdge edge : outputs.values()) {
            edge.close();
        }
    }
}
