/*
 * Marker interface for the result that CopyBuilder.build returns.
 */
package copybuilder;

public interface BuiltDescriptor {
}
