/*
 * Whether a mapped type is fixed or serves as a flexible type's lower or upper bound.
 */
package javatypes;

public enum Flexibility {
    INFLEXIBLE, FLEXIBLE_LOWER_BOUND, FLEXIBLE_UPPER_BOUND
}
