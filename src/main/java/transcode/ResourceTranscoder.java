/*
 * Interface that converts a resource into another resource, given options.
 */
package transcode;

public interface ResourceTranscoder {
    Resource transcode(Resource resource, Options options);
}
