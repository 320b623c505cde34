/*
 * Wraps a class; fqName is null for classes without a canonical name.
 */
package javareflect;

import names.QualifiedName;

public record ClassRef(Class<?> type) {
    public QualifiedName fqName() {
        String name = type.getCanonicalName();
        return name == null ? null : new QualifiedName(name);
    }
}
