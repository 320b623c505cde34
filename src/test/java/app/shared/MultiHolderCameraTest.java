/*
 * Tests MultiHolder built from several unrelated argument sets. The cases are widget measuring,
 * camera surface transforms, encoder profiles with added HDR entries, capture-request retry, image
 * header parsing, unlinking from a doubly linked chain, and handler-scheduled futures. Each test
 * builds only the objects its constructor needs. idle() drains the main looper so that work posted
 * there runs before the next assertion.
 */
package app.shared;

import static android.media.CamcorderProfile.*;
import static com.bumptech.glide.load.ImageHeaderParser.ImageType.*;
import static org.junit.Assert.*;

import android.graphics.*;
import android.media.MediaCodecInfo.CodecProfileLevel;
import android.os.*;
import android.util.Size;
import cameracore.*;
import java.util.*;
import java.util.concurrent.*;
import layoutwidgets.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import surfaceprocessing.*;
import timing.LinkNode;

@RunWith(RobolectricTestRunner.class)
public class MultiHolderCameraTest {
    /**
     * Runs everything queued on the main looper; the camera test calls it after each step that
     * posts work.
     */
    private static void idle() {
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void measures() {
        var c = new WidgetContainer();
        // The container keeps a minimum width of 500 and the view a minimum width of 40;
        // measureChild(c, 300, 200) makes the container and widget 300 wide while leaving the
        // stored minimum at 500.
        c.minWidth = 500;
        var w = new Widget(new android.view.View(RuntimeEnvironment.getApplication()));
        w.view.setMinimumWidth(40);
        w.dimensionBehaviors = new int[] {3, 0};
        w.dimensionRatio = 2;
        w.resolvedMatchDefaults[0] = 4;
        c.children.add(w);
        var h = new MultiHolder(c);
        var m = new layoutmeasurer.Measurer(c);
        h.measureChild(c, 300, 200);
        assertEquals(List.of(300, 500, 300), List.of(c.getWidth(), c.minWidth, w.getWidth()));
        // With match default 4, layoutView returns false and the widget falls back to the view's
        // minimum width of 40.
        assertFalse(h.layoutView(m, w, true) || w.getWidth() != 40);
        // Clearing the match default makes layoutView return true and fill the full 300 width,
        // with no baseline.
        w.resolvedMatchDefaults[0] = 0;
        assertTrue(h.layoutView(m, w, false) && w.getWidth() == 300 && !w.hasBaseline);
    }

    @Test
    public void transforms() {
        var r = new Rect(0, 0, 1920, 1080);
        // The input edge is 1920×1080 with a 90° rotation; the output config asks for 720×1280
        // with 90° and mirroring.
        var in = new SurfaceEdge(1, 34, new StreamSettings(new Size(1920, 1080)), new Matrix(), true, r, 90, -1, false);
        var cfg = new surfaceoutputs.OutConfig(1, 34, r, new Size(720, 1280), 90, true);
        var p = new Processor(helpers.CameraExecutors.mainThread());
        var h = new MultiHolder(new CameraHandle(), p);
        var out = h.transform(new ProcessorInput(in, List.of(cfg)));
        var e = out.get(cfg);
        // The sensor corner (1920, 0) maps to (0, 1280) in the output buffer, so the rotation is
        // baked into the transform; the output then reports 0 degrees and keeps mirroring.
        float[] pt = {1920, 0};
        e.sensorToBufferTransform.mapPoints(pt);
        assertTrue(Math.abs(pt[0]) + Math.abs(pt[1] - 1280) < 0.01 && e.rotationDegrees == 0 && e.mirroring);
        // The processor's input surface exists only after the posted setup work has run.
        idle();
        assertNotNull(p.input);
        e.createSurfaceRequest(null, false).provideSurface(p.input);
        idle();
        // Providing the surface and idling delivers an output whose camera is the holder's
        // secondary.
        assertSame(h.secondary, p.outputs.get(0).info.camera);
        // Sending a surface output for that same input edge and config entry throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> h.sendSurfaceOutput(in, out.entrySet().iterator().next()));
        // reset closes the output edge and releases the processor once the looper is idled.
        h.reset();
        idle();
        assertThrows(IllegalStateException.class, e::checkNotClosed);
        assertTrue(p.released.get());
    }

    @Test
    public void hdrBackup() {
        var f = android.media.MediaFormat.createVideoFormat("video/hevc", 1920, 1080);
        f.setString("bitrate-range", "1-12000000");
        var level = new CodecProfileLevel();
        level.level = CodecProfileLevel.HEVCMainTierLevel51;
        // One HEVC encoder whose bitrate range tops out at 12,000,000 and whose level list
        // contains only Main tier 5.1.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("hevc").setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(f)
                        .setProfileLevels(new CodecProfileLevel[] {level})
                        .setColorFormats(new int[0]).build()).build());
        // The HIGH profile has bitrate 8,000,000 and the others 16,000,000; 2160p is 3840 wide and
        // the rest 1920.
        for (int q : new int[] {QUALITY_HIGH, QUALITY_1080P, QUALITY_2160P}) {
            ShadowCamcorderProfile.addProfile(0, q, ShadowCamcorderProfile.createProfile(30, q, 2, 2, q == QUALITY_HIGH
                    ? 8_000_000 : 16_000_000, 30, q == QUALITY_2160P ? 3840 : 1920, 1080, 3, 1, 1, 2));
        }
        var h = new MultiHolder(new CamcorderProfileSource(0));
        var high = h.getEncoderProfiles(QUALITY_HIGH);
        // Index 1 is an added 10-bit HEVC entry; for HIGH its bitrate is 10,000,000, while for
        // 1080p it is 12,000,000, the top of the codec range, even though that profile's base is
        // 16,000,000.
        var b = high.videoProfiles().get(1);
        assertEquals(List.of(5, "video/hevc", 2, 10, 1, 10_000_000),
                List.of(b.codec, b.mediaType, b.profile, b.bitDepth, b.hdrFormat, b.bitrate));
        // A repeated lookup returns the same cached object.
        assertSame(high, h.getEncoderProfiles(QUALITY_HIGH));
        assertEquals(12_000_000, h.getEncoderProfiles(QUALITY_1080P).videoProfiles().get(1).bitrate);
        // 2160p keeps only its original video profile, with no added entry.
        assertEquals(1, h.getEncoderProfiles(QUALITY_2160P).videoProfiles().size());
        assertTrue(h.hasProfile(QUALITY_HIGH) && !h.hasProfile(QUALITY_LOW));
    }

    @Test
    public void captureState() {
        var a = new CaptureRequestItem();
        var q = new ArrayList<>(List.of(a, a));
        var r = new RequestIssuer();
        var s = new capture.CaptureState();
        // The queue holds the same item twice; s is the shared capture state whose pending future
        // the holder clears.
        var h = new MultiHolder(q, r, s, 3);
        // A result for the pending future clears it and issues no request.
        h.onResult(s.pendingFuture = new CompletableFuture<>());
        assertTrue(s.pendingFuture == null && r.issued.isEmpty());
        s.pendingFuture = new CompletableFuture<>();
        // A failure clears the pending future, drains the queue and issues both items in order.
        h.onFailure(null);
        assertTrue(s.pendingFuture == null && q.isEmpty() && r.issued.equals(List.of(a, a)));
    }

    /**
     * Wraps the bytes in a buffer with one header parser; the remaining arguments are fixed for
     * every image test.
     */
    private static MultiHolder image(byte[] bytes) {
        var parsers = new ArrayList<>(List.of(new imageheaders.HeaderParser()));
        return new MultiHolder(java.nio.ByteBuffer.wrap(bytes), parsers, null, 3);
    }

    @Test
    public void imageHeaders() throws Exception {
        var png = new java.io.ByteArrayOutputStream();
        // A real 4×3 PNG reports the alpha PNG type, orientation -1 and a decoded width of 4.
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        var h = image(png.toByteArray());
        assertEquals(List.of(PNG_A, -1, 4),
                List.of(h.getImageType(), h.readOrientation(), h.decodeBitmap(null).getWidth()));
        // Hand-built JPEG bytes; the expected result is the JPEG type with orientation 6.
        byte[] jpeg = {-1, -40, -1, -31, 0, 30, 'E', 'x', 'i', 'f', 0, 0, 'M', 'M', 0, 42, 0, 0, 0, 8,
                0, 1, 1, 18, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, -1, -39};
        assertEquals(List.of(JPEG, 6), List.of(image(jpeg).getImageType(), image(jpeg).readOrientation()));
        // A RIFF/WEBP header padded to 25 bytes with byte 24 set to 16 is reported as the alpha
        // WebP type.
        var webp = Arrays.copyOf("RIFF....WEBPVP8L".getBytes(), 25);
        webp[24] = 16;
        assertEquals(WEBP_A, image(webp).getImageType());
    }

    @Test
    public void unlink() {
        LinkNode a = new LinkNode(), b = new LinkNode(), c = new LinkNode();
        a.next = b;
        b.previous = a;
        b.next = c;
        c.previous = b;
        // Builds the chain a↔b↔c.
        var h = new MultiHolder(a, a, c, 3);
        // Removing the middle node links its neighbours directly and clears its own next pointer.
        h.unlink(b);
        assertTrue(a.next == c && c.previous == a && b.next == null);
        // After the two end nodes are removed as well, both secondary and tertiary are null.
        h.unlink(a);
        h.unlink(c);
        assertTrue(h.secondary == null && h.tertiary == null);
    }

    @Test
    public void scheduleFuture() throws Exception {
        var handler = new Handler(Looper.getMainLooper());
        Callable<String> call = () -> "done";
        // A delay of 0 runs the callable as soon as the looper idles.
        var f = new scheduling.HandlerFuture(handler, 0, call);
        idle();
        assertEquals("done", f.get());
        f = new scheduling.HandlerFuture(handler, 100, call);
        // A delayed future cancelled before it runs is taken off the handler.
        f.cancel(false);
        assertFalse(handler.hasCallbacks(f));
        // The label is "HandlerScheduledFuture-" followed by the callable's string form.
        assertEquals("HandlerScheduledFuture-" + call, new MultiHolder(handler, call, f, 1).scheduleFuture(
                new futures.Completer()));
    }
}
