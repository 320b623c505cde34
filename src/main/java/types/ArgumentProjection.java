/*
 * Marker interface for a type argument, such as ProjectionValue or StarProjection.
 */
package types;

public interface ArgumentProjection {
}
