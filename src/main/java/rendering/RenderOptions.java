/*
 * Holds the mutable rendering options that TextRenderer reads through their value fields. Each
 * option is an OptionValue that starts at its default. PROPERTIES gives options fixed positions,
 * with null at the positions that have no option.
 */
package rendering;

import reflect.PropertyRef;

import java.util.EnumSet;
import java.util.Set;

public final class RenderOptions {
    // Index i names the option that getValue is asked for with PROPERTIES[i].
    public static final PropertyRef[] PROPERTIES = refs("modifiers startsFromName verbose debug receiverAfterName"
            + " startFromName defaultModality primaryConstructors defaultVisibility unitReturnType withoutReturnType - -"
            + " sealedConstructorVisibility - constructorDelegation - - - - - - withoutSuperTypes - - constructorOwner"
            + " - - - - - companionNames accessorMode - - - - - - inheritedOperators constructorKeyword - - -"
            + " functionModifiers");

    /**
     * Starts with every ModifierKind on. TextRenderer.modifiers() returns this same mutable set,
     * so editing it changes which modifiers are rendered.
     */
    public final OptionValue<Set<ModifierKind>> modifiers = new OptionValue<>(EnumSet.allOf(ModifierKind.class));
    public final OptionValue<Boolean> startsFromName = flag(false);
    public final OptionValue<Boolean> verbose = flag(false);
    public final OptionValue<Boolean> debug = flag(false);
    public final OptionValue<Boolean> receiverAfterName = flag(false);
    public final OptionValue<Boolean> startFromName = flag(false);
    /**
     * Defaults to true, so renderInheritance writes a modality even when it matches the implied
     * one.
     */
    public final OptionValue<Boolean> defaultModality = flag(true);
    public final OptionValue<Boolean> primaryConstructors = flag(false);
    /**
     * Defaults to true, so renderAccess also writes "public"; setting it to false drops only
     * public.
     */
    public final OptionValue<Boolean> defaultVisibility = flag(true);
    public final OptionValue<Boolean> unitReturnType = flag(false);
    public final OptionValue<Boolean> withoutReturnType = flag(false);
    public final OptionValue<Boolean> sealedConstructorVisibility = flag(false);
    public final OptionValue<Boolean> constructorDelegation = flag(false);
    public final OptionValue<Boolean> withoutSuperTypes = flag(false);
    public final OptionValue<Boolean> constructorOwner = flag(false);
    public final OptionValue<Boolean> companionNames = flag(false);
    /**
     * PRETTY by default.
     */
    public final OptionValue<AccessorMode> accessorMode = new OptionValue<>(AccessorMode.PRETTY);
    public final OptionValue<Boolean> inheritedOperators = flag(false);
    public final OptionValue<Boolean> constructorKeyword = flag(false);
    public final OptionValue<Boolean> functionModifiers = flag(true);

    private static OptionValue<Boolean> flag(boolean value) {
        return new OptionValue<>(value);
    }

    // "-" marks an index with no option.
    private static PropertyRef[] refs(String names) {
        // Positions are kept for dashes; e.g. PROPERTIES[11] and PROPERTIES[12] are null and
        // PROPERTIES[13] is sealedConstructorVisibility, for 45 entries in total.
        String[] split = names.split(" ");
        PropertyRef[] refs = new PropertyRef[split.length];
        for (int i = 0; i < split.length; i++) {
            refs[i] = split[i].equals("-") ? null : new PropertyRef(split[i]);
        }
        return refs;
    }

    /**
     * Shortcut for reading the debug flag.
     */
    public boolean debug() {
        return debug.value;
    }
}
