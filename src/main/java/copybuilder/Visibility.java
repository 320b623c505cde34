/*
 * Memberless value class taken by CopyBuilder.setVisibility.
 */
package copybuilder;

public class Visibility {
}
