/*
 * Robolectric tests for Dispatcher, which is built from a kind number, a target or both, and acts
 * on many unrelated targets. The tests cover JPEG encoding and rebuilding, future callbacks,
 * camera state updates, deferred deep link responses, task completion, builders, drawer actions,
 * audio settings and holder constructors. Each test builds real targets, calls a Dispatcher method
 * and checks the resulting state of the target.
 */
package app.media;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.content.pm.*;
import android.graphics.*;
import android.util.*;
import android.view.*;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import com.facebook.react.bridge.ReactInstanceManagerInspectorTarget;
import com.github.penfeizhou.animation.decode.d_2;
import java.io.*;
import java.nio.ByteBuffer;
import java.util.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;
import accessibility.NodeProvider;
import analytics.Analytics;
import analytics.ComponentRef;
import analytics.ResponseHandler;
import audio.AudioSettings;
import audio.AudioSpec;
import bolts.BoltsTask;
import camerastate.FinalState;
import camerastate.InitialState;
import camerastate.LevelState;
import camerastate.ReplaceableState;
import camerastate.UnexpectedStateException;
import camerastate.UpgradableState;
import capture.ModeControl;
import config.MutableOptionsBundle;
import copybuilder.Annotations;
import copybuilder.FixedDescriptor;
import copybuilder.Name;
import copybuilder.Owner;
import copybuilder.TypeRef;
import copybuilder.Visibility;
import drawer.DrawerContainer;
import encoder.EncoderImpl;
import encoder.InputBuffer;
import encoder.VideoEncoderSession;
import futures.Completer;
import futures.TargetCallback;
import imagecapture.Exif;
import imagecapture.ImageCaptureException;
import imagecapture.ImagePacket;
import imagecapture.JpegRequest;
import imagecapture.PlanarImage;
import quirks.Quirks;
import reactdev.InstanceManager;
import server.InstanceHolder;
import server.ServerClient;
import tasks.Task;
import tasks.TaskCompletionSource;
import transcode.BitmapPool;
import transcode.Resource;

@RunWith(RobolectricTestRunner.class)
public class DispatcherTest {
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Wraps a target with kind 0. Most of the single-call checks below go through this helper.
     */
    static Dispatcher on(Object target) {
        return new Dispatcher(0, target);
    }

    /**
     * Builds a width-by-width plane filled with value, so plane(8, 200) is 64 bytes of 200. An 8x8
     * plane with two 4x4 planes forms a YUV 4:2:0 image.
     */
    static PlanarImage.Plane plane(int width, int value) {
        byte[] b = new byte[width * width];
        Arrays.fill(b, (byte) value);
        return new PlanarImage.Plane(ByteBuffer.wrap(b), width, 1);
    }

    /**
     * Wraps the image and crop in an ImagePacket with an empty Exif and a new identity Matrix, and
     * makes a JpegRequest of it.
     */
    static JpegRequest request(Object image, Rect crop) {
        return new JpegRequest(new ImagePacket(image, new Exif(null), 35, null, crop, 0, new Matrix(), null), 80);
    }

    @Test
    public void encodesYuvCropToJpeg() throws Exception {
        // Luma 200 with both chroma planes at 128 is neutral grey, so the decoded pixel is
        // expected to be 0xffc8c8c8, with every channel 200.
        var yuv = new PlanarImage(plane(8, 200), plane(4, 128), plane(4, 128));
        // The crop from (2,2) to (6,5) is 4 wide and 3 tall, so the size and crop are 4x3 at the
        // origin and Exif ImageLength is 3.
        var out = Dispatcher.encodeToJpeg(request(yuv, new Rect(2, 2, 6, 5)));
        float[] m = new float[9];
        // m[2] is the x translation of the output matrix, and -2 shifts content left by the crop's
        // left edge.
        out.sensorToBufferTransform.getValues(m);
        assertEquals(List.of(0xffc8c8c8, 3, new Size(4, 3), new Rect(0, 0, 4, 3), -2f), List.of(BitmapFactory.decodeStream(
                new ByteArrayInputStream((byte[]) out.data)).getPixel(1, 1), out.exif.reader.exifInterface.getAttributeInt("ImageLength", 0), out.size, out.cropRect, m[2]));
        // A crop from (6,6) to (10,10) lies mostly outside the 8x8 image, so the encode must throw
        // ImageCaptureException.
        assertThrows(ImageCaptureException.class, () -> Dispatcher.encodeToJpeg(request(yuv, new Rect(6, 6, 10, 10))));
    }

    /**
     * Wraps the hex bytes as a single plane and returns the rebuilt data as hex.
     * IncorrectJpegMetadataQuirk is present only when quirk is true.
     */
    String rebuild(boolean quirk, String hex) {
        var image = new PlanarImage(new PlanarImage.Plane(ByteBuffer.wrap(HexFormat.of().parseHex(hex)), 0, 1));
        var quirks = quirk ? new Quirks(new IncorrectJpegMetadataQuirk()) : new Quirks();
        return HexFormat.of().formatHex((byte[]) new Dispatcher(quirks, 0).rebuildJpeg(request(image, null), 256).data);
    }

    @Test
    public void rebuildJpegTrimsOnlyWithQuirk() {
        // Without the quirk, the bytes come back unchanged even though they do not start with the
        // ffd8 start-of-image marker.
        assertEquals("0012ffd8", rebuild(false, "0012ffd8"));
        // A second ffd8 inside the ffe1 segment, whose length field 0006 covers it, does not cause
        // trimming, so the data is returned whole.
        assertEquals("ffd8ffe10006ffd80000ffda0102", rebuild(true, "ffd8ffe10006ffd80000ffda0102"));
        // Bytes before the first ffd8 are dropped, and the data from that marker on is kept.
        assertEquals("ffd8ffda01", rebuild(true, "000012ffd8ffda01"));
        // ffd8 followed by bytes with no ffda start-of-scan marker is also returned unchanged.
        assertEquals("ffd800ff", rebuild(true, "ffd800ff"));
    }

    @Test
    public void futureOutcomes() throws Exception {
        // ok receives a list, late a timeout and bad an IOException. The expected results show
        // that a timeout fails the future, while another failure completes it with an empty list.
        Completer ok = new Completer(), late = new Completer(), bad = new Completer();
        var list = new ArrayList<>(List.of("a"));
        new Dispatcher(4, ok).onSuccess(list);
        // Adding b after onSuccess must not show up in ok's result, which stays [a], so the list
        // is copied at success time.
        list.add("b");
        new Dispatcher(4, late).onFailure(new java.util.concurrent.TimeoutException());
        new Dispatcher(4, bad).onFailure(new IOException());
        assertEquals(List.of(List.of("a"), true, List.of()), List.of(ok.future.get(), late.future.isCompletedExceptionally(), bad.future.get()));
        var enc = new EncoderImpl(Runnable::run);
        var buf = new InputBuffer(enc);
        // onSuccess marks the buffer as end of stream with a non-negative timestamp and queues it
        // on the encoder. onFailure records the error on the encoder.
        on(enc).onSuccess(buf);
        on(enc).onFailure(new IOException());
        assertTrue(buf.endOfStream && buf.presentationTimeUs >= 0 && enc.queuedBuffers.contains(buf) && enc.error instanceof IOException);
        // Submitting a buffer that is already queued throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> on(enc).onSuccess(buf));
        var s = new VideoEncoderSession(enc);
        // Kind 20 with a VideoEncoderSession: a failure releases the session's encoder.
        new Dispatcher(20, s).onFailure(new IOException());
        assertTrue(enc.released);
    }

    @Test
    public void stateReplacementRules() {
        // Kind 14 starts in the shared InitialState.INSTANCE.
        var d = new Dispatcher(14);
        assertSame(InitialState.INSTANCE, d.getState());
        LevelState[] s = {new ReplaceableState(5), new UpgradableState(1), new UpgradableState(1), new UpgradableState(2), new FinalState(3), new UpgradableState(9)};
        // kept[i] is the index of the state expected after the i-th update. A ReplaceableState
        // gives way to any next state, even a lower level. An UpgradableState of equal level is
        // kept over a newer one, while a higher level replaces it. A FinalState is never replaced,
        // not even by level 9.
        int[] kept = {0, 1, 1, 3, 4, 4};
        for (int i = 0; i < s.length; i++) {
            d.updateState(s[i]);
            assertSame(s[kept[i]], d.getState());
        }
        var odd = new Dispatcher(14);
        // An InitialState other than the shared INSTANCE is accepted here, but the next update
        // from it throws UnexpectedStateException.
        odd.updateState(new InitialState(1));
        assertThrows(UnexpectedStateException.class, () -> odd.updateState(s[0]));
    }

    /**
     * Feeds one deep link response and checks that the newest log line under the tag Measurement
     * starts with log. A null body is passed as null bytes.
     */
    void check(Dispatcher d, int status, IOException e, String body, String log) {
        d.onDeepLinkResponse(status, e, body == null ? null : body.getBytes());
        var l = ShadowLog.getLogsForTag("Measurement");
        assertTrue(l.get(l.size() - 1).msg.startsWith(log));
    }

    @Test
    public void deepLinkResponse() throws Exception {
        var m = new Analytics(app);
        var d = on(m);
        var link = "{\"deeplink\":\"app://x\",\"timestamp\":1.5}";
        var p = app.getSharedPreferences("measurement.prefs", 0);
        // A status of 500, or a 200 with an IOException, logs a network request failure and leaves
        // ddl_received unset.
        check(d, 500, null, null, "Network Request");
        check(d, 200, new IOException(), null, "Network Request");
        assertFalse(p.contains("ddl_received"));
        // A 200 without an exception sets ddl_received, even when the body is empty.
        check(d, 200, null, "", "Deferred Deep Link response");
        assertTrue(p.getBoolean("ddl_received", false));
        // An object without a deeplink entry is logged rather than handled.
        check(d, 200, null, "{}", "Deferred Deep Link is");
        // A body that is not JSON logs a parse failure.
        check(d, 200, null, "nope", "Failed to parse");
        check(d, 204, null, link, "Deferred Deep Link validation");
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(Intent.parseUri("app://x", 0), new ResolveInfo());
        d.onDeepLinkResponse(200, null, link.getBytes());
        p = app.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0);
        // The timestamp is stored as the raw bits of a double, so 1.5 is read back with
        // longBitsToDouble.
        assertEquals(List.of("_cmp", "app://x", 1.5), List.of(m.eventLogger.events.get(0)[1], p.getString("deeplink", ""),
                Double.longBitsToDouble(p.getLong("timestamp", 0))));
        // With the user locked, a target SDK of 35 and the owner switched to an Analytics over
        // credential-protected storage, the response is expected to log a failure to persist. The
        // only broadcast seen is the DEEPLINK_ACTION intent.
        shadowOf(app.getSystemService(android.os.UserManager.class)).setUserUnlocked(false);
        app.getApplicationInfo().targetSdkVersion = 35;
        m.ownerRef = new ComponentRef(new Analytics(app.createCredentialProtectedStorageContext()));
        check(d, 200, null, link, "Failed to persist");
        assertEquals("[Intent { act=android.google.analytics.action.DEEPLINK_ACTION }]", shadowOf(app).getBroadcastIntents().toString());
    }

    @Test
    public void tasks() {
        // A Dispatcher over a list, used as a Continuation, returns a successful Task that holds
        // that list.
        var t = (Task) new Dispatcher(List.of("a")).then(null);
        assertTrue(t.isSuccessful() && t.result.equals(List.of("a")));
        TaskCompletionSource failed = new TaskCompletionSource(), sink = new TaskCompletionSource();
        failed.trySetException(new Exception());
        // Only the failed task's exception reaches sink. The successful task leaves no exception
        // there, or the final check on task.error would fail.
        on(sink).onComplete(t);
        on(sink).onComplete(failed.task);
        // Kind 22 creates a BoltsTask target. setException completes it and runs its
        // continuations, and a second call throws IllegalStateException.
        var d = new Dispatcher(22);
        var task = (BoltsTask) d.target;
        boolean[] ran = {false};
        task.continuations.add(() -> ran[0] = true);
        d.setException(sink.task.exception);
        assertThrows(IllegalStateException.class, () -> d.setException(new Exception()));
        assertTrue(task.complete && ran[0] && task.error == failed.task.exception);
    }

    @Test
    public void smallJobs() {
        var d = on(new FixedDescriptor());
        // Each setter chained after C() returns d itself, and build returns the FixedDescriptor
        // target.
        assertSame(d, d.C().setKind(1).setAdditionalAnnotations(new Annotations()).setName(new Name()).setVisibility(new Visibility()).setType(new TypeRef()).setOwner(new Owner()));
        assertSame(d.target, d.build());
        // setKind(0) and setName(null) throw NullPointerException.
        assertThrows(NullPointerException.class, () -> d.setKind(0));
        assertThrows(NullPointerException.class, () -> d.setName(null));
        var x = new ModeControl();
        // After runs with pending mode 0 and then 2, appliedModes holds only 0.
        for (int pending : new int[] {0, 2}) {
            x.pendingMode.set(pending);
            on(x).cancelPending();
        }
        assertEquals(List.of(0), x.appliedModes);
        // Kind 3 creates a NodeProvider that returns null for virtual view 1.
        assertNull(((NodeProvider) new Dispatcher(3).target).createAccessibilityNodeInfo(1));
        var drawer = new DrawerContainer(app);
        View v = new View(app);
        drawer.addView(v, new DrawerContainer.LayoutParams(9, 9, Gravity.START));
        // Lock mode 2 makes perform refuse both a view outside the drawer and the child. With mode
        // 0 the child is handled and becomes GONE.
        drawer.lockMode = 2;
        assertFalse(on(drawer).perform(new View(app)) || on(drawer).perform(v));
        drawer.lockMode = 0;
        assertTrue(on(drawer).perform(v) && v.getVisibility() == View.GONE);
        var rn = new InstanceManager();
        rn.inspectorTarget = new ReactInstanceManagerInspectorTarget();
        // resumeDebugger sends exactly one resume command to the inspector target, and
        // getMutableConfig on an options bundle returns the bundle itself.
        on(rn).resumeDebugger();
        var opts = new MutableOptionsBundle();
        assertTrue(rn.inspectorTarget.resumeCommands == 1 && on(opts).getMutableConfig() == opts);
        // Kind 13 over an InstanceHolder yields a ServerClient whose context is the application.
        assertSame(app, ((ServerClient) new Dispatcher(13, new InstanceHolder(app)).get()).context);
        var k = new ResponseHandler();
        // A 200 network response stores its body under the request key s.
        on(k).onNetworkResponse("s", 200, null, "ok".getBytes(), null);
        assertEquals("ok", k.bodies.get("s"));
        var out = new ByteArrayOutputStream();
        Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        // Transcoding a 3x2 JPEG wrapped in d_2 yields a Bitmap that is 3 pixels wide.
        assertEquals(3, ((Bitmap) on(new BitmapPool()).transcode(new Resource(new d_2(out.toByteArray())), null).get()).getWidth());
    }

    @Test
    public void audioSettingsFallbacks() {
        // Values of -1 with the automatic range fall back to source 5, 44100 Hz, 1 channel and
        // format 2. The spec with a range of 8000 to 16000 gets 16000 Hz, the top of that range,
        // and 2 channels.
        var auto = (AudioSettings) on(new AudioSpec(-1, -1, -1, AudioSpec.SAMPLE_RATE_RANGE_AUTO)).get();
        var given = (AudioSettings) on(new AudioSpec(1, 4, 2, new Range<>(8000, 16000))).get();
        assertArrayEquals(new int[] {5, 44100, 1, 2, 16000, 2}, new int[] {auto.audioSource, auto.sampleRate, auto.channelCount, auto.audioFormat, given.sampleRate, given.channelCount});
    }

    @Test
    public void holderConstructors() {
        // A set of Bindings becomes a map from BindingKey to y, the value of the last binding in
        // set order, so later entries overwrite earlier ones.
        var set = new Dispatcher(new LinkedHashSet<>(List.of(new Binding("x"), new Binding("y"))));
        var src = new HashMap<>(Map.of("k", "v"));
        // Kind 21 with a map takes a snapshot, so k2, added afterwards, does not appear in the
        // target.
        var snap = (Map) new Dispatcher(new TargetCallback(21, src)).target;
        src.put("k2", "v2");
        assertEquals(List.of(Map.of(BindingKey.class, "y"), Map.of("k", "v")), List.of(set.target, snap));
    }
}
