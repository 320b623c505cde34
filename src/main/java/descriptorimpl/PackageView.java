/*
 * Package seen from a module: named like PackageFragment, but its container is null and the module
 * is kept in its own field.
 */
package descriptorimpl;

import descriptors.Declaration;

public class PackageView extends Declaration {
    public final String fqName;
    public final ModuleNode module;

    public PackageView(ModuleNode module, String fqName) {
        super(null, fqName.substring(fqName.lastIndexOf('.') + 1));
        this.fqName = fqName;
        this.module = module;
    }
}
