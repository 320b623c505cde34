package M;

import java.util.concurrent.CompletableFuture;

public class h_2 {
    public final c0.w_2 a;
    public final CompletableFuture<Object> b = new CompletableFuture<>();

    public h_2(c0.w_2 a) {
        this.a = a;
    }

    public void n() {
        a.d();
        b.complete(null);
    }
}
