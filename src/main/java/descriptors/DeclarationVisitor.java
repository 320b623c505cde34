/*
 * Visitor with one method per declaration node type, each taking the node plus caller data and
 * returning an untyped result. Constructors, getters and setters have their own methods although
 * they are also FunctionDeclarations, so whoever dispatches decides which of the two applies.
 */
package descriptors;

import descriptorimpl.*;

public interface DeclarationVisitor {
    Object visitPackageView(PackageView view, Object data);

    Object visitProperty(PropertyNode property, Object data);

    Object visitClass(ClassNode node, Object data);

    Object visitReceiver(ReceiverNode receiver, Object data);

    Object visitConstructor(ConstructorNode constructor, Object data);

    Object visitModule(ModuleNode module, Object data);

    Object visitGetter(GetterNode getter, Object data);

    Object visitTypeParameter(TypeParameterNode typeParameter, Object data);

    Object visitPackageFragment(PackageFragment fragment, Object data);

    Object visitFunction(FunctionDeclaration function, Object data);

    Object visitTypeAlias(TypeAliasNode alias, Object data);

    Object visitValueParameter(ValueParameterNode parameter, Object data);

    Object visitSetter(SetterNode setter, Object data);
}
