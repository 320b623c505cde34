/*
 * Joins items into text, applying a transform to each and placing a separator between neighbours.
 */
package collect;

import java.util.function.Function;

public final class Joins {
    // mask holds Kotlin default-argument bits; null affixes mean "" and no limit applies.
    public static StringBuilder joinTo(Iterable<?> items, StringBuilder builder, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function<Object, CharSequence> transform, int mask) {
        builder.append(prefix == null ? "" : prefix);
        // The separator is set only after the first item, so with ", ", "[" and "]" the items 1,
        // 2, 3 give [1, 2, 3].
        String between = "";
        for (Object item : items) {
            builder.append(between).append(transform.apply(item));
            between = separator.toString();
        }
        return builder.append(postfix == null ? "" : postfix);
    }

    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function<Object, CharSequence> transform, int mask) {
        // Builds into a fresh builder; an empty iterable yields just prefix plus postfix.
        return joinTo(items, new StringBuilder(), separator, prefix, postfix, transform, mask).toString();
    }
}
