package H0;

import android.view.View;

public interface t_2 {
    boolean r(View view);
}
