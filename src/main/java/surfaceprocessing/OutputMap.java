/*
 * Maps each OutConfig to its SurfaceEdge. Keys match by identity because OutConfig keeps Object
 * equality.
 */
package surfaceprocessing;

import java.util.HashMap;
import surfaceoutputs.OutConfig;

public class OutputMap extends HashMap<OutConfig, SurfaceEdge> {
}
