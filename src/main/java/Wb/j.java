package Wb;

import Pa.z;

public class j {
    public static final z a = new z();
}
