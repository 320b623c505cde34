/*
 * Tree of class names with nullability. Arrays.asList wraps the varargs array, so the argument
 * list has a fixed size and shares that array.
 */
package types;

import java.util.Arrays;
import java.util.List;

public final class TypeNode {
    public final String className;
    public final boolean nullable;
    public final List<TypeNode> arguments;

    public TypeNode(String className, boolean nullable, TypeNode... arguments) {
        this.className = className;
        this.nullable = nullable;
        this.arguments = Arrays.asList(arguments);
    }
}
