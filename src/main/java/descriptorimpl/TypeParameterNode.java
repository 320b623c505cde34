/*
 * Type parameter declaration: variance, reified flag and fixed upper bounds.
 */
package descriptorimpl;

import descriptors.Declaration;
import types.TypeNode;

import java.util.Arrays;
import java.util.List;

public class TypeParameterNode extends Declaration {
    // "", "in" or "out".
    public String variance = "";
    public boolean reified;
    public final List<TypeNode> upperBounds;

    public TypeParameterNode(Declaration container, String name, TypeNode... upperBounds) {
        super(container, name);
        // Arrays.asList gives a fixed-size list, so adding a bound throws; passing no bounds
        // yields an empty list.
        this.upperBounds = Arrays.asList(upperBounds);
    }
}
