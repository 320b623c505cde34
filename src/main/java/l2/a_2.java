package l2;

import android.graphics.Bitmap;
import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public final List<Bitmap> a = new ArrayList<>();

    public void b(Bitmap bitmap) {
        a.add(bitmap);
    }
}
