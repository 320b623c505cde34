/*
 * Holds the class resolver so components can share one instance.
 */
package lazyjava;

public record ResolverHolder(ClassResolver resolver) {
}
