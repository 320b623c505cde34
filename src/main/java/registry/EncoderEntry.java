/*
 * Pairs a resource class with the ResourceWriter that encodes it, both held in final fields.
 */
package registry;

import encoders.ResourceWriter;

public final class EncoderEntry {
    public final Class<?> resourceClass;
    public final ResourceWriter encoder;

    public EncoderEntry(Class<?> resourceClass, ResourceWriter encoder) {
        this.resourceClass = resourceClass;
        this.encoder = encoder;
    }
}
