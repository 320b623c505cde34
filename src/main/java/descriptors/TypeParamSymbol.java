/*
 * Type parameter symbol: a TypeHead with a fixed variance and a mutable bound list.
 */
package descriptors;

import java.util.*;
import names.SimpleName;
import types.*;

public class TypeParamSymbol extends TypeHead implements NamedDeclaration {
    public final List<TypeValue> bounds = new ArrayList<>();
    private final VarianceKind variance;

    public TypeParamSymbol(String name, VarianceKind variance) {
        super(name);
        this.variance = variance;
    }

    public VarianceKind variance() {
        return variance;
    }

    @Override
    public SimpleName getName() {
        // Builds the name from the head's toString text, creating a new SimpleName on each call.
        return SimpleName.identifier(toString());
    }
}
