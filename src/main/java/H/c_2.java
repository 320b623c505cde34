package H;

public interface c_2 {
    void c(Object result);

    void f(Throwable th);
}
