/*
 * Says whether a type is used in a common position or as a supertype.
 */
package types;

public enum UsageKind {
    COMMON, SUPERTYPE
}
