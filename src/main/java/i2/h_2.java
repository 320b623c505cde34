package i2;

public class h_2 {
}
