/*
 * Concrete ClassDeclaration subclass that adds nothing; it is the node type
 * DeclarationVisitor.visitClass receives.
 */
package descriptorimpl;

import descriptors.ClassDeclaration;
import descriptors.Declaration;
import descriptors.DeclarationKind;

public class ClassNode extends ClassDeclaration {
    public ClassNode(Declaration container, String name, DeclarationKind kind) {
        super(container, name, kind);
    }
}
