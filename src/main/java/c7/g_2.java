/*
 * An interface declaring no members, usable only as a type.
 */
package c7;

public interface g_2 {
}
