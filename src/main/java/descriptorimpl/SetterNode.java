/*
 * Setter accessor "<set-name>" taking one parameter named "value" of the property's type and
 * returning the DEFAULT_RETURN_TYPE class name.
 */
package descriptorimpl;

import builtins.KnownClassNames;
import descriptors.PropertyDeclaration;
import types.TypeNode;

public class SetterNode extends AccessorBase {
    public SetterNode(PropertyDeclaration property) {
        super(property, "set");
        valueParameters.add(new ValueParameterNode(this, "value", property.type));
        returnType = new TypeNode(KnownClassNames.DEFAULT_RETURN_TYPE, false);
    }
}
