/*
 * Memberless value class taken by CopyBuilder.setType.
 */
package copybuilder;

public class TypeRef {
}
