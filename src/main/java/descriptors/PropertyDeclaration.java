/*
 * Property declaration with access, a mutability flag and a type; accessors copy the access and
 * read the type when they are created.
 */
package descriptors;

import types.TypeNode;

public class PropertyDeclaration extends Declaration {
    public Access access = Access.PUBLIC;
    public boolean mutable;
    public TypeNode type;

    public PropertyDeclaration(Declaration container, String name, TypeNode type) {
        super(container, name);
        this.type = type;
    }
}
