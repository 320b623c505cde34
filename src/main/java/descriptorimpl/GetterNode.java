/*
 * Getter accessor that returns the property's own TypeNode object, shared, not copied.
 */
package descriptorimpl;

import descriptors.PropertyDeclaration;

public class GetterNode extends AccessorBase {
    public GetterNode(PropertyDeclaration property) {
        super(property, "get");
        returnType = property.type;
    }
}
