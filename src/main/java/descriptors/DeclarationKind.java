/*
 * Class-like kinds; isSingleton is true only for OBJECT and ENUM_ENTRY.
 */
package descriptors;

public enum DeclarationKind {
    CLASS, INTERFACE, ENUM_CLASS, ENUM_ENTRY, ANNOTATION_CLASS, OBJECT;

    public boolean isSingleton() {
        return this == OBJECT || this == ENUM_ENTRY;
    }
}
