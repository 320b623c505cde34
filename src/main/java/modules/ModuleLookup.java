/*
 * Returns the module that a class symbol stores in its module field.
 */
package modules;

import descriptors.ClassSymbol;

public class ModuleLookup {
    public static Module moduleOf(ClassSymbol symbol) {
        return symbol.module;
    }
}
