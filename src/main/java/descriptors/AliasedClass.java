package descriptors;

import descriptorimpl.ClassNode;

// A class-like declaration that is a typealias.
public class AliasedClass extends ClassNode {
    public AliasedClass(Declaration container, String name) {
        super(container, name, DeclarationKind.CLASS);
    }
}
