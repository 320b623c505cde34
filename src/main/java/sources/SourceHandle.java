/*
 * Declares an empty class with no members.
 */
package sources;

public class SourceHandle {
}
