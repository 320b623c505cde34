/*
 * Memberless value class taken by CopyBuilder.setCoordinates.
 */
package copybuilder;

public class Coordinates {
}
