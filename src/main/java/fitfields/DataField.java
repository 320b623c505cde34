/*
 * Field described only by its immutable name; FieldDef extends it.
 */
package fitfields;

public class DataField {
    public final String name;

    public DataField(String name) {
        this.name = name;
    }
}
