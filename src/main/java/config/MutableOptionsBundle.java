/*
 * Memberless class that fulfils the MutableConfig marker interface.
 */
package config;

public class MutableOptionsBundle implements MutableConfig {
}
