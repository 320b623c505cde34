/*
 * Memberless value class taken by CopyBuilder.setName.
 */
package copybuilder;

public class Name {
}
