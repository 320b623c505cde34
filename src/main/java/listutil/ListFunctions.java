/*
 * Small list helpers: first element or null, indexed iteration, append to a copy, and copy to an
 * ArrayList.
 */
package listutil;

import iteration.IndexedIterator;
import java.util.*;

public class ListFunctions {
    public static <T> T elementOrNull(List<T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static <T> Iterable<IndexedEntry<T>> withIndex(Iterable<T> items) {
        // Each iteration gets a fresh iterator, so indices restart at zero.
        return () -> new IndexedIterator<>(items.iterator());
    }

    public static <T> List<T> plus(Iterable<? extends T> items, T element) {
        List<T> result = toList(items);
        result.add(element);
        return result;
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        List<T> result = new ArrayList<>();
        items.forEach(result::add);
        return result;
    }
}
