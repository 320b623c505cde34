/*
 * Registers class symbols by their fully qualified name string and seeds them at construction from
 * the compact BUILTINS specs, so the kotlin built-ins exist before any lookup. declare parses one
 * spec into a ClassSymbol with type parameters, variances and bounds. classFor falls back to
 * declare for a class it does not know. The type helpers build PlainType values from classes found
 * here, so they depend on the built-ins already being registered.
 */
package modules;

import annotations.*;
import builtins.PrimitiveKind;
import descriptors.*;
import helpers.NameHelpers;
import java.util.*;
import java.util.stream.*;
import names.*;
import types.*;

// Classes by name; the module is its own builtIns.
public class Module {
    // `+` out, `-` in; Any, every bound, first.
    private static final String[] BUILTINS = {
        "kotlin Any Unit String CharSequence Number Throwable Cloneable Annotation Array<T> Comparable<-T> Enum<E>"
            + " Boolean Char Byte Short Int Float Long Double BooleanArray CharArray ByteArray ShortArray IntArray"
            + " FloatArray LongArray DoubleArray",
        "kotlin.collections Iterable<+T> MutableIterable<T> Collection<+E> MutableCollection<E> List<+E>"
            + " MutableList<E> Set<+E> MutableSet<E> Iterator<+T> MutableIterator<T> ListIterator<+T>"
            + " MutableListIterator<T> Map<K,+V> MutableMap<K,V> Map.Entry<+K,+V> MutableMap.MutableEntry<K,V>",
        "kotlin.reflect KClass<T>"};

    /**
     * Keyed by "package.Name"; add overwrites an entry with the same name, so the last symbol
     * registered wins.
     */
    private final Map<String, ClassSymbol> classes = new HashMap<>();
    public final Module builtIns = this;

    public Module() {
        for (String line : BUILTINS) {
            String[] names = line.split(" ");
            // Token 0 of each line is the package and every later token is one class spec; e.g.
            // "kotlin.reflect KClass<T>" declares KClass in kotlin.reflect with one invariant
            // parameter T.
            for (int i = 1; i < names.length; i++) declare(names[0], names[i]);
        }
    }

    public ClassSymbol find(String fqName) {
        return classes.get(fqName);
    }

    public ClassSymbol add(ClassSymbol symbol) {
        classes.put(symbol.fqName.toString(), symbol);
        return symbol;
    }

    public ClassSymbol classByName(QualifiedName fqName) {
        // An unknown name throws NullPointerException whose message is the name, rather than
        // returning null as find does.
        return Objects.requireNonNull(find(fqName.toString()), fqName::toString);
    }

    public ClassSymbol classFor(ClassIdentifier id, List<Integer> counts) {
        String name = id.name().asString();
        ClassSymbol symbol = find(id.pkg() + "." + name);
        // Unknown classes are declared on demand with counts.get(0) invariant parameters named T0,
        // T1 and so on; e.g. name Foo with counts [2] gives spec "Foo<T0,T1>". A count of 0 gives
        // "Foo<>", which splits to just "Foo", so the class has no parameters. Because declare
        // registers the symbol, the next call with the same id finds it.
        return symbol != null ? symbol : declare(id.pkg().toString(), IntStream.range(0, counts.get(0))
                .mapToObj(i -> "T" + i).collect(Collectors.joining(",", name + "<", ">")));
    }

    private ClassSymbol declare(String pkg, String spec) {
        // Splitting on angle brackets and commas leaves the class name first and one token per
        // parameter; e.g. "Map<K,+V>" gives ["Map", "K", "+V"].
        String[] parts = spec.split("[<,>]");
        // The symbol is registered before its parameters are built so that the Enum bound below
        // can refer to the symbol itself.
        ClassSymbol symbol = add(new ClassSymbol(this, pkg, parts[0]));
        for (int i = 1; i < parts.length; i++) {
            char mark = parts[i].charAt(0);
            // The first character selects the variance: "+V" is OUT_VARIANCE, "-T" is IN_VARIANCE,
            // and a bare letter is INVARIANT.
            VarianceKind variance = mark == '+' ? VarianceKind.OUT_VARIANCE
                    : mark == '-' ? VarianceKind.IN_VARIANCE : VarianceKind.INVARIANT;
            // The marks are stripped from the stored name, so "+V" becomes V.
            TypeParamSymbol parameter = new TypeParamSymbol(parts[i].replaceAll("[+-]", ""), variance);
            // Enum<E : Enum<E>>; the other built-ins are bounded by Any?.
            parameter.bounds.add(spec.startsWith("Enum<") ? new PlainType(NoAnnotations.INSTANCE, symbol,
                    List.of(new ProjectionValue(new PlainType(NoAnnotations.INSTANCE, parameter, List.of(), false))),
                    false) : nullableAnyType());
            // Parameters are appended in spec order, which keeps their positions matching the type
            // arguments.
            symbol.parameters().add(parameter);
        }
        return symbol;
    }

    public PlainType primitiveType(PrimitiveKind kind) {
        // The enum name is lowercased and then capitalized; e.g. INT becomes "kotlin.Int".
        return type("kotlin." + NameHelpers.capitalizeAscii(kind.name().toLowerCase()), false);
    }

    public PlainType primitiveArrayType(PrimitiveKind kind) {
        // Appends "Array" to the head of the primitive type found above and looks that name up in
        // kotlin.
        return type("kotlin." + primitiveType(kind).typeHead() + "Array", false);
    }

    public PlainType arrayType(VarianceKind variance, TypeValue element, AnnotationSet annotations) {
        // Always built on kotlin.Array with one projected argument carrying the given variance,
        // and it is never nullable.
        return new PlainType(annotations, find("kotlin.Array"), List.of(new ProjectionValue(element, variance)), false);
    }

    public PlainType unitType() {
        return type("kotlin.Unit", false);
    }

    public PlainType nullableAnyType() {
        return type("kotlin.Any", true);
    }

    private PlainType type(String fqName, boolean nullable) {
        // Builds an unannotated type with no arguments; find returns null for an unregistered
        // name, which is passed through as the class.
        return new PlainType(NoAnnotations.INSTANCE, find(fqName), List.of(), nullable);
    }
}
