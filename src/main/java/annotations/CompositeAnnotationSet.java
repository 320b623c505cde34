/*
 * Annotation set backed by one list, which may be built by concatenating several sets in order.
 */
package annotations;

import java.util.*;
import listutil.ListFunctions;

public record CompositeAnnotationSet(List<AnnotationEntry> entries) implements AnnotationSet {
    public CompositeAnnotationSet(AnnotationSet[] sets) {
        // Entries of the first set come first; toList() makes the result unmodifiable.
        this(Arrays.stream(sets).flatMap(set -> ListFunctions.toList(set).stream()).toList());
    }

    public CompositeAnnotationSet(List<AnnotationEntry> entries, int tag) {
        this(entries);
    }

    @Override
    public Iterator<AnnotationEntry> iterator() {
        return entries.iterator();
    }
}
