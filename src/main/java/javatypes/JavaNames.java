/*
 * Qualified name constant for java.lang.Class.
 */
package javatypes;

import names.QualifiedName;

public class JavaNames {
    public static final QualifiedName CLASS_TYPE_NAME = new QualifiedName("java.lang.Class");
}
