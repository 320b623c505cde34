/*
 * Memberless value class taken by CopyBuilder.setAdditionalAnnotations.
 */
package copybuilder;

public class Annotations {
}
