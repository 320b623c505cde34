package rendering;

import types.TypeNode;

import java.util.function.Function;

public final class RenderLambda implements Function<Object, CharSequence> {
    private final TextRenderer printer;
    private final int kind;

    public RenderLambda(TextRenderer printer, int kind) {
        this.printer = printer;
        this.kind = kind;
    }

    @Override
    public CharSequence apply(Object value) {
        if (kind != 1) {
            throw new failures.UnexpectedCaseException(kind);
        }
        return printer.renderType((TypeNode) value);
    }
}
