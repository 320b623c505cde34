/*
 * Eight primitive kinds; ordinals run from BOOLEAN at 0 to DOUBLE at 7.
 */
package builtins;

public enum PrimitiveKind {
    BOOLEAN, CHAR, BYTE, SHORT, INT, FLOAT, LONG, DOUBLE
}
