package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean r(View view);
}
