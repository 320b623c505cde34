/*
 * Base of property accessors, each named from its kind and property: "get" and "size" give
 * "<get-size>".
 */
package descriptorimpl;

import descriptors.PropertyAccessor;
import descriptors.PropertyDeclaration;

public abstract class AccessorBase extends PropertyAccessor {
    private final PropertyDeclaration property;

    protected AccessorBase(PropertyDeclaration property, String kind) {
        super(property.getContainer(), "<" + kind + "-" + property.getName() + ">");
        this.property = property;
        // Access is copied once here, so later changes to the property's access aren't seen.
        access = property.access;
    }

    public PropertyDeclaration getCorrespondingProperty() {
        return property;
    }
}
