/*
 * Shared empty annotation set whose iterator yields nothing.
 */
package annotations;

import java.util.*;

public class NoAnnotations implements AnnotationSet {
    /**
     * One instance serves every caller.
     */
    public static final NoAnnotations INSTANCE = new NoAnnotations();

    @Override
    public Iterator<AnnotationEntry> iterator() {
        return Collections.emptyIterator();
    }
}
