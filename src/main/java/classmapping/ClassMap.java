/*
 * Maps each read-only Kotlin collection name to its mutable counterpart, filled once when the
 * class loads.
 */
package classmapping;

import java.util.*;
import names.QualifiedName;

public class ClassMap {
    public static final Map<QualifiedName, QualifiedName> readOnlyToMutable = new HashMap<>();

    static {
        for (String name : "Iterable Collection List Set Iterator ListIterator Map Map.Entry".split(" ")) {
            // Map.Entry becomes kotlin.collections.MutableMap.MutableEntry, and List becomes
            // MutableList.
            readOnlyToMutable.put(new QualifiedName("kotlin.collections." + name),
                    new QualifiedName("kotlin.collections.Mutable" + name.replace(".", ".Mutable")));
        }
    }
}
