/*
 * Concrete PropertyDeclaration; GetterNode and SetterNode read its type and access when they are
 * created.
 */
package descriptorimpl;

import descriptors.Declaration;
import descriptors.PropertyDeclaration;
import types.TypeNode;

public class PropertyNode extends PropertyDeclaration {
    public PropertyNode(Declaration container, String name, TypeNode type) {
        super(container, name, type);
    }
}
