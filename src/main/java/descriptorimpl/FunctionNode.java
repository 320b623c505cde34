/*
 * Concrete FunctionDeclaration; constructors and property accessors build on it.
 */
package descriptorimpl;

import descriptors.Declaration;
import descriptors.FunctionDeclaration;

public class FunctionNode extends FunctionDeclaration {
    public FunctionNode(Declaration container, String name) {
        super(container, name);
    }
}
