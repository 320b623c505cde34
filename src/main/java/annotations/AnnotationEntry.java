/*
 * One annotation, identified only by its fully qualified class name.
 */
package annotations;

import names.QualifiedName;

public record AnnotationEntry(QualifiedName fqName) {
}
