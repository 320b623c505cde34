/*
 * Lists the qualified names of four nullability annotations, a nullable and a non-null pair from
 * each package, as an unmodifiable list.
 */
package nullability;

import java.util.List;
import java.util.stream.Stream;
import names.QualifiedName;

public class NullabilityAnnotations {
    public static final List<QualifiedName> NAMES = Stream.of("org.jetbrains.annotations.Nullable",
            "org.jetbrains.annotations.NotNull", "androidx.annotation.Nullable", "androidx.annotation.NonNull")
            .map(QualifiedName::new).toList();
}
