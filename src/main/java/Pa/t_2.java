package Pa;

import java.util.List;

public interface t_2 {
    t_2 C();

    t_2 F();

    t_2 H(int kind);

    t_2 I(y_2 ownerType);

    t_2 K(Sa.u_2 coordinates);

    t_2 L();

    t_2 M(Qa.h_2 annotations);

    t_2 N();

    t_2 O();

    t_2 P();

    t_2 m();

    t_2 v(nb.e_2 name);

    t_2 x(List items);

    t_2 o(o_2 visibility);

    t_2 s(Eb.w_2 type);

    t_2 z(e_2 owner);

    u_2 d();
}
