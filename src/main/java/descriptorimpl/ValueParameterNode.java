/*
 * Value parameter with its type, an optional vararg element type and a flag for a declared
 * default.
 */
package descriptorimpl;

import descriptors.Declaration;
import types.TypeNode;

public class ValueParameterNode extends Declaration {
    public TypeNode type;
    // null unless vararg
    public TypeNode varargElementType;
    /**
     * Records only whether a default exists, not the default value.
     */
    public boolean defaultValue;

    public ValueParameterNode(Declaration container, String name, TypeNode type) {
        super(container, name);
        this.type = type;
    }

    public boolean declaresDefaultValue() {
        return defaultValue;
    }
}
