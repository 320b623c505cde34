/*
 * Base node of the declaration tree: each node keeps a final container link, which is null at
 * roots, and a name wrapped once in an Identifier.
 */
package descriptors;

import naming.Identifier;

import java.util.ArrayList;
import java.util.List;

public class Declaration {
    private final Declaration container;
    private final Identifier name;
    /**
     * Mutable annotation list, empty until callers add entries.
     */
    public final List<String> annotations = new ArrayList<>();
    public boolean external;
    public boolean expect;
    public boolean actual;

    public Declaration(Declaration container, String name) {
        this.container = container;
        this.name = new Identifier(name);
    }

    public Identifier getName() {
        return name;
    }

    public Declaration getContainer() {
        return container;
    }
}
