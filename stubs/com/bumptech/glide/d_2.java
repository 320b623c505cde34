// Stand-in for a Glide collection utility (R8-merged): b(e) gives a one-element list.
package com.bumptech.glide;

import java.util.*;

public class d_2 {
    public static <T> List<T> b(T element) {
        return Collections.singletonList(element);
    }
}
