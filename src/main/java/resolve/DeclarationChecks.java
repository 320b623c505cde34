/*
 * Returns true only for a ClassNode of kind OBJECT that also reports being a companion object;
 * anything else, including null, gives false.
 */
package resolve;

import descriptorimpl.ClassNode;
import descriptors.Declaration;
import descriptors.DeclarationKind;

public final class DeclarationChecks {
    public static boolean isCompanionObject(Declaration declaration) {
        return declaration instanceof ClassNode node && node.getKind() == DeclarationKind.OBJECT && node.isCompanionObject();
    }
}
