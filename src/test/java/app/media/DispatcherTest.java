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

@RunWith(RobolectricTestRunner.class)
public class DispatcherTest {
    final Application app = RuntimeEnvironment.getApplication();

    static Dispatcher on(Object target) {
        return new Dispatcher(0, target);
    }

    static B.b0_2.c plane(int width, int value) {
        byte[] b = new byte[width * width];
        Arrays.fill(b, (byte) value);
        return new B.b0_2.c(ByteBuffer.wrap(b), width, 1);
    }

    static C.b_2 request(Object image, Rect crop) {
        return new C.b_2(new M.b_2(image, new F.i_2(null), 35, null, crop, 0, new Matrix(), null), 80);
    }

    @Test
    public void encodesYuvCropToJpeg() throws Exception {
        var yuv = new B.b0_2(plane(8, 200), plane(4, 128), plane(4, 128));
        var out = Dispatcher.encodeToJpeg(request(yuv, new Rect(2, 2, 6, 5)));
        float[] m = new float[9];
        out.g.getValues(m);
        assertEquals(List.of(0xffc8c8c8, 3, new Size(4, 3), new Rect(0, 0, 4, 3), -2f), List.of(BitmapFactory.decodeStream(
                new ByteArrayInputStream((byte[]) out.a)).getPixel(1, 1), out.b.a.a.getAttributeInt("ImageLength", 0), out.d, out.e, m[2]));
        assertThrows(B.Y_2.class, () -> Dispatcher.encodeToJpeg(request(yuv, new Rect(6, 6, 10, 10))));
    }

    String rebuild(boolean quirk, String hex) {
        var image = new B.b0_2(new B.b0_2.c(ByteBuffer.wrap(HexFormat.of().parseHex(hex)), 0, 1));
        var quirks = quirk ? new Ab.m_2(new IncorrectJpegMetadataQuirk()) : new Ab.m_2();
        return HexFormat.of().formatHex((byte[]) new Dispatcher(quirks, 0).rebuildJpeg(request(image, null), 256).a);
    }

    @Test
    public void rebuildJpegTrimsOnlyWithQuirk() {
        assertEquals("0012ffd8", rebuild(false, "0012ffd8"));
        assertEquals("ffd8ffe10006ffd80000ffda0102", rebuild(true, "ffd8ffe10006ffd80000ffda0102"));
        assertEquals("ffd8ffda01", rebuild(true, "000012ffd8ffda01"));
        assertEquals("ffd800ff", rebuild(true, "ffd800ff"));
    }

    @Test
    public void futureOutcomes() throws Exception {
        l0.h_2 ok = new l0.h_2(), late = new l0.h_2(), bad = new l0.h_2();
        var list = new ArrayList<>(List.of("a"));
        new Dispatcher(4, ok).c(list);
        list.add("b");
        new Dispatcher(4, late).f(new java.util.concurrent.TimeoutException());
        new Dispatcher(4, bad).f(new IOException());
        assertEquals(List.of(List.of("a"), true, List.of()), List.of(ok.a.get(), late.a.isCompletedExceptionally(), bad.a.get()));
        var enc = new c0.w_2(Runnable::run);
        var buf = new c0.x_2(enc);
        on(enc).c(buf);
        on(enc).f(new IOException());
        assertTrue(buf.h && buf.g >= 0 && enc.a.contains(buf) && enc.e instanceof IOException);
        assertThrows(IllegalStateException.class, () -> on(enc).c(buf));
        var s = new M.h_2(enc);
        new Dispatcher(20, s).f(new IOException());
        assertTrue(enc.r);
    }

    @Test
    public void stateReplacementRules() {
        var d = new Dispatcher(14);
        assertSame(P0.l0_2.b, d.getState());
        P0.k0_2[] s = {new P0.c0_2(5), new P0.c_2(1), new P0.c_2(1), new P0.c_2(2), new P0.a0_2(3), new P0.c_2(9)};
        int[] kept = {0, 1, 1, 3, 4, 4};
        for (int i = 0; i < s.length; i++) {
            d.updateState(s[i]);
            assertSame(s[kept[i]], d.getState());
        }
        var odd = new Dispatcher(14);
        odd.updateState(new P0.l0_2(1));
        assertThrows(B3.c_2.class, () -> odd.updateState(s[0]));
    }

    void check(Dispatcher d, int status, IOException e, String body, String log) {
        d.t(status, e, body == null ? null : body.getBytes());
        var l = ShadowLog.getLogsForTag("Measurement");
        assertTrue(l.get(l.size() - 1).msg.startsWith(log));
    }

    @Test
    public void deepLinkResponse() throws Exception {
        var m = new L6.n0_2(app);
        var d = on(m);
        var link = "{\"deeplink\":\"app://x\",\"timestamp\":1.5}";
        var p = app.getSharedPreferences("measurement.prefs", 0);
        check(d, 500, null, null, "Network Request");
        check(d, 200, new IOException(), null, "Network Request");
        assertFalse(p.contains("ddl_received"));
        check(d, 200, null, "", "Deferred Deep Link response");
        assertTrue(p.getBoolean("ddl_received", false));
        check(d, 200, null, "{}", "Deferred Deep Link is");
        check(d, 200, null, "nope", "Failed to parse");
        check(d, 204, null, link, "Deferred Deep Link validation");
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(Intent.parseUri("app://x", 0), new ResolveInfo());
        d.t(200, null, link.getBytes());
        p = app.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0);
        assertEquals(List.of("_cmp", "app://x", 1.5), List.of(m.l0.a.get(0)[1], p.getString("deeplink", ""),
                Double.longBitsToDouble(p.getLong("timestamp", 0))));
        shadowOf(app.getSystemService(android.os.UserManager.class)).setUserUnlocked(false);
        app.getApplicationInfo().targetSdkVersion = 35;
        m.h0 = new L6.w0_2(new L6.n0_2(app.createCredentialProtectedStorageContext()));
        check(d, 200, null, link, "Failed to persist");
        assertEquals("[Intent { act=android.google.analytics.action.DEEPLINK_ACTION }]", shadowOf(app).getBroadcastIntents().toString());
    }

    @Test
    public void tasks() {
        var t = (P6.i_2) new Dispatcher(List.of("a")).j(null);
        assertTrue(t.h() && t.b.equals(List.of("a")));
        P6.j failed = new P6.j(), sink = new P6.j();
        failed.c(new Exception());
        on(sink).n0(t);
        on(sink).n0(failed.a);
        var d = new Dispatcher(22);
        var task = (Y1.f_2) d.target;
        boolean[] ran = {false};
        task.c.add(() -> ran[0] = true);
        d.setException(sink.a.c);
        assertThrows(IllegalStateException.class, () -> d.setException(new Exception()));
        assertTrue(task.b && ran[0] && task.e == failed.a.c);
    }

    @Test
    public void smallJobs() {
        var d = on(new Gb.c_2());
        assertSame(d, d.C().H(1).M(new Qa.h_2()).v(new nb.e_2()).o(new Pa.o_2()).s(new Eb.w_2()).z(new Pa.e_2()));
        assertSame(d.target, d.d());
        assertThrows(NullPointerException.class, () -> d.H(0));
        assertThrows(NullPointerException.class, () -> d.v(null));
        var x = new B.X_2();
        for (int pending : new int[] {0, 2}) {
            x.p.set(pending);
            on(x).cancelPending();
        }
        assertEquals(List.of(0), x.b);
        assertNull(((H0.l_2) new Dispatcher(3).target).createAccessibilityNodeInfo(1));
        var drawer = new W0.f_2(app);
        View v = new View(app);
        drawer.addView(v, new W0.f_2.LayoutParams(9, 9, Gravity.START));
        drawer.a = 2;
        assertFalse(on(drawer).r(new View(app)) || on(drawer).r(v));
        drawer.a = 0;
        assertTrue(on(drawer).r(v) && v.getVisibility() == View.GONE);
        var rn = new L3.t_2();
        rn.q = new ReactInstanceManagerInspectorTarget();
        on(rn).J();
        var opts = new D.t0_2();
        assertTrue(rn.q.a == 1 && on(opts).B() == opts);
        assertSame(app, ((N5.d_2) new Dispatcher(13, new zc.h_2(app)).get()).a);
        var k = new L6.K1_2();
        on(k).A("s", 200, null, "ok".getBytes(), null);
        assertEquals("ok", k.a.get("s"));
        var out = new ByteArrayOutputStream();
        Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        assertEquals(3, ((Bitmap) on(new l2.a_2()).y(new k2.x_2(new d_2(out.toByteArray())), null).get()).getWidth());
    }

    @Test
    public void audioSettingsFallbacks() {
        var auto = (Y.i_2) on(new V.a_2(-1, -1, -1, V.a_2.g)).get();
        var given = (Y.i_2) on(new V.a_2(1, 4, 2, new Range<>(8000, 16000))).get();
        assertArrayEquals(new int[] {5, 44100, 1, 2, 16000, 2}, new int[] {auto.a, auto.b, auto.c, auto.d, given.b, given.c});
    }

    @Test
    public void holderConstructors() {
        var set = new Dispatcher(new LinkedHashSet<>(List.of(new b_2("x"), new b_2("y"))));
        var src = new HashMap<>(Map.of("k", "v"));
        var snap = (Map) new Dispatcher(new W1.d_2(21, src)).target;
        src.put("k2", "v2");
        assertEquals(List.of(Map.of(a_2.class, "y"), Map.of("k", "v")), List.of(set.target, snap));
    }
}
