package app.media;

import Ab.m_2;

import B.X_2;
import B.Y_2;
import B.b0_2;

import Ba.i_2;

import D.D0_2;
import D.S_2;
import D.t0_2;

import E6.E6_2;
import E6.X4_2;
import E6.f6_2;
import E6.h0_2;

import F.s_2;

import G0.e_2;

import H0.k_2;
import H0.l_2;

import L6.K1_2;
import L6.T_2;
import L6.U0_2;
import L6.m0_2;
import L6.n0_2;
import L6.w0_2;

import P0.a0_2;
import P0.c0_2;
import P0.k0_2;
import P0.l0_2;

import P6.d_2;

import Pa.o_2;
import Pa.t_2;
import Pa.y_2;
import Pa.z;

import Qa.h_2;

import Sa.u_2;

import Vb.q_2;

import Wb.j;

import Y1.f_2;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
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

import c0.w_2;
import c0.x_2;

import c7.g_2;

import com.facebook.react.bridge.ReactInstanceManagerInspectorTarget;
import com.facebook.react.bridge.UiThreadUtil;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import app.media.a_2;
import app.media.b_2;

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

public class Dispatcher implements d_2,H.c_2, w2.a_2, t_2, R3.c_2, U0_2, T_2, O5.b_2, P6.a_2, D0_2, H0.t_2, e_2, g_2 {
    public final int kind;
    public Object target;
public Dispatcher(int kind, Object target) {this.kind=kind;this.target=target;}
    /**
     * The copied map is wrapped unmodifiable, so later changes to the destination's map do not
     * show here.
     */
    public Dispatcher(W1.d_2 destination){this.kind=27;this.target=Collections.unmodifiableMap(new HashMap((HashMap) destination.Y));}
        /**
         * Every binding is stored under the same key a_2.class, so later bindings overwrite
         * earlier ones and the map holds at most one entry.
         */
        public Dispatcher(Set bindings){this.kind=0;this.target=new HashMap();for(b_2 binding:(Set<b_2>)bindings){binding.getClass();((HashMap)target).put(a_2.class,binding.a);}}
    public Dispatcher(SignInHubActivity activity) { this.kind=23; this.target = Objects.requireNonNull(activity); }
    public Dispatcher(boolean value) { this.kind = 18; this.target = new AtomicBoolean(value); }
    public Dispatcher(List presenters){this.kind=15;this.target=(List)presenters;}
    public Dispatcher( m_2 extraSupplier,int kind) {
        this.kind=kind;
        switch (kind){
            case 9 :
                this.target=(IncorrectJpegMetadataQuirk) extraSupplier.t(IncorrectJpegMetadataQuirk.class);
                break;
           // Any kind other than 9 wraps a kind-9 Dispatcher. rebuildJpeg depends on this nesting
           // to reach the quirk.
           default:  this.target=new Dispatcher(extraSupplier,9);
    }}

    public Dispatcher(int kind) {
        this.kind=kind;
        switch (kind) {
            case 14 : {
                l0_2 b = l0_2.b;
                this.target=(new q_2(b));
                break;
            }
            case 17 : { break;}
            case 19 : {
                // Choreographer.getInstance() is per-thread and needs a Looper, so this kind must
                // be built on a looper thread.
                Choreographer choreographer = Choreographer.getInstance();
                i_2.e(choreographer, "getInstance(...)");
                this.target=(choreographer);
                break;
            }
            case 22 : { this.target=(new f_2()); break; }
            default : this.target=new l_2(this);
        }
    }

    public static M.b_2 encodeToJpeg(C.b_2 image) throws Y_2 {
        M.b_2 imageProxy = image.a;
        b0_2 sourceImage = (b0_2) imageProxy.a;
        Rect cropRect = imageProxy.e;
        byte[] yuvToJpegBytes;
        try {
            yuvToJpegBytes = f6_2.c(sourceImage, cropRect, image.b, imageProxy.f);
        } catch (L.a_2 e) {
            throw new Y_2("Failed to encode the image to JPEG.", e);
        }
        F.i_2 exif;
        try {
            exif = new F.i_2(new a1.g_2(new ByteArrayInputStream(yuvToJpegBytes)));
        } catch (IOException e) {
            throw new Y_2("Failed to extract Exif from YUV-generated JPEG", e);
        }
        // The output size and rect are relative to the crop: for example, a crop of
        // (100,50)-(740,530) gives a 640x480 image with rect (0,0,640,480).
        Size size = new Size(cropRect.width(), cropRect.height());
        Rect rect = new Rect(0, 0, cropRect.width(), cropRect.height());
        Matrix transform = imageProxy.g;
        RectF rectF = s_2.a;
        Matrix matrix = new Matrix(transform);
        // Shift the transform so that it is relative to the cropped area
        matrix.postTranslate(-cropRect.left, -cropRect.top);
        return new M.b_2(yuvToJpegBytes, exif, 256, size, rect, imageProxy.f, matrix, imageProxy.h);
    }

    @Override
    public void A(String source, int status, IOException error, byte[] response, Map headers) {
        ((K1_2) this.target).v(source, status, error, response, headers);
    }

    @Override
    public S_2 B() {
        return (t0_2) this.target;
    }

    public k_2 findSession( int i) {
        return null;
    }

    public k_2 findStream( int i) {
        return null;
    }

    /**
     * These Pa.t_2 methods ignore their arguments, apart from the null checks, and return this, so
     * calls can be chained without changing any state.
     */
    @Override
    public t_2 C() {
        return this;
    }

    @Override
    public t_2 F() {
        return this;
    }

    @Override
    public t_2 H( int kindValue) {
        A2.d_2.q(kindValue,"kind");
        return this;
    }

    @Override
    public t_2 I( y_2 ownerType) {
        return this;
    }

    @Override
    public void J() {
        UiThreadUtil.assertOnUiThread();
        ReactInstanceManagerInspectorTarget inspectorTarget = ((L3.t_2) this.target).q;
        if (inspectorTarget != null) {
            inspectorTarget.sendDebuggerResumeCommand();
        }
    }

    public k0_2 getState() {
        return (k0_2) ((q_2) this.target).a();
    }

    @Override
    public t_2 K( u_2 coordinates) {
        return this;
    }

    @Override
    public t_2 L() {
        return this;
    }

    @Override
    public t_2 M( h_2 annotations) {
        i_2.f(annotations, "additionalAnnotations");
        return this;
    }

    @Override
    public t_2 N() {
        return this;
    }

    @Override
    public t_2 O() {
        return this;
    }

    @Override
    public t_2 P() {
        return this;
    }

    public boolean onExtraCommand( int i,  int i2, Bundle bundle) {
            return false;
    }

    public M.b_2 rebuildJpeg( C.b_2 request,  int format) {
        M.b_2 imageProxy = request.a;
            b0_2 image = (b0_2) imageProxy.a;
            // The target is always a kind-9 Dispatcher, whose own target is the quirk. A null
            // quirk means no quirk applies, and the buffer is copied unchanged.
            IncorrectJpegMetadataQuirk incorrectJpegMetadataQuirk = (IncorrectJpegMetadataQuirk) ((Dispatcher) this.target).target;
            int start = 0;
            byte[] buffer;
            if (incorrectJpegMetadataQuirk != null) {
                ByteBuffer buffer2 = image.i()[0].q();
                int capacity = buffer2.capacity();
                buffer = new byte[capacity];
                ((Buffer) buffer2).rewind();
                buffer2.get(buffer);
                // Walk the JPEG segments from just past the leading SOI (offset 2). Each segment
                // starts with 0xFF (the byte -1) followed by a marker byte and a 2-byte big-endian
                // length that counts itself but not the marker. For example, FF E1 00 10 gives a
                // length of 16, so markerPos moves on by 18.
                int soiPos = 2;
                int markerPos = 2;
                // Walk the JPEG segments up to the SOS marker; if the structure breaks first, start from a later SOI marker
                while (true) {
                    byte marker;
                    // A segment is read only while its 4 header bytes fit in the buffer. Running
                    // past the end, or finding anything other than 0xFF where a marker should be,
                    // means the segment chain is broken and the fallback scan below runs.
                    if (markerPos + 4 <= capacity && (marker = buffer[markerPos]) == -1) {
                        if (marker != -1 || buffer[markerPos + 1] != -38) {
                            // The length bytes are masked with 0xff because Java bytes are signed.
                            // Without the mask, a length byte of 0x80 or more would produce a
                            // negative offset.
                            markerPos += (((buffer[markerPos + 2] & 0xff) << 8) | (buffer[markerPos + 3] & 0xff)) + 2;
                            continue;
                        }
                    } else {
                        // Fallback: search from offset 2 for the next FF D8 (SOI) pair. The image
                        // is then taken from there, which drops any bytes in front of it.
                        while (true) {
                            int nextPos = soiPos + 1;
                            if (nextPos >= capacity) {
                                start = -1;
                                break;
                            }
                            if (buffer[soiPos] == -1 && buffer[nextPos] == -40) {
                                start = soiPos;
                                break;
                            }
                            soiPos = nextPos;
                        }
                        // No later SOI was found, so the loop exits without trimming, and the
                        // whole copied buffer (full capacity) is returned.
                        if (start == -1) {
                            break;
                        }
                    }
                    // Reached with start 0 when SOS is found normally, or with the SOI offset
                    // after the fallback. Copying stops at limit(), not capacity, so bytes beyond
                    // the written data are dropped.
                    buffer = Arrays.copyOfRange(buffer, start, buffer2.limit());
                    break;
                }
            } else {
                ByteBuffer buffer3 = image.i()[0].q();
                buffer = new byte[buffer3.capacity()];
                ((Buffer) buffer3).rewind();
                buffer3.get(buffer);
            }
            F.i_2 b = imageProxy.b;
            Objects.requireNonNull(b);
            return new M.b_2(buffer,b,format, imageProxy.d, imageProxy.e, imageProxy.f, imageProxy.g, imageProxy.h);
    }

    @Override
    public t_2 m() {
        return this;
    }

    @Override // Pa.t_2
    public t_2 v( nb.e_2 name) {
        i_2.f(name, "name");
        return this;
    }

    @Override // Pa.t_2
    public t_2 x( List items) {
        return this;
    }

    @Override // Pa.t_2
    public t_2 o( o_2 visibility) {
        i_2.f(visibility, "visibility");
        return this;
    }

    @Override // Pa.t_2
    public t_2 s( Eb.w_2 type) {
        i_2.f(type, "type");
        return this;
    }

    @Override // Pa.t_2
    public t_2 z( Pa.e_2 owner) {
        i_2.f(owner, "owner");
        return this;
    }

    /**
     * Completes the task exactly once while holding its lock. notifyAll wakes any threads waiting
     * on the lock. A second completion attempt throws instead of overwriting the first error.
     */
    public void setException( Exception exc) {
        f_2 task = (f_2)this.target;
        synchronized (task.a) {
            if (!task.b) {
                task.b = true;
                task.e = exc;
                task.a.notifyAll();
                task.e();
            } else {
                throw new IllegalStateException("Cannot set the error on a completed task.");
            }
        }
    }

    /**
     * Lock-free update that retries until compare-and-set succeeds against the value that was
     * read. From a c0_2 state or l0_2.b, any new state wins. From P0.c_2, the new state wins only
     * if its level a is strictly higher. An a0_2 state is kept as it is. Any other state throws.
     */
    public void updateState( k0_2 newState) {
        i_2.f(newState, "newState");
        q_2 stateRef;
        Object current;
        Object next;
        do {
            stateRef = (q_2)this.target;
            current = stateRef.a();
            k0_2 currentState = (k0_2)current;
            next = currentState;
            if (next instanceof c0_2) {
                next = newState;
            } else if (i_2.b(next, l0_2.b)) {
                next = newState;
            } else if (next instanceof P0.c_2) {
                int currentLevel = currentState.a;
                if (newState.a > currentLevel) {
                    next = newState;
                }
            } else if (!(next instanceof a0_2)) {
                throw new B3.c_2(0);
            }
            // Nulls are swapped for the shared j.a marker on both sides, so the compare-and-set
            // compares the same representation that is stored.
            z nullSymbol = j.a;
            if (current == null) {
                current = nullSymbol;
            }
            if (next == null) {
                next = nullSymbol;
            }
        } while (!stateRef.b(current, next));
    }

    public void cancelPending() {
        X_2 source = (X_2)this.target;
        synchronized (source.p) {
            // getAndSet(null) clears the pending value inside the lock, so only one caller can act
            // on a given pending value. I() runs only when that value differs from F().
            Integer pending = (Integer)source.p.getAndSet(null);
            if (pending != null && pending.intValue() != source.F()) {
                source.I();
            }
        }
    }

    @Override
    public void c( Object result) {
        switch (kind) {
            case 4: {
                // The list is copied before being handed to the completer, so later changes to the
                // caller's list do not reach it.
                List list = (List) result;
                list.getClass();
                ArrayList copy = new ArrayList(list);
                l0.h_2 completer = (l0.h_2)this.target;
                completer.b(copy);
                break;
            }
            case 20: {
                c0.k_2 encoderResult = (c0.k_2) result;
                break;
            }
            default: {
                x_2 inputBuffer = (x_2)result;
                w_2 encoder = (w_2)target;
                encoder.q.getClass();
                // The buffer state is checked before both the timestamp and the end-of-stream flag
                // are written. A buffer that is already submitted or canceled is rejected, and the
                // timestamp must be non-negative.
                long timestamp = B3.v_2.j();
                if (inputBuffer.f.get()) {
                    throw new IllegalStateException("The buffer is submitted or canceled.");
                }
                X4_2.b(timestamp >= 0);
                inputBuffer.g = timestamp;
                if (inputBuffer.f.get()) {
                    throw new IllegalStateException("The buffer is submitted or canceled.");
                }
                inputBuffer.h = true;
                inputBuffer.b();
                H.l_2.a(H.l_2.f(inputBuffer.d),new W1.d_2(21,this),encoder.h);
            }
        }
    }

    @Override
    public Pa.u_2 d() {
        return (Gb.c_2)this.target;
    }

    @Override
    public void f( Throwable th) {
        switch (kind){
            case 4: {
                // A timeout fails the completer. Any other error completes it with an empty list.
                boolean timedOut = th instanceof TimeoutException;
                l0.h_2 completer = (l0.h_2)this.target;
                if (timedOut) {
                    completer.d(th);
                } else {
                    completer.b(Collections.emptyList());
                }
                break;
            }
            case 20:
                h0_2.g("VideoEncoderSession", "VideoEncoder configuration failed.", th);
                ((M.h_2) target).n();
                break;
            default:
                ((w_2)target).b(0, "Unable to acquire InputBuffer.", th);
        }
    }

    @Override
    public void t( int status,  IOException error,  byte[] response) {
        n0_2 measurement = (n0_2) this.target;
        L6.S_2 log = measurement.e0;
        // Only 200, 204 and 304 count as success. Any other status is logged and no settings are
        // changed.
        if (status != 200 && status != 204 && status != 304) {
            n0_2.g(log);
            log.h0.d("Network Request for Deferred Deep Link failed. response, exception", Integer.valueOf(status), error);
            return;
        }
        if (error != null) {
            n0_2.g(log);
            log.h0.d("Network Request for Deferred Deep Link failed. response, exception", Integer.valueOf(status), error);
        } else {
            L6.c0_2 settings = measurement.d0;
            n0_2.e(settings);
            // This flag is set once any successful response arrives, even when the body is empty
            // or cannot be parsed.
            settings.s0.b(true);
            if (response == null || response.length == 0) {
                n0_2.g(log);
                log.l0.b("Deferred Deep Link response empty.");
            } else {
                String body = new String(response);
                try {
                    JSONObject json = new JSONObject(body);
                    String deepLink = json.optString("deeplink", "");
                    if (TextUtils.isEmpty(deepLink)) {
                        n0_2.g(log);
                        log.l0.b("Deferred Deep Link is empty.");
                    } else {
                        String gclid = json.optString("gclid", "");
                        String gbraid = json.optString("gbraid", "");
                        String adSource = json.optString("gad_source", "");
                        double timestamp = json.optDouble("timestamp", 0.0d);
                        Bundle bundle = new Bundle();
                        w0_2 helper = measurement.h0;
                        n0_2.e(helper);
                        n0_2 owner = (n0_2) helper.X;
                        if (!TextUtils.isEmpty(deepLink)) {
                            Context context = owner.X;
                            // The deep link is used only if some installed activity can handle a
                            // VIEW intent for it. Otherwise the validation-failed message below is
                            // logged.
                            List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(new Intent("android.intent.action.VIEW", Uri.parse(deepLink)), 0);
                            if (activities != null && !activities.isEmpty()) {
                                if (!TextUtils.isEmpty(gbraid)) {
                                    bundle.putString("gbraid", gbraid);
                                }
                                if (!TextUtils.isEmpty(adSource)) {
                                    bundle.putString("gad_source", adSource);
                                }
                                // gclid is always put, even when empty, while gbraid and
                                // gad_source are added only when non-empty.
                                bundle.putString("gclid", gclid);
                                bundle.putString("_cis", "ddp");
                                measurement.l0.o1("auto", "_cmp", bundle);
                                if (TextUtils.isEmpty(deepLink)) {
                                    return;
                                }
                                try {
                                    SharedPreferences.Editor editor = context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0).edit();
                                    editor.putString("deeplink", deepLink);
                                    // SharedPreferences has no double type, so the timestamp is
                                    // stored as its raw IEEE-754 bits in a long.
                                    editor.putLong("timestamp", Double.doubleToRawLongBits(timestamp));
                                    // The broadcast is sent only after the preferences have been
                                    // written successfully, so receivers can read the stored link.
                                    if (!editor.commit()) {
                                        return;
                                    }
                                } catch (RuntimeException e) {
                                    n0_2.g(owner.e0);
                                    owner.e0.e0.c(e, "Failed to persist Deferred Deep Link. exception");
                                    return;
                                }
                                Intent intent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                                Context ownerContext = owner.X;
                                // From API 34 on, the broadcast goes out with a BroadcastOptions
                                // bundle. Older versions use a plain sendBroadcast.
                                if (Build.VERSION.SDK_INT >= 34) {
                                    m0_2.n(ownerContext, intent, m0_2.e(BroadcastOptions.makeBasic()).toBundle());
                                } else {
                                    ownerContext.sendBroadcast(intent);
                                }
                                return;
                            }
                        }
                        n0_2.g(log);
                        log.h0.e("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink);
                    }
                } catch (JSONException e) {
                    n0_2.g(log);
                    log.e0.c(e, "Failed to parse the Deferred Deep Link response. exception");
                }
            }
        }
    }

    @Override
    public Object j(P6.i_2 groupTask) {
        ArrayList results = new ArrayList();
        results.addAll((List) this.target);
        return E6_2.e(results);
    }

    @Override
    public void n0( P6.i_2 task) {
        // A successful task is ignored. Only a failure's exception is passed on.
        if (task.h()) {
            return;
        }
        Exception exception = task.e();
        exception.getClass();
        ((P6.j)this.target).c(exception);
    }

    @Override
    public boolean r( View view) {
        W0.f_2 helper = (W0.f_2)this.target;
        helper.getClass();
        // Returns false, leaving the view untouched, when k rejects it or g reports 2. Otherwise b
        // is applied and true is returned.
        if (!W0.f_2.k(view) || helper.g(view) == 2) {
            return false;
        }
        helper.b(view);
        return true;
    }

    @Override
    public k2.x_2 y(k2.x_2 resource, i2.h_2 options) {
        com.github.penfeizhou.animation.decode.d_2 decoder = (com.github.penfeizhou.animation.decode.d_2) resource.get();
        try {
            return r2.c_2.b(decoder.e(), (l2.a_2) this.target);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Object get() {
        switch (kind) {
            case 13 : {
                final Context context = (Context) ((zc.h_2) this.target).X;
                Bb.d_2 serverParametersProvider =new Bb.d_2(11);
                B3.v_2 serverTokenProvider =new B3.v_2(11);
                return new N5.d_2(context, serverParametersProvider, serverTokenProvider);
            }
            default : {
                V.a_2 audioSpec = (V.a_2)target;
                int audioSource = F6.i_2.a(audioSpec);
                int audioFormat = F6.i_2.b(audioSpec);
                int channelCount = audioSpec.e;
                // An AudioSpec value of -1 means no channel count was given, so the count falls
                // back to 1.
                if (channelCount == -1) {
                    h0_2.a("DefAudioResolver", "Using fallback AUDIO channel count: 1");
                    channelCount = 1;
                } else {
                    h0_2.a("DefAudioResolver", "Using supplied AUDIO channel count: " + channelCount);
                }
                Range fallbackRange = V.a_2.g;
                Range sampleRateRange = audioSpec.d;
                int sampleRate;
                // The sample rate is resolved from the spec only when its range differs from the
                // default range V.a_2.g. Otherwise 44100 Hz is used.
                if (fallbackRange.equals(sampleRateRange)) {
                    h0_2.a("DefAudioResolver", "Using fallback AUDIO sample rate: 44100Hz");
                    sampleRate = 44100;
                } else {
                    sampleRate = F6.i_2.d(sampleRateRange, channelCount, audioFormat, (Integer) sampleRateRange.getUpper());
                    h0_2.a("DefAudioResolver", "Using AUDIO sample rate resolved from AudioSpec: " + sampleRate + "Hz");
                }
                List settingsList = Y.i_2.e;
                u3.a_2 builder = new u3.a_2();
                // All four fields are reset to -1 before being filled, so the builder never
                // carries values from an earlier use.
                builder.X = -1;
                builder.Y = -1;
                builder.Z_2 = -1;
                builder.c0 = -1;
                builder.X = audioSource;
                builder.c0 = audioFormat;
                builder.Z_2 = channelCount;
                builder.Y = sampleRate;
                return builder.h();
            }
        }
    }
}
