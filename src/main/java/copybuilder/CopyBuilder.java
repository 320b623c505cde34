package copybuilder;

import java.util.List;

public interface CopyBuilder {
    CopyBuilder C();

    CopyBuilder F();

    CopyBuilder H(int kind);

    CopyBuilder I(OwnerType ownerType);

    CopyBuilder K(Coordinates coordinates);

    CopyBuilder L();

    CopyBuilder M(Annotations annotations);

    CopyBuilder N();

    CopyBuilder O();

    CopyBuilder P();

    CopyBuilder m();

    CopyBuilder v(Name name);

    CopyBuilder x(List items);

    CopyBuilder o(Visibility visibility);

    CopyBuilder s(TypeRef type);

    CopyBuilder z(Owner owner);

    BuiltDescriptor d();
}
