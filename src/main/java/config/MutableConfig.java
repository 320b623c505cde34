/*
 * Marker interface with no members, implemented by MutableOptionsBundle.
 */
package config;

public interface MutableConfig {
}
