/*
 * Visibility levels; declarations start at PUBLIC unless set otherwise.
 */
package descriptors;

public enum Access {
    PUBLIC, PROTECTED, INTERNAL, PRIVATE
}
