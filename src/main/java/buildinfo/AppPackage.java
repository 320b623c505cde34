package buildinfo;

import android.app.Application;

public class AppPackage {
    // The app's default process is named after its package.
    public static final String name = Application.getProcessName();
}
