/*
 * Per-context bundle of the module, reflection types, class resolver and a storage handle for
 * deferred types; the reflect-package scope is built lazily on first use.
 */
package lazyjava;

import builtins.BuiltinNames;
import contexts.ContextBuilder;
import kotlin.LazyKt;
import modules.Module;
import scopes.Scope;

public class JavaComponents {
    public final Module module = new Module();
    public final ReflectionTypes reflectionTypes =
            new ReflectionTypes(LazyKt.lazy(() -> new Scope(module, BuiltinNames.REFLECT_PACKAGE)), module);
    public final ResolverHolder resolverHolder;
    public final Object storage = new Object();

    public JavaComponents(ContextBuilder context) {
        resolverHolder = new ResolverHolder(new ClassResolver(context));
    }
}
