/*
 * Empty class with no state or behaviour.
 */
package lookupsource;

public class ResolverSource {
}
