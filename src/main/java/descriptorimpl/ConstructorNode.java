/*
 * Constructor declaration named "<init>" inside its class; getOwner casts the container back to
 * ClassDeclaration, which cannot fail because the constructor accepts only a ClassDeclaration
 * owner.
 */
package descriptorimpl;

import descriptors.ClassDeclaration;
import descriptors.ConstructorDeclaration;

public class ConstructorNode extends ConstructorDeclaration {
    public boolean primary;

    public ConstructorNode(ClassDeclaration owner, boolean primary) {
        super(owner);
        this.primary = primary;
    }

    public ClassDeclaration getConstructedClass() {
        return getOwner();
    }

    public ClassDeclaration getOwner() {
        return (ClassDeclaration) getContainer();
    }
}
