/*
 * Inheritance modifiers; classes and functions default to FINAL.
 */
package descriptors;

public enum Inheritance {
    FINAL, OPEN, ABSTRACT, SEALED
}
