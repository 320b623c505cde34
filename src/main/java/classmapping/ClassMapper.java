/*
 * Maps Java class names to Kotlin built-in classes and read-only collection classes to their
 * mutable forms.
 */
package classmapping;

import descriptors.ClassSymbol;
import java.util.Map;
import modules.Module;
import modules.ModuleLookup;
import names.QualifiedName;

public class ClassMapper {
    private static final Map<String, String> RENAMED = Map.of("java.lang.Object", "kotlin.Any",
            "java.lang.Integer", "kotlin.Int", "java.lang.Character", "kotlin.Char",
            "java.lang.Iterable", "kotlin.collections.Iterable", "java.lang.annotation.Annotation", "kotlin.Annotation");

    public static ClassSymbol mapJavaToKotlin(QualifiedName fqName, Module builtIns) {
        // Exact renames run first, so java.lang.annotation.Annotation becomes kotlin.Annotation,
        // not kotlin.annotation.Annotation.
        String name = RENAMED.getOrDefault(fqName.toString(), fqName.toString());
        // Otherwise prefixes are rewritten: java.lang.String becomes kotlin.String and
        // java.util.List becomes kotlin.collections.List.
        return builtIns.find(name.replaceFirst("^java\\.lang\\.", "kotlin.").replaceFirst("^java\\.util\\.", "kotlin.collections."));
    }

    public static ClassSymbol toMutable(ClassSymbol readOnly) {
        QualifiedName mutable = ClassMap.readOnlyToMutable.get(readOnly.fqName);
        // Names outside ClassMap, such as kotlin.String, are rejected here.
        if (mutable == null) throw new IllegalArgumentException(readOnly + " is not a read-only collection");
        return ModuleLookup.moduleOf(readOnly).classByName(mutable);
    }
}
