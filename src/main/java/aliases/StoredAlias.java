/*
 * Type alias node whose target type is fixed when it is built, while the container and name go to
 * TypeAliasNode.
 */
package aliases;

import descriptorimpl.TypeAliasNode;
import descriptors.Declaration;
import types.TypeNode;

public class StoredAlias extends TypeAliasNode {
    private final TypeNode targetType;

    public StoredAlias(Declaration container, String name, TypeNode targetType) {
        super(container, name);
        this.targetType = targetType;
    }

    public TypeNode getTargetType() {
        return targetType;
    }
}
