package support;

import android.content.Context;
import com.facebook.react.bridge.ReactApplicationContext;

// A package of native module classes, each built from its (Context) constructor when asked for by simple name.
public class ModulePackage {
    private final Class<?>[] modules;

    public ModulePackage(Class<?>... modules) {
        this.modules = modules;
    }

    public Object getModule(String name, ReactApplicationContext context) {
        for (Class<?> module : modules) {
            if (module.getSimpleName().equals(name)) {
                try {
                    return module.getConstructor(Context.class).newInstance(context);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return null;
    }
}
