/*
 * Fluent builder for a descriptor copy: each method returns a CopyBuilder so calls can be chained,
 * and build closes the chain with a BuiltDescriptor. setItems takes a raw List, so its element
 * type is unchecked.
 */
package copybuilder;

import java.util.List;

public interface CopyBuilder {
    CopyBuilder C();

    CopyBuilder F();

    CopyBuilder setKind(int kind);

    CopyBuilder setOwnerType(OwnerType ownerType);

    CopyBuilder setCoordinates(Coordinates coordinates);

    CopyBuilder L();

    CopyBuilder setAdditionalAnnotations(Annotations annotations);

    CopyBuilder N();

    CopyBuilder O();

    CopyBuilder P();

    CopyBuilder m();

    CopyBuilder setName(Name name);

    CopyBuilder setItems(List items);

    CopyBuilder setVisibility(Visibility visibility);

    CopyBuilder setType(TypeRef type);

    CopyBuilder setOwner(Owner owner);

    BuiltDescriptor build();
}
