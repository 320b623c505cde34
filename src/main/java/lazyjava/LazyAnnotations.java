/*
 * All three constructor arguments are ignored; behaviour comes unchanged from NoAnnotations.
 */
package lazyjava;

import annotations.NoAnnotations;
import contexts.ContextBuilder;
import javamodel.JavaTypeRef;

// Reflected types carry no annotations.
public class LazyAnnotations extends NoAnnotations {
    public LazyAnnotations(ContextBuilder context, JavaTypeRef type, boolean array) {
    }
}
