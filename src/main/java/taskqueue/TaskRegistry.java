/*
 * Holds pending tasks keyed by string in a HashMap exposed as a public field.
 */
package taskqueue;

import java.util.HashMap;

public class TaskRegistry {
    public final HashMap<String, Object> pendingTasks = new HashMap<>();
}
