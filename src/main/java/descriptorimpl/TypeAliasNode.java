/*
 * Abstract type alias declaration, public by default; its type parameter list starts empty, and
 * getDeclaredTypeParameters returns the live list, so callers add parameters through it.
 */
package descriptorimpl;

import descriptors.Access;
import descriptors.Declaration;

import java.util.ArrayList;
import java.util.List;

public abstract class TypeAliasNode extends Declaration {
    public Access access = Access.PUBLIC;
    public final List<TypeParameterNode> typeParameters = new ArrayList<>();

    protected TypeAliasNode(Declaration container, String name) {
        super(container, name);
    }

    public List<TypeParameterNode> getDeclaredTypeParameters() {
        return typeParameters;
    }
}
