/*
 * Marker interface for resolved type values, such as PlainType and FlexibleType.
 */
package types;

public interface ResolvedType extends TypeValue {
}
