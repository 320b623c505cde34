package w2;

public interface a_2 {
    k2.x_2 y(k2.x_2 resource, i2.h_2 options);
}
