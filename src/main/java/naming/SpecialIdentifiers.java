/*
 * Holds the shared Identifier used for the angle-bracketed placeholder name.
 */
package naming;

public final class SpecialIdentifiers {
    public static final Identifier NO_NAME = new Identifier("<no name provided>");
}
