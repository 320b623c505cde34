/*
 * Finds or creates the module's symbol for a reflected class.
 */
package lazyjava;

import contexts.ContextBuilder;
import descriptors.ClassSymbol;
import javareflect.ClassRef;
import modules.Module;

public record ClassResolver(ContextBuilder context) {
    public ClassSymbol resolveClass(ClassRef ref) {
        Module module = ((JavaComponents) context.value).module;
        String name = ref.fqName().toString();
        ClassSymbol symbol = module.find(name);
        if (symbol != null) return symbol;
        String pkg = ref.type().getPackageName();
        // E.g. java.util.Map.Entry in java.util gives Map.Entry; the default package keeps the
        // whole name.
        symbol = module.add(new ClassSymbol(module, pkg, pkg.isEmpty() ? name : name.substring(pkg.length() + 1)));
        // The symbol is already in the module here, so later lookups of this name find it.
        symbol.parameters().addAll(new TypeParameterResolver(context, ref.type()).symbols.values());
        return symbol;
    }
}
