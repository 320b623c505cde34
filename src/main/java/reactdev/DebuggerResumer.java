/*
 * Declares one callback, resumeDebugger, for implementers to provide.
 */
package reactdev;

public interface DebuggerResumer {
    void resumeDebugger();
}
