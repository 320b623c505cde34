/*
 * Common interface for types, giving their annotations and their simple PlainType form.
 */
package types;

import annotations.AnnotationSet;

public interface TypeValue {
    AnnotationSet annotations();

    PlainType simple();
}
