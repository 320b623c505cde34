/*
 * Abstract function declaration named "<init>" whose container is its class.
 */
package descriptors;

import descriptorimpl.FunctionNode;

public abstract class ConstructorDeclaration extends FunctionNode {
    protected ConstructorDeclaration(ClassDeclaration owner) {
        super(owner, "<init>");
    }
}
