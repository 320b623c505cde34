/*
 * Module-owned package whose name is the text after the last dot: "a.b.c" gives "c".
 */
package descriptorimpl;

import descriptors.Declaration;

public class PackageFragment extends Declaration {
    public final String fqName;

    public PackageFragment(ModuleNode module, String fqName) {
        super(module, fqName.substring(fqName.lastIndexOf('.') + 1));
        this.fqName = fqName;
    }
}
