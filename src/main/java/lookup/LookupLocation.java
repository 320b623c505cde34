/*
 * Lookup location marker with a single reflection value.
 */
package lookup;

public enum LookupLocation {
    FROM_REFLECTION
}
