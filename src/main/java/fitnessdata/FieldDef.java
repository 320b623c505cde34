/*
 * Named data field with two shared instances, named "calories" and "value".
 */
package fitnessdata;

import fitfields.DataField;

public final class FieldDef extends DataField {
    public static final FieldDef SPECIAL_FIELD = new FieldDef("calories");
    public static final FieldDef VALUE_FIELD = new FieldDef("value");

    public FieldDef(String name) {
        super(name);
    }
}
