package L6;

import android.content.Context;

public class n0_2 {
    public final Context X;
    public final c0_2 d0;
    public final S_2 e0 = new S_2();
    public w0_2 h0 = new w0_2(this);
    public final e1_2 l0 = new e1_2();

    public n0_2(Context X) {
        this.X = X;
        d0 = new c0_2(X);
    }

    public static void g(S_2 component) {
        e(component);
    }

    public static void e(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
