/*
 * Abstract function base for property accessors, placed in a given container.
 */
package descriptors;

import descriptorimpl.FunctionNode;

public abstract class PropertyAccessor extends FunctionNode {
    protected PropertyAccessor(Declaration container, String name) {
        super(container, name);
    }
}
