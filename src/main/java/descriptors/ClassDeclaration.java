/*
 * Class-like declaration whose modifiers, type parameters, supertypes and primary constructor are
 * public mutable fields that callers fill in after construction. The getters return those fields
 * as they stand, lists included, so changes made through a returned list change the declaration.
 * Defaults are PUBLIC and FINAL, with every flag false and primaryConstructor null. getDefaultType
 * builds a type name from the containing package fragment and the class's simple name.
 */
package descriptors;

import descriptorimpl.ConstructorNode;
import descriptorimpl.PackageFragment;
import descriptorimpl.TypeParameterNode;
import types.TypeNode;

import java.util.ArrayList;
import java.util.List;

public class ClassDeclaration extends Declaration {
    public DeclarationKind kind;
    public Access access = Access.PUBLIC;
    public Inheritance inheritance = Inheritance.FINAL;
    public boolean inner;
    public boolean data;
    public boolean inline;
    public boolean value;
    public boolean fun;
    public boolean companion;
    public final List<TypeNode> contextReceivers = new ArrayList<>();
    public final List<TypeParameterNode> typeParameters = new ArrayList<>();
    public final List<TypeNode> supertypes = new ArrayList<>();
    /**
     * ConstructorNode does not link itself here; set this field so that getPrimaryConstructor
     * returns non-null.
     */
    public ConstructorNode primaryConstructor;

    public ClassDeclaration(Declaration container, String name, DeclarationKind kind) {
        super(container, name);
        this.kind = kind;
    }

    public DeclarationKind getKind() {
        return kind;
    }

    public List<TypeNode> getContextReceivers() {
        return contextReceivers;
    }

    public Access getAccess() {
        return access;
    }

    public Inheritance getInheritance() {
        return inheritance;
    }

    public boolean isInner() {
        return inner;
    }

    public boolean isData() {
        return data;
    }

    public boolean isInline() {
        return inline;
    }

    public boolean isValue() {
        return value;
    }

    public boolean isFun() {
        return fun;
    }

    public boolean isCompanionObject() {
        return companion;
    }

    public List<TypeParameterNode> getDeclaredTypeParameters() {
        return typeParameters;
    }

    public ConstructorNode getPrimaryConstructor() {
        return primaryConstructor;
    }

    public TypeNode getDefaultType() {
        // Example: a container fragment "a.b" with name "C" gives "a.b.C"; an empty fqName or a
        // non-package container, such as an enclosing class, gives just "C".
        String prefix = getContainer() instanceof PackageFragment fragment && !fragment.fqName.isEmpty() ? fragment.fqName + "." : "";
        return new TypeNode(prefix + getName().text, false);
    }

    // The class is its own type constructor here: it answers getSupertypes.
    public ClassDeclaration getTypeConstructor() {
        return this;
    }

    public List<TypeNode> getSupertypes() {
        return supertypes;
    }
}
