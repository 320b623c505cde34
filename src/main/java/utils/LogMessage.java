/*
 * Log entry holding a time in milliseconds, a source name and a detail object, all fixed at
 * construction.
 */
package utils;

public class LogMessage {
    public final long timeMs;
    public final String source;
    public final Object detail;

    public LogMessage(long timeMs, String source, Object detail) {
        this.timeMs = timeMs;
        this.source = source;
        this.detail = detail;
    }
}
