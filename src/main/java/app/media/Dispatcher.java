/*
 * Bundles many unrelated callback, factory and helper roles into one class whose behaviour is
 * picked by the kind number and by the object held in target. Each constructor sets kind and
 * stores or builds a target, and each interface method casts target to the one type it needs, so a
 * Dispatcher only works for the methods that match how it was built. Methods that serve several
 * roles, such as onSuccess, onFailure and get, switch on kind to choose a branch. The work covers
 * JPEG encoding and repair of camera frames, a lock-free camera state cell, encoder buffer
 * handling, audio settings resolution and handling of a deferred deep link response.
 */
package app.media;

import accessibility.NodeInfo;
import accessibility.NodeProvider;
import accessibility.ViewCommand;
import analytics.Analytics;
import analytics.AnalyticsLog;
import analytics.AnalyticsSettings;
import analytics.BroadcastHelper;
import analytics.ComponentRef;
import analytics.DeepLinkCallback;
import analytics.NetworkCallback;
import analytics.ResponseHandler;
import atomics.AtomicCell;
import atomics.Symbol;
import atomics.Symbols;
import audio.AudioSettings;
import audio.AudioSettingsBuilder;
import audio.AudioSettingsDefaults;
import audio.AudioSpec;
import bolts.BoltsTask;
import camerastate.FinalState;
import camerastate.InitialState;
import camerastate.LevelState;
import camerastate.ReplaceableState;
import camerastate.UnexpectedStateException;
import camerastate.UpgradableState;
import capture.ModeControl;
import config.ConfigBuilder;
import config.MutableConfig;
import config.MutableOptionsBundle;
import copybuilder.Annotations;
import copybuilder.BuiltDescriptor;
import copybuilder.Coordinates;
import copybuilder.CopyBuilder;
import copybuilder.FixedDescriptor;
import copybuilder.Name;
import copybuilder.Owner;
import copybuilder.OwnerType;
import copybuilder.TypeRef;
import copybuilder.Visibility;
import drawer.DrawerContainer;
import encoder.Encoder;
import encoder.EncoderImpl;
import encoder.InputBuffer;
import encoder.VideoEncoderSession;
import futures.Completer;
import futures.Futures;
import futures.ResultCallback;
import futures.TargetCallback;
import helpers.CameraLog;
import helpers.Conditions;
import imagecapture.CodecFailedException;
import imagecapture.Exif;
import imagecapture.ExifReader;
import imagecapture.ImageCaptureException;
import imagecapture.ImagePacket;
import imagecapture.JpegRequest;
import imagecapture.PlanarImage;
import imagecapture.YuvToJpeg;
import kotlin.jvm.internal.Intrinsics;
import lang.EnumChecks;
import quirks.Quirks;
import reactdev.DebuggerResumer;
import reactdev.InstanceManager;
import server.InstanceHolder;
import server.ServerClient;
import server.ServerParametersProvider;
import server.ServerTokenProvider;
import suppliers.InstanceFactory;
import suppliers.ValueSupplier;
import tasks.Continuation;
import tasks.OnCompleteListener;
import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.Tasks;
import transcode.BitmapPool;
import transcode.BitmapResource;
import transcode.Options;
import transcode.Resource;
import transcode.ResourceTranscoder;
import transforms.TransformUtils;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Range;
import android.util.Size;
import android.view.Choreographer;
import android.view.View;

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;

import c7.g_2;

import com.facebook.react.bridge.ReactInstanceManagerInspectorTarget;
import com.facebook.react.bridge.UiThreadUtil;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * kind chooses the branch in the switching methods and constructors, while target holds the object
 * that the called method casts to; calling a method whose expected target type differs from what
 * the constructor stored ends in a ClassCastException.
 */
public class Dispatcher implements OnCompleteListener,ResultCallback, ResourceTranscoder, CopyBuilder, DebuggerResumer, NetworkCallback, DeepLinkCallback, InstanceFactory, Continuation, ConfigBuilder, ViewCommand, ValueSupplier, g_2 {
    /**
     * Fixed at construction; read by onSuccess, onFailure and get, where values without their own
     * case fall to the default branch.
     */
    public final int kind;
    /**
     * Public and mutable, so any caller may swap the object that later calls cast and use.
     */
    public Object target;
/**
 * Stores any target unchanged; the caller must pick a kind and target that match the methods it
 * will call.
 */
public Dispatcher(int kind, Object target) {this.kind=kind;this.target=target;}
    /**
     * Copies the HashMap held by the callback into a new map and wraps it as unmodifiable, so
     * later changes to the callback's map are not seen here; a target that is not a HashMap throws
     * ClassCastException.
     */
    public Dispatcher(TargetCallback destination){this.kind=27;this.target=Collections.unmodifiableMap(new HashMap((HashMap) destination.target));}
        /**
         * Every binding is stored under the same key BindingKey.class, so later bindings overwrite
         * earlier ones and the map holds at most one entry.
         */
        public Dispatcher(Set bindings){this.kind=0;this.target=new HashMap();for(Binding binding:(Set<Binding>)bindings){binding.getClass();((HashMap)target).put(BindingKey.class,binding.value);}}
    /**
     * Rejects a null activity at once with a NullPointerException instead of failing on later use.
     */
    public Dispatcher(SignInHubActivity activity) { this.kind=23; this.target = Objects.requireNonNull(activity); }
    /**
     * Wraps the flag in an AtomicBoolean so it can be read and changed across threads.
     */
    public Dispatcher(boolean value) { this.kind = 18; this.target = new AtomicBoolean(value); }
    /**
     * Keeps the caller's list itself, not a copy; then() copies it anew on each call, so changes
     * made before that call are included.
     */
    public Dispatcher(List presenters){this.kind=15;this.target=presenters;}
    /**
     * With kind 9 the target is the looked-up quirk, which rebuildJpeg treats as absent when null.
     * Any other kind nests a kind 9 Dispatcher as target, which is the shape rebuildJpeg needs,
     * since it reads the quirk through ((Dispatcher) target).target.
     */
    public Dispatcher( Quirks quirks,int kind) {
        this.kind=kind;
        switch (kind){
            case 9 :
                this.target=quirks.get(IncorrectJpegMetadataQuirk.class);
                break;
           default:  this.target=new Dispatcher(quirks,9);
    }}

    /**
     * Builds the target each kind needs: 14 gives the state cell for getState and updateState
     * starting at InitialState.INSTANCE, 17 leaves target null, 19 takes the calling thread's
     * Choreographer, 22 a new BoltsTask for setException, and every other value a NodeProvider.
     */
    public Dispatcher(int kind) {
        this.kind=kind;
        switch (kind) {
            case 14 : {
                this.target=new AtomicCell(InitialState.INSTANCE);
                break;
            }
            case 17 : { break;}
            case 19 : {
                // Choreographer.getInstance is per thread and needs a thread with a Looper, so
                // this kind must be built on such a thread.
                Choreographer choreographer = Choreographer.getInstance();
                Intrinsics.checkNotNullExpressionValue(choreographer, "getInstance(...)");
                this.target=choreographer;
                break;
            }
            case 22 : { this.target=new BoltsTask(); break; }
            // The provider receives this while target is still unset; only kind has been assigned
            // at this point.
            default : this.target=new NodeProvider(this);
        }
    }

    /**
     * Encodes the YUV frame in the request's packet to JPEG at the requested quality and rotation,
     * limited to the crop rectangle, then reads the Exif back from the new bytes so the returned
     * packet carries metadata that matches them.
     */
    public static ImagePacket encodeToJpeg(JpegRequest image) throws ImageCaptureException {
        ImagePacket imageProxy = image.packet;
        PlanarImage sourceImage = (PlanarImage) imageProxy.data;
        Rect cropRect = imageProxy.cropRect;
        byte[] yuvToJpegBytes;
        try {
            yuvToJpegBytes = YuvToJpeg.convert(sourceImage, cropRect, image.quality, imageProxy.rotationDegrees);
        } catch (CodecFailedException e) {
            throw new ImageCaptureException("Failed to encode the image to JPEG.", e);
        }
        Exif exif;
        try {
            exif = new Exif(new ExifReader(new ByteArrayInputStream(yuvToJpegBytes)));
        } catch (IOException e) {
            throw new ImageCaptureException("Failed to extract Exif from YUV-generated JPEG", e);
        }
        // The output holds only the cropped region, so its size and crop rectangle use the crop's
        // width and height with the rectangle moved to the origin; a crop of (100, 50, 740, 530)
        // gives a 640x480 size, a (0, 0, 640, 480) rect and a translation by (-100, -50).
        Size size = new Size(cropRect.width(), cropRect.height());
        Rect rect = new Rect(0, 0, cropRect.width(), cropRect.height());
        Matrix transform = imageProxy.sensorToBufferTransform;
        RectF rectF = TransformUtils.NORMALIZED_RECT;
        // The matrix is copied, so the translation below leaves the source packet's transform
        // unchanged.
        Matrix matrix = new Matrix(transform);
        // Shift the transform so that it is relative to the cropped area
        matrix.postTranslate(-cropRect.left, -cropRect.top);
        // Rotation and capture result pass through unchanged, and the format is set to
        // ImageFormat.JPEG.
        return new ImagePacket(yuvToJpegBytes, exif, ImageFormat.JPEG, size, rect, imageProxy.rotationDegrees, matrix, imageProxy.captureResult);
    }

    /**
     * Forwards every argument as is to the ResponseHandler held in target.
     */
    @Override
    public void onNetworkResponse(String source, int status, IOException error, byte[] response, Map headers) {
        ((ResponseHandler) this.target).onResponse(source, status, error, response, headers);
    }

    @Override
    public MutableConfig getMutableConfig() {
        // Returns the stored options bundle itself, so edits through the returned config change
        // the stored bundle.
        return (MutableOptionsBundle) this.target;
    }

    /**
     * Reports no node for any id; findFocus and performAction below likewise report nothing and
     * decline every action.
     */
    public NodeInfo createNodeInfo( int i) {
        return null;
    }

    public NodeInfo findFocus( int i) {
        return null;
    }

    /**
     * These CopyBuilder methods ignore their arguments, apart from the null checks, and return this, so
     * calls can be chained without changing any state.
     */
    @Override
    public CopyBuilder C() {
        return this;
    }

    @Override
    public CopyBuilder F() {
        return this;
    }

    @Override
    public CopyBuilder setKind( int kindValue) {
        // Only the argument check runs; the kind value is not stored.
        EnumChecks.checkNotNull(kindValue,"kind");
        return this;
    }

    @Override
    public CopyBuilder setOwnerType( OwnerType ownerType) {
        return this;
    }

    @Override
    public void resumeDebugger() {
        // Must run on the UI thread, checked before the instance manager is read; with no
        // inspector target attached the call does nothing.
        UiThreadUtil.assertOnUiThread();
        ReactInstanceManagerInspectorTarget inspectorTarget = ((InstanceManager) this.target).inspectorTarget;
        if (inspectorTarget != null) {
            inspectorTarget.sendDebuggerResumeCommand();
        }
    }

    public LevelState getState() {
        // Valid only for a Dispatcher built with kind 14, whose target is the AtomicCell; the
        // value is a snapshot that a concurrent updateState may replace right after.
        return (LevelState) ((AtomicCell) this.target).get();
    }

    @Override
    public CopyBuilder setCoordinates( Coordinates coordinates) {
        return this;
    }

    @Override
    public CopyBuilder L() {
        return this;
    }

    @Override
    public CopyBuilder setAdditionalAnnotations( Annotations annotations) {
        Intrinsics.checkNotNullParameter(annotations, "additionalAnnotations");
        return this;
    }

    @Override
    public CopyBuilder N() {
        return this;
    }

    @Override
    public CopyBuilder O() {
        return this;
    }

    @Override
    public CopyBuilder P() {
        return this;
    }

    public boolean performAction( int i,  int i2, Bundle bundle) {
            return false;
    }

    /**
     * Copies the bytes of the image's first plane and returns them with the packet's Exif, size,
     * crop, rotation, transform and capture result under the given format. When the quirk is
     * present, the loop below may drop leading bytes before a usable JPEG start.
     */
    public ImagePacket rebuildJpeg( JpegRequest request,  int format) {
        ImagePacket imageProxy = request.packet;
            PlanarImage image = (PlanarImage) imageProxy.data;
            IncorrectJpegMetadataQuirk incorrectJpegMetadataQuirk = (IncorrectJpegMetadataQuirk) ((Dispatcher) this.target).target;
            int start = 0;
            byte[] buffer;
            if (incorrectJpegMetadataQuirk != null) {
                // rewind sets the position to zero so the copy starts from the first byte of the
                // plane.
                ByteBuffer buffer2 = image.getPlanes()[0].getBuffer();
                int capacity = buffer2.capacity();
                buffer = new byte[capacity];
                ((Buffer) buffer2).rewind();
                buffer2.get(buffer);
                // Both scans begin at offset 2, past the two bytes expected to open the data.
                int soiPos = 2;
                int markerPos = 2;
                // Walk the JPEG segments up to the SOS marker; if the structure breaks first, start from a later SOI marker
                while (true) {
                    byte marker;
                    // A segment header needs four bytes: the 0xFF marker byte, its type and a
                    // two-byte big-endian length. With fewer than four bytes left or no 0xFF at
                    // markerPos, the segment chain counts as broken and the else branch looks for
                    // a later start marker.
                    if (markerPos + 4 <= capacity && (marker = buffer[markerPos]) == -1) {
                        // A segment that is not SOS is skipped; on SOS the code falls through to
                        // the copy with start still 0, keeping the data from offset 0 up to the
                        // limit.
                        if (marker != -1 || buffer[markerPos + 1] != -38) {
                            // The two length bytes after the marker are added to markerPos plus 2
                            // for the marker bytes; a segment at offset 2 with length bytes 0x00
                            // 0x10 moves markerPos to 2 + 16 + 2 = 20.
                            markerPos += (((buffer[markerPos + 2] & 0xff) << 8) | (buffer[markerPos + 3] & 0xff)) + 2;
                            continue;
                        }
                    } else {
                        while (true) {
                            int nextPos = soiPos + 1;
                            // Running out of bytes without a match sets start to -1 and leaves the
                            // outer loop before the copy, so the full copy of the plane is
                            // returned unchanged.
                            if (nextPos >= capacity) {
                                start = -1;
                                break;
                            }
                            // The first 0xFF followed by the SOI byte at or after offset 2 becomes
                            // the new start; a match at offset 6 keeps the bytes from 6 to the
                            // limit.
                            if (buffer[soiPos] == -1 && buffer[nextPos] == -40) {
                                start = soiPos;
                                break;
                            }
                            soiPos = nextPos;
                        }
                        if (start == -1) {
                            break;
                        }
                    }
                    // The end is the buffer's limit, not its capacity, so bytes past the limit are
                    // trimmed as well.
                    buffer = Arrays.copyOfRange(buffer, start, buffer2.limit());
                    break;
                }
            } else {
                // Without the quirk the plane's bytes are used as copied, with no segment checks.
                ByteBuffer buffer3 = image.getPlanes()[0].getBuffer();
                buffer = new byte[buffer3.capacity()];
                ((Buffer) buffer3).rewind();
                buffer3.get(buffer);
            }
            Exif b = imageProxy.exif;
            // The packet must already carry Exif; a null value throws NullPointerException here,
            // and the same Exif object is reused, not reread from the new bytes.
            Objects.requireNonNull(b);
            return new ImagePacket(buffer,b,format, imageProxy.size, imageProxy.cropRect, imageProxy.rotationDegrees, imageProxy.sensorToBufferTransform, imageProxy.captureResult);
    }

    @Override
    public CopyBuilder m() {
        return this;
    }

    @Override // CopyBuilder
    public CopyBuilder setName( Name name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return this;
    }

    @Override // CopyBuilder
    public CopyBuilder setItems( List items) {
        return this;
    }

    @Override // CopyBuilder
    public CopyBuilder setVisibility( Visibility visibility) {
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        return this;
    }

    @Override // CopyBuilder
    public CopyBuilder setType( TypeRef type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return this;
    }

    @Override // CopyBuilder
    public CopyBuilder setOwner( Owner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        return this;
    }

    public void setException( Exception exc) {
        // Only valid for kind 22, whose target is the BoltsTask. Completion is checked and set
        // under the task's lock, so of two racing calls just one records its error and the other
        // throws.
        BoltsTask task = (BoltsTask)this.target;
        synchronized (task.lock) {
            if (!task.complete) {
                task.complete = true;
                // complete and error are set before notifyAll so woken waiters see the finished
                // state, and continuations run afterwards while the lock is still held.
                task.error = exc;
                task.lock.notifyAll();
                task.runContinuations();
            } else {
                throw new IllegalStateException("Cannot set the error on a completed task.");
            }
        }
    }

    /**
     * Lock-free update that retries until compare-and-set succeeds against the value that was
     * read. From a ReplaceableState or InitialState.INSTANCE, any new state wins. From an
     * UpgradableState, the new state wins only if its level is strictly higher. A FinalState is
     * kept as it is. Any other state throws.
     */
    public void updateState( LevelState newState) {
        Intrinsics.checkNotNullParameter(newState, "newState");
        AtomicCell stateRef;
        Object current;
        Object next;
        do {
            // target is reread on each attempt, and current is the exact object the
            // compare-and-set must match, so a state changed by another thread between read and
            // swap makes the swap fail and the loop retry with the new value.
            stateRef = (AtomicCell)this.target;
            current = stateRef.get();
            LevelState currentState = (LevelState)current;
            next = currentState;
            if (next instanceof ReplaceableState) {
                next = newState;
            } else if (Intrinsics.areEqual(next, InitialState.INSTANCE)) {
                next = newState;
            } else if (next instanceof UpgradableState) {
                // With an upgradable state at level 2, a new state at level 3 replaces it, while
                // one at level 2 or lower leaves next as the current state, so the swap writes the
                // same value back and nothing changes.
                int currentLevel = currentState.level;
                if (newState.level > currentLevel) {
                    next = newState;
                }
            } else if (!(next instanceof FinalState)) {
                throw new UnexpectedStateException(0);
            }
            // Nulls are swapped for the shared Symbols.NULL marker on both sides, so the compare-and-set
            // compares the same representation that is stored.
            Symbol nullSymbol = Symbols.NULL;
            if (current == null) {
                current = nullSymbol;
            }
            if (next == null) {
                next = nullSymbol;
            }
        } while (!stateRef.compareAndSet(current, next));
    }

    public void cancelPending() {
        ModeControl source = (ModeControl)this.target;
        synchronized (source.pendingMode) {
            // getAndSet(null) clears the pending value inside the lock, so only one caller can act
            // on a given pending value. applyMode() runs only when that value differs from getMode().
            Integer pending = source.pendingMode.getAndSet(null);
            if (pending != null && pending.intValue() != source.getMode()) {
                source.applyMode();
            }
        }
    }

    @Override
    public void onSuccess( Object result) {
        // kind 4 completes a Completer with the list, kind 20 ignores the result, and any other
        // kind treats the result as an encoder InputBuffer used to close the stream.
        switch (kind) {
            case 4: {
                List list = (List) result;
                // getClass acts as a null check: a null result throws NullPointerException before
                // the completer is set.
                list.getClass();
                // The completer receives a fresh ArrayList, so later changes to the caller's list
                // do not reach it.
                ArrayList copy = new ArrayList(list);
                Completer completer = (Completer)this.target;
                completer.set(copy);
                break;
            }
            case 20: {
                Encoder encoderResult = (Encoder) result;
                break;
            }
            default: {
                InputBuffer inputBuffer = (InputBuffer)result;
                EncoderImpl encoder = (EncoderImpl)target;
                encoder.lock.getClass();
                // The end-of-stream buffer is stamped with the current time in microseconds, which
                // must not be negative.
                long timestamp = ServerTokenProvider.nowMicros();
                // Each write is preceded by a check that the buffer has not been submitted or
                // cancelled, and either check throws IllegalStateException if it has.
                if (inputBuffer.terminated.get()) {
                    throw new IllegalStateException("The buffer is submitted or canceled.");
                }
                Conditions.checkArgument(timestamp >= 0);
                inputBuffer.presentationTimeUs = timestamp;
                if (inputBuffer.terminated.get()) {
                    throw new IllegalStateException("The buffer is submitted or canceled.");
                }
                // The buffer is marked as end of stream before submit, so the flag goes out with
                // it.
                inputBuffer.endOfStream = true;
                inputBuffer.submit();
                // A TargetCallback of kind 21 wrapping this Dispatcher is registered on the
                // buffer's termination future, run on the encoder's executor; the future is
                // wrapped with nonCancellationPropagating before the callback is added.
                Futures.addCallback(Futures.nonCancellationPropagating(inputBuffer.terminationFuture),new TargetCallback(21,this),encoder.executor);
            }
        }
    }

    @Override
    public BuiltDescriptor build() {
        // Returns the stored descriptor itself, so repeated calls hand back the same instance.
        return (FixedDescriptor)this.target;
    }

    @Override
    public void onFailure( Throwable th) {
        // Mirrors onSuccess: kind 4 settles the Completer, kind 20 logs and stops the encoder
        // session, and other kinds report the error to the EncoderImpl with code 0.
        switch (kind){
            case 4: {
                // Only a TimeoutException fails the completer; any other failure, such as an
                // IOException, completes it successfully with an empty list.
                boolean timedOut = th instanceof TimeoutException;
                Completer completer = (Completer)this.target;
                if (timedOut) {
                    completer.setException(th);
                } else {
                    completer.set(Collections.emptyList());
                }
                break;
            }
            case 20:
                CameraLog.warn("VideoEncoderSession", "VideoEncoder configuration failed.", th);
                ((VideoEncoderSession) target).terminateNow();
                break;
            default:
                ((EncoderImpl)target).handleEncodeError(0, "Unable to acquire InputBuffer.", th);
        }
    }

    @Override
    public void onDeepLinkResponse( int status,  IOException error,  byte[] response) {
        Analytics measurement = (Analytics) this.target;
        AnalyticsLog log = measurement.log;
        if (status != 200 && status != 204 && status != 304) {
            Analytics.checkLog(log);
            log.warn.logPair("Network Request for Deferred Deep Link failed. response, exception", Integer.valueOf(status), error);
            return;
        }
        if (error != null) {
            Analytics.checkLog(log);
            log.warn.logPair("Network Request for Deferred Deep Link failed. response, exception", Integer.valueOf(status), error);
        } else {
            AnalyticsSettings settings = measurement.settings;
            Analytics.checkCreated(settings);
            // Set before any parsing, so an empty, unparsable or unmatched response also marks the
            // deep link as received.
            settings.deepLinkReceived.set(true);
            if (response == null || response.length == 0) {
                Analytics.checkLog(log);
                log.info.log("Deferred Deep Link response empty.");
            } else {
                // Decoded with the platform default charset, since no charset is passed.
                String body = new String(response);
                try {
                    JSONObject json = new JSONObject(body);
                    // optString and optDouble fall back to the given defaults for missing keys, so
                    // a body without timestamp yields 0.0 and one without gclid yields an empty
                    // string.
                    String deepLink = json.optString("deeplink", "");
                    if (TextUtils.isEmpty(deepLink)) {
                        Analytics.checkLog(log);
                        log.info.log("Deferred Deep Link is empty.");
                    } else {
                        String gclid = json.optString("gclid", "");
                        String gbraid = json.optString("gbraid", "");
                        String adSource = json.optString("gad_source", "");
                        double timestamp = json.optDouble("timestamp", 0.0d);
                        Bundle bundle = new Bundle();
                        ComponentRef helper = measurement.ownerRef;
                        Analytics.checkCreated(helper);
                        Analytics owner = (Analytics) helper.owner;
                        if (!TextUtils.isEmpty(deepLink)) {
                            Context context = owner.context;
                            // The link is accepted only if at least one installed activity can
                            // handle a VIEW intent for its URI; with no match the code falls
                            // through to the validation warning below.
                            List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(new Intent("android.intent.action.VIEW", Uri.parse(deepLink)), 0);
                            if (activities != null && !activities.isEmpty()) {
                                // gbraid and gad_source are added only when non-empty, while gclid
                                // and the _cis value are always put, gclid even as an empty
                                // string.
                                if (!TextUtils.isEmpty(gbraid)) {
                                    bundle.putString("gbraid", gbraid);
                                }
                                if (!TextUtils.isEmpty(adSource)) {
                                    bundle.putString("gad_source", adSource);
                                }
                                bundle.putString("gclid", gclid);
                                bundle.putString("_cis", "ddp");
                                // The campaign event is logged before the link is stored, so it is
                                // recorded even when the later commit fails.
                                measurement.eventLogger.logEvent("auto", "_cmp", bundle);
                                if (TextUtils.isEmpty(deepLink)) {
                                    return;
                                }
                                try {
                                    // Link and timestamp are written in one commit to a private
                                    // preferences file; if commit returns false the method returns
                                    // without broadcasting.
                                    SharedPreferences.Editor editor = context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", Context.MODE_PRIVATE).edit();
                                    editor.putString("deeplink", deepLink);
                                    // The double is stored as its raw long bits, so a reader must
                                    // convert it back with Double.longBitsToDouble; storing it
                                    // cast to a long would drop the fraction.
                                    editor.putLong("timestamp", Double.doubleToRawLongBits(timestamp));
                                    if (!editor.commit()) {
                                        return;
                                    }
                                } catch (RuntimeException e) {
                                    Analytics.checkLog(owner.log);
                                    owner.log.error.log(e, "Failed to persist Deferred Deep Link. exception");
                                    return;
                                }
                                Intent intent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                                Context ownerContext = owner.context;
                                // From API level 34 the broadcast is sent with options that share
                                // the sender's identity; older versions use a plain sendBroadcast.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                    BroadcastHelper.send(ownerContext, intent, BroadcastHelper.shareIdentity(BroadcastOptions.makeBasic()).toBundle());
                                } else {
                                    ownerContext.sendBroadcast(intent);
                                }
                                return;
                            }
                        }
                        Analytics.checkLog(log);
                        log.warn.logTriple("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink);
                    }
                } catch (JSONException e) {
                    Analytics.checkLog(log);
                    log.error.log(e, "Failed to parse the Deferred Deep Link response. exception");
                }
            }
        }
    }

    @Override
    public Object then(Task groupTask) {
        ArrayList results = new ArrayList();
        results.addAll((List) this.target);
        return Tasks.forResult(results);
    }

    @Override
    public void onComplete( Task task) {
        // Successful tasks are ignored, so only a failure reaches the completion source.
        if (task.isSuccessful()) {
            return;
        }
        Exception exception = task.getException();
        // A failed task with a null exception throws NullPointerException here instead of passing
        // null on.
        exception.getClass();
        ((TaskCompletionSource)this.target).trySetException(exception);
    }

    @Override
    public boolean perform( View view) {
        DrawerContainer helper = (DrawerContainer)this.target;
        helper.getClass();
        // Returns false, leaving the view untouched, when isDrawerView rejects it or getLockMode
        // reports 2. Otherwise closeDrawer is applied and true is returned.
        if (!DrawerContainer.isDrawerView(view) || helper.getLockMode(view) == 2) {
            return false;
        }
        helper.closeDrawer(view);
        return true;
    }

    @Override
    public Resource transcode(Resource resource, Options options) {
        // The resource must hold a d_2 instance; the result of its e() call is wrapped by
        // BitmapResource.obtain using the pool in target. An IOException is printed and null is
        // returned in place of a resource.
        com.github.penfeizhou.animation.decode.d_2 decoder = (com.github.penfeizhou.animation.decode.d_2) resource.get();
        try {
            return BitmapResource.obtain(decoder.e(), (BitmapPool) this.target);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Object get() {
        // kind 13 builds a client; every other kind resolves audio settings from the AudioSpec in
        // target.
        switch (kind) {
            case 13 : {
                // The context comes from the holder's instance, and each call makes a new
                // ServerClient with fresh providers.
                final Context context = (Context) ((InstanceHolder) this.target).instance;
                ServerParametersProvider serverParametersProvider =new ServerParametersProvider(11);
                ServerTokenProvider serverTokenProvider =new ServerTokenProvider(11);
                return new ServerClient(context, serverParametersProvider, serverTokenProvider);
            }
            default : {
                AudioSpec audioSpec = (AudioSpec)target;
                int audioSource = AudioSettingsDefaults.resolveAudioSource(audioSpec);
                int audioFormat = AudioSettingsDefaults.resolveAudioFormat(audioSpec);
                int channelCount = audioSpec.channelCount;
                // A channel count of -1 means none was given and 1 is used, while any other value,
                // such as 2, is kept.
                if (channelCount == -1) {
                    CameraLog.debug("DefAudioResolver", "Using fallback AUDIO channel count: 1");
                    channelCount = 1;
                } else {
                    CameraLog.debug("DefAudioResolver", "Using supplied AUDIO channel count: " + channelCount);
                }
                Range fallbackRange = AudioSpec.SAMPLE_RATE_RANGE_AUTO;
                Range sampleRateRange = audioSpec.sampleRate;
                int sampleRate;
                // The sample rate is resolved from the spec only when its range differs from the
                // default range AudioSpec.SAMPLE_RATE_RANGE_AUTO. Otherwise 44100 Hz is used.
                if (fallbackRange.equals(sampleRateRange)) {
                    CameraLog.debug("DefAudioResolver", "Using fallback AUDIO sample rate: 44100Hz");
                    sampleRate = 44100;
                } else {
                    // The range's upper bound is passed as the preferred rate together with the
                    // resolved channel count and format, so the channel count must be settled
                    // before this step.
                    sampleRate = AudioSettingsDefaults.resolveSampleRate(sampleRateRange, channelCount, audioFormat, (Integer) sampleRateRange.getUpper());
                    CameraLog.debug("DefAudioResolver", "Using AUDIO sample rate resolved from AudioSpec: " + sampleRate + "Hz");
                }
                List settingsList = AudioSettings.COMMON_SAMPLE_RATES;
                AudioSettingsBuilder builder = new AudioSettingsBuilder();
                // The builder starts with every field at -1 and then takes the four resolved
                // values, so none of the -1 defaults remain when build runs.
                builder.audioSource = -1;
                builder.sampleRate = -1;
                builder.channelCount = -1;
                builder.audioFormat = -1;
                builder.audioSource = audioSource;
                builder.audioFormat = audioFormat;
                builder.channelCount = channelCount;
                builder.sampleRate = sampleRate;
                return builder.build();
            }
        }
    }
}
