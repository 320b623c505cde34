/*
 * Collections report their size; other iterables get a default estimate of 10.
 */
package listutil;

import java.util.Collection;

public class Sizes {
    public static int sizeOrDefault(Iterable<?> items) {
        return items instanceof Collection<?> c ? c.size() : 10;
    }
}
