package Eb;

public class w_2 {
}
