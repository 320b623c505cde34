/*
 * Memberless value class taken by CopyBuilder.setOwner.
 */
package copybuilder;

public class Owner {
}
