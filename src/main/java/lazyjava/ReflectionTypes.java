/*
 * Pairs the reflect scope holder with a module.
 */
package lazyjava;

import modules.Module;

public record ReflectionTypes(Object reflectScope, Module notFoundClasses) {
}
