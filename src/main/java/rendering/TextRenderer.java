package rendering;

import descriptorimpl.ClassNode;
import descriptorimpl.TypeParameterNode;
import descriptorimpl.ValueParameterNode;
import descriptors.*;
import naming.Identifier;
import types.TypeNode;

import java.util.*;
import java.util.function.BiConsumer;

/**
 * Renders declarations and types as Kotlin-like source text by appending to a StringBuilder
 * supplied by the caller, with RenderOptions deciding what is shown. Each render method appends
 * one piece, such as annotations, modifiers, a name, parameters, bounds or a receiver, and
 * keywords carry a trailing space. renderProperty chains these in declaration order. Types go
 * through renderType, which keeps only the last segment of each class name and recurses into the
 * arguments, and join builds the comma-separated lists.
 */
public final class TextRenderer {
    /**
     * Used with String.matches, which must match the whole string, so "in" counts as a keyword but
     * "inner" does not.
     */
    private static final String KEYWORDS = "as|break|class|continue|do|else|false|for|fun|if|in|interface|is|null|object|package|return|super|this|throw|true|try|typealias|typeof|val|var|when|while";

    public final RenderOptions options;

    public TextRenderer(RenderOptions options) {
        this.options = options;
    }

    public boolean startsFromName() {
        return options.startsFromName.value;
    }

    public boolean verbose() {
        return options.verbose.value;
    }

    public Set<ModifierKind> modifiers() {
        return options.modifiers.value;
    }

    /**
     * Returns the word unchanged; every modifier and keyword passes through here.
     */
    public String keyword(String word) {
        return word;
    }

    public String nameText(Identifier name, boolean root) {
        String text = name.text;
        // && binds tighter than ||, so a name is left plain if it starts with "<" or if it is
        // identifier-shaped and not a keyword. Otherwise it is wrapped in backticks; e.g. "fun"
        // becomes "`fun`", "x1" stays as it is, and "<no name provided>" stays as it is.
        boolean plain = text.startsWith("<") || text.matches("[A-Za-z_]\\w*") && !text.matches(KEYWORDS);
        return plain ? text : "`" + text + "`";
    }

    public void renderName(Declaration declaration, StringBuilder builder, boolean root) {
        builder.append(nameText(declaration.getName(), root));
    }

    public void renderPackageHeader(String fqName, String keyword, StringBuilder builder) {
        builder.append(keyword(keyword));
        // An empty package name writes only the keyword, e.g. "package"; otherwise it writes
        // "package a.b".
        if (!fqName.isEmpty()) {
            builder.append(' ').append(fqName);
        }
    }

    public void renderContextReceivers(StringBuilder builder, List<TypeNode> receivers) {
        if (!receivers.isEmpty()) {
            // E.g. receivers A and B give "context(A, B) "; an empty list writes nothing.
            builder.append("context(").append(join(receivers, (type, text) -> text.append(renderType(type)))).append(") ");
        }
    }

    public void renderAnnotations(StringBuilder builder, Declaration declaration, String target) {
        // Annotations are written only when ANNOTATIONS is enabled, each as "@X " with a trailing
        // space.
        if (modifiers().contains(ModifierKind.ANNOTATIONS)) {
            for (String annotation : declaration.annotations) {
                builder.append('@').append(annotation).append(' ');
            }
        }
    }

    public boolean renderAccess(Access access, StringBuilder builder) {
        // Writes nothing and returns false when VISIBILITY is off, or for public when
        // defaultVisibility is false. Otherwise it writes the lowercased name, e.g. PRIVATE gives
        // "private ", and returns true.
        if (!modifiers().contains(ModifierKind.VISIBILITY) || access == Access.PUBLIC && !options.defaultVisibility.value) {
            return false;
        }
        renderModifier(builder, true, access.name().toLowerCase(Locale.ROOT));
        return true;
    }

    public void renderInheritance(Inheritance inheritance, StringBuilder builder, Inheritance implied) {
        // Skipped only when the modality equals the implied one and defaultModality is false. Even
        // then the word is written only if MODALITY is enabled; e.g. FINAL with implied FINAL and
        // the default options gives "final ".
        if (inheritance != implied || options.defaultModality.value) {
            renderModifier(builder, modifiers().contains(ModifierKind.MODALITY), inheritance.name().toLowerCase(Locale.ROOT));
        }
    }

    public static Inheritance defaultInheritance(ClassNode node) {
        // Interfaces imply ABSTRACT and every other kind implies FINAL.
        return node.getKind() == DeclarationKind.INTERFACE ? Inheritance.ABSTRACT : Inheritance.FINAL;
    }

    public void renderMemberModifiers(Declaration declaration, StringBuilder builder) {
        // Each word needs both the declaration's flag and its modifier kind, and they are written
        // in the order external, expect, actual.
        renderModifier(builder, declaration.external && modifiers().contains(ModifierKind.EXTERNAL), "external");
        renderModifier(builder, declaration.expect && modifiers().contains(ModifierKind.EXPECT), "expect");
        renderModifier(builder, declaration.actual && modifiers().contains(ModifierKind.ACTUAL), "actual");
    }

    public void renderModifier(StringBuilder builder, boolean on, String word) {
        if (on) {
            builder.append(keyword(word)).append(' ');
        }
    }

    public void renderTypeParameters(List<TypeParameterNode> typeParameters, StringBuilder builder, boolean withSpace) {
        if (!typeParameters.isEmpty()) {
            // E.g. parameters T and R give "<T, R>", plus a space when withSpace is set. Each
            // parameter is rendered with topLevel false so it gets no brackets of its own, and an
            // empty list writes nothing.
            builder.append('<').append(join(typeParameters, (p, text) -> renderTypeParameter(p, text, false)))
                    .append(withSpace ? "> " : ">");
        }
    }

    public void renderCapturedTypeParameters(Declaration declaration, StringBuilder builder) {
        if (verbose() && declaration instanceof ClassDeclaration inner && inner.inner
                && inner.getContainer() instanceof ClassDeclaration outer && !outer.typeParameters.isEmpty()) {
            builder.append(" /*captured type parameters: ").append(join(outer.typeParameters, (p, text) -> renderName(p, text, false))).append("*/");
        }
    }

    public void renderValueParameters(Collection<ValueParameterNode> parameters, boolean synthesized, StringBuilder builder) {
        // Parentheses are always written, so no parameters gives "()". Synthesized parameters are
        // written without names.
        builder.append('(').append(join(parameters, (p, text) -> renderValueParameter(p, !synthesized, text, false))).append(')');
    }

    public void renderValueParameter(ValueParameterNode parameter, boolean includeName, StringBuilder builder, boolean topLevel) {
        if (topLevel) {
            builder.append("value-parameter ");
        }
        renderAnnotations(builder, parameter, null);
        renderModifier(builder, parameter.varargElementType != null, "vararg");
        if (includeName) {
            renderName(parameter, builder, topLevel);
            builder.append(": ");
        }
        // For a vararg parameter the element type is written instead of the parameter's own type,
        // e.g. "vararg xs: Int".
        builder.append(renderType(parameter.varargElementType != null ? parameter.varargElementType : parameter.type));
        if (parameter.declaresDefaultValue()) {
            // The default value expression itself is never written, only " = ...".
            builder.append(" = ...");
        }
    }

    public void renderTypeParameter(TypeParameterNode typeParameter, StringBuilder builder, boolean topLevel) {
        if (topLevel) {
            builder.append('<');
        }
        renderModifier(builder, typeParameter.reified, "reified");
        // The variance is the keyword text, such as "in" or "out", and an empty string writes
        // nothing.
        renderModifier(builder, !typeParameter.variance.isEmpty(), typeParameter.variance);
        renderName(typeParameter, builder, topLevel);
        // Only the first upper bound is written inline; renderWhereClause writes the rest.
        if (!typeParameter.upperBounds.isEmpty()) {
            builder.append(" : ").append(renderType(typeParameter.upperBounds.get(0)));
        }
        if (topLevel) {
            builder.append('>');
        }
    }

    public void renderWhereClause(StringBuilder builder, List<TypeParameterNode> typeParameters) {
        List<String> bounds = new ArrayList<>();
        for (TypeParameterNode typeParameter : typeParameters) {
            // Starts at index 1 to skip the bound already written inline; e.g. T with bounds A and
            // B gives " where T : B".
            for (int i = 1; i < typeParameter.upperBounds.size(); i++) {
                bounds.add(nameText(typeParameter.getName(), false) + " : " + renderType(typeParameter.upperBounds.get(i)));
            }
        }
        if (!bounds.isEmpty()) {
            builder.append(" where ").append(String.join(", ", bounds));
        }
    }

    public void renderMemberKind(FunctionDeclaration function, StringBuilder builder) {
        // The member kind comment appears only in verbose mode.
        if (verbose() && function.memberKind != null) {
            builder.append("/*").append(function.memberKind).append("*/ ");
        }
    }

    // Implied: open for an override, abstract in an interface, final otherwise.
    public void renderCallableInheritance(FunctionDeclaration function, StringBuilder builder) {
        Inheritance implied = !function.overridden.isEmpty() ? Inheritance.OPEN
                : function.getContainer() instanceof ClassDeclaration owner && owner.kind == DeclarationKind.INTERFACE
                ? Inheritance.ABSTRACT : Inheritance.FINAL;
        renderInheritance(function.inheritance, builder, implied);
    }

    public void renderOverride(FunctionDeclaration function, StringBuilder builder) {
        // Written only when OVERRIDE is enabled and the function overrides at least one
        // declaration.
        renderModifier(builder, modifiers().contains(ModifierKind.OVERRIDE) && !function.overridden.isEmpty(), "override");
    }

    public void renderReceiver(FunctionDeclaration function, StringBuilder builder) {
        // With receiverAfterName off the receiver goes before the name as "R.";
        // renderReceiverSuffix covers the other setting, so only one of the two writes.
        if (function.receiver != null && !options.receiverAfterName.value) {
            builder.append(renderType(function.receiver)).append('.');
        }
    }

    public void renderReceiverSuffix(FunctionDeclaration function, StringBuilder builder) {
        if (function.receiver != null && options.receiverAfterName.value) {
            builder.append(" on ").append(renderType(function.receiver));
        }
    }

    public String renderType(TypeNode type) {
        // When the name has no dot, lastIndexOf returns -1 and the whole name is kept. E.g. a
        // nullable "kotlin.collections.List" with argument kotlin.String gives "List<String>?".
        String text = type.className.substring(type.className.lastIndexOf('.') + 1);
        if (!type.arguments.isEmpty()) {
            text += "<" + join(type.arguments, (argument, b) -> b.append(renderType(argument))) + ">";
        }
        return type.nullable ? text + "?" : text;
    }

    private static <T> String join(Collection<T> items, BiConsumer<T, StringBuilder> render) {
        StringBuilder builder = new StringBuilder();
        for (T item : items) {
            // The separator depends on whether the builder is still empty, so no separator is
            // written before an item that follows items which rendered nothing.
            builder.append(builder.length() > 0 ? ", " : "");
            render.accept(item, builder);
        }
        return builder.toString();
    }

    /**
     * Writes annotations, visibility, member modifiers, val or var, the name and ": type" in that
     * order, e.g. "private var count: Int".
     */
    public static void renderProperty(TextRenderer printer, PropertyDeclaration property, StringBuilder builder) {
        printer.renderAnnotations(builder, property, null);
        printer.renderAccess(property.access, builder);
        printer.renderMemberModifiers(property, builder);
        printer.renderModifier(builder, true, property.mutable ? "var" : "val");
        printer.renderName(property, builder, true);
        builder.append(": ").append(printer.renderType(property.type));
    }

    public static void appendSpace(StringBuilder builder) {
        int length = builder.length();
        // Adds a space unless the text already ends in one; an empty builder gets a space.
        if (length == 0 || builder.charAt(length - 1) != ' ') {
            builder.append(' ');
        }
    }
}
