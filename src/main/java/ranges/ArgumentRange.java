/*
 * Declares an empty class with no fields or methods.
 */
package ranges;

public class ArgumentRange {
}
