/*
 * Builds one JavaComponents per builder during field initialisation, passing the builder itself in
 * before its constructor has finished.
 */
package contexts;

import lazyjava.JavaComponents;

public class ContextBuilder {
    public final Object value = new JavaComponents(this);
}
