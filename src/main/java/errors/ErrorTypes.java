/*
 * Builds an error type with no type arguments; UNRESOLVED_JAVA_CLASS with "Foo" names its head
 * "[Error: unresolved java class Foo]".
 */
package errors;

import annotations.NoAnnotations;
import java.util.List;
import types.*;

public class ErrorTypes {
    public static PlainType create(ErrorKind kind, String... arguments) {
        String message = kind.name().toLowerCase().replace('_', ' ') + " " + String.join(", ", arguments);
        return new PlainType(NoAnnotations.INSTANCE, new TypeHead("[Error: " + message + "]"), List.of(), false);
    }
}
