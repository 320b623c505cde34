/*
 * Subclass of FlexibleType adding nothing beyond its lower and upper bounds.
 */
package javatypes;

import types.*;

public class RawFlexibleType extends FlexibleType {
    public RawFlexibleType(PlainType lower, PlainType upper) {
        super(lower, upper);
    }
}
