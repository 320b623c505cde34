// Stand-in for Glide's ImageHeaderParser: only its ImageType enum (image formats found from header bytes).
package com.bumptech.glide.load;

public interface ImageHeaderParser {
    enum ImageType {
        GIF, JPEG, PNG_A, PNG, WEBP_A, WEBP, UNKNOWN
    }
}
