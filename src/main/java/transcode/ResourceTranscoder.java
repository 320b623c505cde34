package transcode;

public interface ResourceTranscoder {
    Resource y(Resource resource, Options options);
}
