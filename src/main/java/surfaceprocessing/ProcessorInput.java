/*
 * Pairs the input SurfaceEdge with the list of output configurations to be produced from it. Both
 * are fixed at construction.
 */
package surfaceprocessing;

import java.util.List;
import surfaceoutputs.OutConfig;

public class ProcessorInput {
    public final SurfaceEdge surfaceEdge;
    public final List<OutConfig> outConfigs;

    public ProcessorInput(SurfaceEdge surfaceEdge, List<OutConfig> outConfigs) {
        this.surfaceEdge = surfaceEdge;
        this.outConfigs = outConfigs;
    }
}
