package Gb;

public class c_2 implements Pa.u_2 {
}
