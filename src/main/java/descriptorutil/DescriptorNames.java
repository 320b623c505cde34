/*
 * Returns the qualified name stored in a ClassSymbol, with no lookup.
 */
package descriptorutil;

import descriptors.ClassSymbol;
import names.QualifiedName;

public class DescriptorNames {
    public static QualifiedName unsafeNameOf(ClassSymbol symbol) {
        return symbol.fqName;
    }
}
