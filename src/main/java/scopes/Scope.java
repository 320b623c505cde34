/*
 * Resolves a simple name within one package by looking up "package.name" in the module, returning
 * null when no class matches.
 */
package scopes;

import lookup.LookupLocation;
import modules.Module;
import names.*;

public record Scope(Module module, QualifiedName pkg) {
    public Object classifierFor(SimpleName name, LookupLocation location) {
        return module.find(pkg + "." + name.asString());
    }
}
