package E6;

import P6.i_2;
import java.util.List;

public class E6_2 {
    public static i_2 e(List result) {
        i_2 task = new i_2();
        task.a = true;
        task.b = result;
        return task;
    }
}
