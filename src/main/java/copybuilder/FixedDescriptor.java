/*
 * Memberless class implementing the BuiltDescriptor marker interface.
 */
package copybuilder;

public class FixedDescriptor implements BuiltDescriptor {
}
