/*
 * Names a type by its text and holds a list of type parameters that starts empty. parameters
 * returns that list itself, so callers can add to it, and typeHead returns the same instance.
 */
package types;

import descriptors.TypeParamSymbol;
import java.util.*;

public class TypeHead {
    private final String text;
    private final List<TypeParamSymbol> parameters = new ArrayList<>();

    public TypeHead(String text) {
        this.text = text;
    }

    public TypeHead typeHead() {
        return this;
    }

    public List<TypeParamSymbol> parameters() {
        return parameters;
    }

    @Override
    public String toString() {
        return text;
    }
}
