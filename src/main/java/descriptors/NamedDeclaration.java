/*
 * Contract for declarations that expose a SimpleName; TypeParamSymbol implements it.
 */
package descriptors;

import names.SimpleName;

public interface NamedDeclaration {
    SimpleName getName();
}
