package Qa;

public class h_2 {
}
