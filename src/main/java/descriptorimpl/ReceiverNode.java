/*
 * Plain named Declaration that DeclarationVisitor.visitReceiver receives; it adds no state.
 */
package descriptorimpl;

import descriptors.Declaration;

public class ReceiverNode extends Declaration {
    public ReceiverNode(Declaration container, String name) {
        super(container, name);
    }
}
