/*
 * Declares a contract for objects that hand out their MutableConfig.
 */
package config;

public interface ConfigBuilder {
    MutableConfig getMutableConfig();
}
