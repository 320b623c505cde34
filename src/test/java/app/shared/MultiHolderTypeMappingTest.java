/*
 * Checks how MultiHolder maps Java reflection types to Kotlin type strings, taking its inputs from
 * the members of the nested Sample class. map wraps a type, builds attributes from a usage kind
 * and an annotation flag, and returns the mapped type's text. field applies map to a Sample
 * field's generic type in common usage. The expectations show non-primitive types as flexible
 * mutable..readonly? ranges, primitives and void as plain types, and error types where a type
 * variable is unknown or arguments are missing.
 */
package app.shared;

import static org.junit.Assert.assertEquals;

import contexts.ContextBuilder;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import javamodel.JavaTypeRef;
import lazyjava.TypeParameterResolver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import types.UsageKind;
import utils.AttributeFactory;

@RunWith(RobolectricTestRunner.class)
public class MultiHolderTypeMappingTest {
    @interface Ann {
        Class<?> value();
    }

    /**
     * Each member exercises one mapping case; r declares its own type parameter R, which the
     * resolver built for Sample reports as unresolved.
     */
    static class Sample<T extends Comparable<T>> {
        int i;
        String s;
        T t;
        String[] strings;
        int[] ints;
        List raw;
        Enum rawEnum;
        List<String> list;
        List<? super Number> sup;
        List<? extends Number> ext;
        Map<String, ?> map;

        <R> R r() {
            return null;
        }

        void v() {
        }
    }

    private final ContextBuilder context = new ContextBuilder();
    /**
     * The resolver covers Sample's type parameters, so T maps to (T..T?) while R does not resolve.
     */
    private final MultiHolder holder = new MultiHolder(context, new TypeParameterResolver(context, Sample.class));

    private String map(Type type, UsageKind usage, boolean forAnnotation) {
        return holder.mapJavaType(JavaTypeRef.of(type), AttributeFactory.create(usage, forAnnotation, false, null, 6))
                .toString();
    }

    private String field(String name) throws Exception {
        return map(Sample.class.getDeclaredField(name).getGenericType(), UsageKind.COMMON, false);
    }

    @Test
    public void mapsJavaTypes() throws Exception {
        assertEquals("Int", field("i"));
        assertEquals("Unit", map(Sample.class.getDeclaredMethod("v").getReturnType(), UsageKind.COMMON, false));
        // A Java String maps to a flexible range from non-null String to nullable String.
        assertEquals("(String..String?)", field("s"));
        assertEquals("(T..T?)", field("t"));
        // Object arrays become Array<String> up to Array<out String>?, while primitive arrays keep
        // IntArray on both bounds.
        assertEquals("(Array<String>..Array<out String>?)", field("strings"));
        assertEquals("(IntArray..IntArray?)", field("ints"));
        // A raw List becomes MutableList<Any?> at the lower bound and star-projected List at the
        // upper bound.
        assertEquals("(MutableList<Any?>..List<*>?)", field("raw"));
        assertEquals("(Enum<*>..Enum<*>?)", field("rawEnum"));
        assertEquals("(Gadget..Gadget?)", map(Class.forName("Gadget"), UsageKind.COMMON, false));
        // With the annotation flag set, a Class-valued annotation member maps to KClass<*> with no
        // flexible range.
        assertEquals("KClass<*>", map(Ann.class.getDeclaredMethod("value").getGenericReturnType(), UsageKind.COMMON, true));
        assertEquals("[Error: unresolved java class R]",
                map(Sample.class.getDeclaredMethod("r").getGenericReturnType(), UsageKind.COMMON, false));
    }

    @Test
    public void wildcardAndCollectionRules() throws Exception {
        assertEquals("(MutableList<String>..List<String>?)", field("list"));
        // A super-bounded list keeps "in Number" and stays mutable on both bounds, while an
        // extends-bounded list becomes read-only List<Number> at the top.
        assertEquals("(MutableList<in Number>..MutableList<in Number>?)", field("sup"));
        assertEquals("(MutableList<out Number>..List<Number>?)", field("ext"));
        assertEquals("(MutableMap<String, *>..Map<String, *>?)", field("map"));
        // Supertype usage drops the flexible range and keeps only the mutable form.
        assertEquals("MutableList<String>",
                map(Sample.class.getDeclaredField("list").getGenericType(), UsageKind.SUPERTYPE, false));
    }

    @Test
    public void wrongArgumentCountGivesErrorArguments() {
        // A hand-made Map type with a single argument, so the mapping reports both K and V as
        // missed rather than pairing String with K.
        ParameterizedType mapOfString = new ParameterizedType() {
            public Type[] getActualTypeArguments() {
                return new Type[] {String.class};
            }

            public Type getRawType() {
                return Map.class;
            }

            public Type getOwnerType() {
                return null;
            }
        };
        String k = "[Error: missed type argument for type parameter K]";
        String v = "[Error: missed type argument for type parameter V]";
        assertEquals("(MutableMap<" + k + ", " + v + ">..Map<" + k + ", " + v + ">?)",
                map(mapOfString, UsageKind.COMMON, false));
    }
}
