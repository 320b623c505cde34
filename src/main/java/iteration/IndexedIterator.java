/*
 * Wraps an iterator, pairing each element with a zero-based count of elements returned before it;
 * hasNext defers to the source.
 */
package iteration;

import java.util.Iterator;
import listutil.IndexedEntry;

public class IndexedIterator<T> implements Iterator<IndexedEntry<T>> {
    public final Iterator<T> source;
    private int index;

    public IndexedIterator(Iterator<T> source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public IndexedEntry<T> next() {
        return new IndexedEntry<>(index++, source.next());
    }
}
