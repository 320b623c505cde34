package F;

import android.graphics.RectF;

public class s_2 {
    public static final RectF a = new RectF(-1, -1, 1, 1);
}
