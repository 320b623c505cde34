/*
 * Covers more MultiHolder constructor shapes: upload results in a measurement service, fitness
 * insert, fetch and daily bucketing, byte encoding of a LogMessage and the missing-encoder
 * failure, and task cancellation. It also covers a toString helper, dependency providers, a
 * root-view registry, work tag storage and lazily loaded persistent data. Each test builds its own
 * holder, and c() supplies the Robolectric application context.
 */
package app.shared;

import static org.junit.Assert.*;

import android.content.*;
import android.database.DatabaseUtils;
import android.os.*;
import android.util.*;
import backends.BackendRegistry;
import com.facebook.react.bridge.*;
import com.facebook.react.uimanager.*;
import com.google.android.gms.fitness.data.DataType;
import encoding.*;
import eventstore.*;
import fitness.FitnessSession;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicReference;
import measurement.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import taskqueue.TaskRegistry;
import utils.*;

@RunWith(RobolectricTestRunner.class)
public class MultiHolderTest {
    static Context c() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Runs onUploadResult on the service's worker thread and waits for it to finish, then returns
     * whatever state the holder stored in ref.
     */
    static Object upload(MeasurementService service, int code, IOException e) throws Exception {
        AtomicReference<Object> ref = new AtomicReference<>();
        MultiHolder h = new MultiHolder(new UploadController(service), ref, new UploadBatch(7, 100), 1);
        service.worker.submit(() -> h.onUploadResult(code, e, null)).get();
        return ref.get();
    }

    @Test
    public void uploadResultAndBackoffList() throws Exception {
        MeasurementService service = new MeasurementService(c());
        // 204 counts as success and stores status 1 for the batch with created_at 100; 503 gives
        // backoff, 500 gives failure, and an IOException gives failure even with code 200.
        assertEquals(UploadState.SUCCESS, upload(service, 204, null));
        assertEquals(1, DatabaseUtils.longForQuery(service.storage().getReadableDatabase(),
                "SELECT status FROM upload_status WHERE created_at = 100", null));
        assertEquals(UploadState.BACKOFF, upload(service, 503, null));
        assertEquals(UploadState.FAILURE, upload(service, 500, null));
        assertEquals(UploadState.FAILURE, upload(service, 200, new IOException()));
    }

    @Test
    public void fitness() {
        // Runs async tasks inline so that inserts and fetches finish before the assertions.
        org.robolectric.shadows.ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        FitnessSession session = new FitnessSession(new com.google.android.gms.common.api.ApiClient());
        MultiHolder h = new MultiHolder(session, null, new DataType("weight", fitnessdata.FieldDef.VALUE_FIELD), 1);
        WritableMap in = Arguments.createMap();
        in.putDouble("value", 72.5);
        in.putDouble("date", 5e12);
        in.putDouble("startDate", 0);
        in.putDouble("endDate", 6e12);
        // The same map feeds both the insert and the fetch window from 0 to 6e12, which contains
        // the date 5e12.
        h.insertData(in);
        h.fetchData(in);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ReadableMap out = session.lastFetched.getMap(0);
        assertEquals(72.5, out.getDouble("value"), 0);
        assertEquals("raw:weight:org.robolectric.default:", out.getString("addedBy"));
        MultiHolder calories = new MultiHolder(session, null, DataType.v0, 1);
        calories.insertData(in);
        calories.insertData(in);
        // Two inserts of 72.5 into the calories type fall into one daily bucket around 5e12, which
        // sums to 2 × 72.5 = 145.
        WritableArray days = calories.buildDataArray(4_999_999_000_000L, 5_000_085_400_000L, 1, "day");
        assertEquals(1, days.size());
        assertEquals(145, days.getMap(0).getDouble("value"), 0);
    }

    @Test
    public void encodesLogMessage() {
        HashMap<Class<?>, ObjectEncoding> encoders = new HashMap<>();
        encoders.put(LogMessage.class, new LogMessageEncoding());
        // Only LogMessage has an encoder; the nested message in the expected bytes is written with
        // that same encoder.
        MultiHolder h = new MultiHolder(encoders, new HashMap<>(), new FallbackEncoder(), 1);
        assertArrayEquals(new byte[] {8, (byte) 0xAC, 2, 18, 2, 'a', 'b', 26, 2, 8, 1},
                h.encodeToBytes(new LogMessage(300, "ab", new LogMessage(1, null, null))));
    }

    @Test
    public void missingEncoder() {
        MultiHolder h = new MultiHolder(new HashMap<>(), new HashMap<>(), new FallbackEncoder(), 1);
        // With no encoder registered for LogMessage, encoding fails with EncodingFailure.
        assertThrows(EncodingFailure.class, () -> h.encodeToBytes(new LogMessage(1, "a", null)));
    }

    @Test
    public void cancelTask() {
        TaskRegistry registry = new TaskRegistry();
        registry.pendingTasks.put("k", null);
        ScheduledFuture<?> f = Executors.newSingleThreadScheduledExecutor().schedule(() -> { }, 1, TimeUnit.HOURS);
        // The task is registered under key k; cancelTask removes that key and cancels the
        // scheduled future.
        new MultiHolder(registry, "k", f, 1).cancelTask(new tasks.PendingTask());
        assertTrue(registry.pendingTasks.isEmpty() && f.isCancelled());
    }

    @Test
    public void toStringHelper() {
        MultiHolder h = new MultiHolder("n", 9);
        // Entries print in insertion order; arrays show their contents and a null value prints
        // only its name.
        h.appendEntry(1, "a");
        h.appendEntry(new int[] {1, 2}, "b");
        h.addEntry("c", true);
        h.appendEntry("v", null);
        assertEquals("n{a=1, b=[1, 2], c=true, v}", h.toString());
        // A helper with no entries prints empty braces after the name.
        assertEquals("m{}", new MultiHolder("m", 20).toString());
    }

    @Test
    public void providers() {
        ReactApplicationContext react = new ReactApplicationContext(c());
        // Builds a ContextWrapper whose base context is the React context.
        MultiHolder modules = new MultiHolder(new support.ModulePackage(ContextWrapper.class), "ContextWrapper", react);
        assertSame(react, ((ContextWrapper) modules.get()).getBaseContext());
        // The three providers yield a SchemaStore whose events table exists and starts empty.
        SchemaStore store = (SchemaStore) new MultiHolder(new appholders.ContextHolder(c()),
                new components.InstanceProvider(new dbschema.DatabaseSchema()),
                new configinject.ConfigProvider(new StoreConfig("e.db")), 1).get();
        assertEquals(0, DatabaseUtils.queryNumEntries(store.getReadableDatabase(), "events"));
        BackendRegistry backends = new BackendRegistry();
        // With selector 8 the holder builds an UploadManager wired to the given registry and
        // store.
        MultiHolder factory = new MultiHolder(new backendinject.BackendProvider(backends),
                new storeinject.StoreProvider(store), new schedulerinject.SchedulerProvider(new WorkScheduler()), 8);
        uploads.UploadManager m = (uploads.UploadManager) factory.get();
        assertTrue(m.backends == backends && m.store == store);
    }

    @Test
    public void rootViews() {
        // primary is a sparse array of views keyed by tag, and secondary marks which tags are root
        // views.
        MultiHolder h = new MultiHolder(16);
        E_2 view = new E_2();
        ((SparseArray<Object>) h.primary).put(3, view);
        ((SparseBooleanArray) h.secondary).put(3, true);
        assertSame(view, h.getRootView(3));
        h.removeRootView(3);
        assertNull(h.getRootView(3));
        // Removing an unknown tag such as -1 is ignored, but removing tag 3 a second time throws
        // with the tag in the message.
        h.removeRootView(-1);
        d_2 e = assertThrows(d_2.class, () -> h.removeRootView(3));
        assertEquals("View with tag 3 is not registered as a root view", e.getMessage());
    }

    @Test
    public void workTags() {
        MultiHolder h = new MultiHolder(new androidx.work.impl.WorkDatabase_Impl(c()));
        // Inserting a second time for w adds nothing new, so w keeps a then b; a null id gives an
        // empty list.
        h.insertTags("w", new LinkedHashSet<>(Arrays.asList("a", "b")));
        h.insertTags("w", new LinkedHashSet<>(Arrays.asList("a")));
        h.insertTags("v", new LinkedHashSet<>(Arrays.asList("c")));
        assertEquals(Arrays.asList("a", "b"), h.getTags("w"));
        assertTrue(h.getTags(null).isEmpty());
    }

    @Test
    public void persistentData() {
        MultiHolder h = new MultiHolder(new core.HostContext(c()));
        c().getSharedPreferences("expo.modules.kotlin.PersistentDataManager", 0).edit().putInt("n", 2).commit();
        kotlin.Lazy<?> lazy = (kotlin.Lazy<?>) h.tertiary;
        // The lazy in tertiary is still uninitialized, so its first read happens after the commit
        // and the bundle holds n = 2.
        assertFalse(lazy.isInitialized());
        assertSame(h.secondary, lazy.getValue());
        assertEquals(2, ((Bundle) h.secondary).getInt("n"));
    }
}
