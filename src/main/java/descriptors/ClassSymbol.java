/*
 * Class symbol tied to a module; its qualified name joins package and name, so "a.b" and "C" give
 * "a.b.C", while an empty package gives "C".
 */
package descriptors;

import modules.Module;
import names.QualifiedName;
import types.TypeHead;

public class ClassSymbol extends TypeHead {
    public final Module module;
    public final QualifiedName fqName;

    public ClassSymbol(Module module, String pkg, String name) {
        super(name);
        this.module = module;
        fqName = new QualifiedName(pkg.isEmpty() ? name : pkg + "." + name);
    }
}
