/*
 * Adapts TextRenderer.renderType to a general object-to-text Function, for places that take such a
 * function; its input must be a TypeNode.
 */
package rendering;

import types.TypeNode;

import java.util.function.Function;

public final class RenderLambda implements Function<Object, CharSequence> {
    private final TextRenderer printer;

    // kind 1, the only one used, renders a type.
    public RenderLambda(TextRenderer printer, int kind) {
        this.printer = printer;
    }

    @Override
    public CharSequence apply(Object value) {
        return printer.renderType((TypeNode) value);
    }
}
