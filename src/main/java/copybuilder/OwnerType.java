/*
 * Memberless value class taken by CopyBuilder.setOwnerType.
 */
package copybuilder;

public class OwnerType {
}
