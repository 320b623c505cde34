/*
 * Root declaration whose container is null; only its name is stored.
 */
package descriptorimpl;

import descriptors.Declaration;

public class ModuleNode extends Declaration {
    public ModuleNode(String name) {
        super(null, name);
    }
}
