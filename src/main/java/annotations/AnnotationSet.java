/*
 * Any iterable group of annotation entries; implementations decide the order.
 */
package annotations;

public interface AnnotationSet extends Iterable<AnnotationEntry> {
}
