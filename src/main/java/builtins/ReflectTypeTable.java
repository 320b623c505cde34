/*
 * A fixed table holding one reflection property, named kClass.
 */
package builtins;

public class ReflectTypeTable {
    public static final Property[] PROPERTIES = {new Property("kClass")};

    public record Property(String name) {
    }
}
