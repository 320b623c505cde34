/*
 * Function declaration whose modifiers, parameters, overridden functions and return type are
 * public mutable fields that callers set after construction and read back through getters.
 * Defaults are PUBLIC and FINAL, with every flag false and receiver and returnType null until
 * assigned. The list getters return the live lists, so adding to a returned list changes the
 * declaration.
 */
package descriptors;

import descriptorimpl.TypeParameterNode;
import descriptorimpl.ValueParameterNode;
import types.TypeNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FunctionDeclaration extends Declaration {
    public Access access = Access.PUBLIC;
    /**
     * This field has no getter here; read it directly.
     */
    public Inheritance inheritance = Inheritance.FINAL;
    public boolean operator;
    public boolean infix;
    public boolean tailrec;
    public boolean suspend;
    public boolean inline;
    public boolean hiddenForSignatureClash;
    public boolean hiddenExceptSuperCalls;
    public boolean syntheticParameterNames;
    // null for a declaration, else e.g. "fake_override".
    public String memberKind;
    public final List<TypeNode> contextReceivers = new ArrayList<>();
    /**
     * Functions this one overrides; getOverridden returns this same list typed as a Collection.
     */
    public final List<FunctionDeclaration> overridden = new ArrayList<>();
    public final List<TypeParameterNode> typeParameters = new ArrayList<>();
    /**
     * SetterNode adds its single "value" parameter here during construction.
     */
    public final List<ValueParameterNode> valueParameters = new ArrayList<>();
    public TypeNode receiver;
    /**
     * Set by GetterNode and SetterNode; other functions leave it null unless it is assigned.
     */
    public TypeNode returnType;

    public FunctionDeclaration(Declaration container, String name) {
        super(container, name);
    }

    public List<TypeNode> getContextReceiverParameters() {
        return contextReceivers;
    }

    public Access getAccess() {
        return access;
    }

    public boolean isOperator() {
        return operator;
    }

    public boolean isInfix() {
        return infix;
    }

    public boolean isTailrec() {
        return tailrec;
    }

    public boolean isSuspend() {
        return suspend;
    }

    public boolean isInline() {
        return inline;
    }

    public boolean isHiddenForSignatureClash() {
        return hiddenForSignatureClash;
    }

    public boolean isHiddenExceptSuperCalls() {
        return hiddenExceptSuperCalls;
    }

    public Collection<FunctionDeclaration> getOverridden() {
        return overridden;
    }

    public List<TypeParameterNode> getTypeParameters() {
        return typeParameters;
    }

    public List<ValueParameterNode> getValueParameters() {
        return valueParameters;
    }

    public boolean hasSyntheticParameterNames() {
        return syntheticParameterNames;
    }

    public TypeNode getReturnType() {
        return returnType;
    }
}
