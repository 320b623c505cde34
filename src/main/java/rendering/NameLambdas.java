/*
 * Maps a value parameter to its name text; any other object causes a ClassCastException.
 */
package rendering;

import descriptorimpl.ValueParameterNode;

import java.util.function.Function;

public final class NameLambdas {
    public static final Function<Object, CharSequence> PARAMETER_NAME = parameter -> ((ValueParameterNode) parameter).getName().text;
}
