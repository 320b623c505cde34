/*
 * Pairs a package name with a simple class name; Module.classFor joins them with a dot.
 */
package names;

public record ClassIdentifier(QualifiedName pkg, SimpleName name) {
}
