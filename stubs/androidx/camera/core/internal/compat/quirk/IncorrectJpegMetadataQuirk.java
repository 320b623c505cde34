// Stand-in for CameraX's IncorrectJpegMetadataQuirk: a marker that the device writes bytes before the JPEG start.
package androidx.camera.core.internal.compat.quirk;

public class IncorrectJpegMetadataQuirk {
}
