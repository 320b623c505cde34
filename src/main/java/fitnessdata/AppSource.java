/*
 * Identifies the app behind a data source by its package name; SourceInfo embeds it.
 */
package fitnessdata;

public final class AppSource {
    public static final AppSource GMS = new AppSource("com.google.android.gms");

    public final String packageName;

    public AppSource(String packageName) {
        this.packageName = packageName;
    }
}
