/*
 * Declares a one-method callback that maps one input object to an output object.
 */
package camerabase;

public interface Mapper {
    Object apply(Object input);
}
