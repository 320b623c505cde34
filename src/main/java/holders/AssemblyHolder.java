/*
 * Immutable bundle passed around as one value: four Source objects, two AssemblyPart objects and
 * an x_2 instance, each stored in a public final field exactly as given to the constructor, with
 * no checks or defaults.
 */
package holders;

import app.render.AssemblyPart;
import com.facebook.react.devsupport.x_2;
import sources.Source;

public final class AssemblyHolder {
    public final Source firstSource;
    public final Source secondSource;
    public final Source thirdSource;
    public final Source fourthSource;
    public final AssemblyPart firstPart;
    public final AssemblyPart secondPart;
    public final x_2 devSupport;

    public AssemblyHolder(Source firstSource, Source secondSource, Source thirdSource, Source fourthSource,
            AssemblyPart firstPart, AssemblyPart secondPart, x_2 devSupport) {
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.thirdSource = thirdSource;
        this.fourthSource = fourthSource;
        this.firstPart = firstPart;
        this.secondPart = secondPart;
        this.devSupport = devSupport;
    }
}
