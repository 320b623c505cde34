/*
 * A type with no members, compared only by identity.
 */
package backends;

public class BackendRegistry {
}
