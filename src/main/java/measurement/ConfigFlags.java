/*
 * Holds the backoff response code flag, defaulting to a comma-separated code list.
 */
package measurement;

public class ConfigFlags {
    public static final Flag backoffResponseCodes = new Flag("429,503");
}
