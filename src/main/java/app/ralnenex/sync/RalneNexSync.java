/*
 * Coordinates pen sync work for the RalneNexApi: it owns the event dispatcher, a two-thread pool,
 * a storage executor and a handle to the shared RalneNexDatabase. Logging calls go through
 * postEventDetailed, which wraps the request in a LogEventTask and hands it to the event
 * dispatcher. reportError queues a storage task on that same dispatcher and then, if the error
 * yields a value, passes it to an ErrorConsumer. checkNoNewerDose reads stored notifications to
 * refuse a dose dated before one already saved.
 */
package app.ralnenex.sync;

import android.content.Context;

import ai.onnxruntime.a_2;

import app.dose.log.Event;
import app.storage.StorageTask;
import app.vector.VectorIcons;

import com.meldalio.android.database.dao.DispatchPredicate;
import com.pelbera.digitalhealth.ralnenex.sdk.SdkError;
import com.pelbera.digitalhealth.ralnenex.sdk.StorageError;
import com.pririmex.digital.e_2;

import dispatch.Dispatcher;

import ralnenex.Config;
import ralnenex.Device;
import ralnenex.ErrorKind;
import ralnenex.LogCode;
import ralnenex.Notification2;
import ralnenex.RalneNexApi;
import ralnenex.SyncListener;
import ralnenex.SyncStatus;

import java.util.Date;
import java.util.HashMap;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RalneNexSync implements RalneNexApi {
    public static final HashMap eventMap;
    public static final String TAG;
    public final e_2 tracker;
    public final SdkPlatform clock;
    public final SerialStorageExecutor storageExecutor;
    public final Dispatcher eventExecutor;
    public final ExecutorService executor;
    public final RalneNexDatabase storage;

    static {
        HashMap hashMap = new HashMap();
        eventMap = hashMap;
        hashMap.put(SyncStatus.DOWNLOADING_PROGRESS, LogCode.NPSDK_SYNCHRONISE_DOWNLOADING_PROGRESS);
        hashMap.put(SyncStatus.DOWNLOADING_STARTED, LogCode.NPSDK_SYNCHRONISE_DOWNLOADING_STARTED);
        hashMap.put(SyncStatus.RALNENEX_FOUND, LogCode.NPSDK_SYNCHRONISE_RALNENEX_FOUND);
        hashMap.put(SyncStatus.CONNECTED_TO_TAG, LogCode.NPSDK_SYNCHRONISE_CONNECTED_TO_TAG);
        TAG = RalneNexSync.class.getSimpleName();
    }

    public RalneNexSync(Context context) {
        SerialStorageExecutor serialStorageExecutor = new SerialStorageExecutor();
        Dispatcher dispatcher = new Dispatcher(1);
        ExecutorService executorServiceNewFixedThreadPool = Executors.newFixedThreadPool(2);
        // The database is created lazily under a lock on its class; once it exists, later
        // constructors reuse it and their Context plays no part in it.
        if (RalneNexDatabase.instance == null) {
            synchronized (RalneNexDatabase.class) {
                try {
                    if (RalneNexDatabase.instance == null) {
                        RalneNexDatabase.instance = new RalneNexDatabase(context);
                    }
                } catch (Throwable th2) {
                    throw th2;
                }
            }
        }
        RalneNexDatabase ralneNexDatabase = RalneNexDatabase.instance;
        e_2 tracker = new e_2(5);
        // The clock field is an SdkPlatform with variant 0, whose now() returns
        // System.currentTimeMillis().
        SdkPlatform clock = new SdkPlatform(0);
        this.eventExecutor = dispatcher;
        this.executor = executorServiceNewFixedThreadPool;
        this.storage = ralneNexDatabase;
        this.tracker = tracker;
        this.clock = clock;
        this.storageExecutor = serialStorageExecutor;
    }

    public static void notifyEnded(SyncListener syncListener) {
        syncListener.onNewState(new Config(SyncStatus.ENDED, -1, -1));
    }

    public static void logPen(Event event) {
        String str = "RalneNex: " + event;
        VectorIcons.logInfo(TAG, str);
    }

    /**
     * Only the first stored notification accepted by the DispatchPredicate is compared, using the
     * Date each side derives from its field f. An incoming notification without a date counts as
     * time 0, so it is rejected whenever the match has a positive time, while equal times pass.
     * Example: stored 2000 ms against incoming 1500 ms throws NEWER_DOSE_LOG_EXISTS, and incoming
     * 2000 ms does not. Both objects must be Events, or the casts fail.
     */
    public final void checkNoNewerDose(Notification2 notification2) {
        Notification2 notification22 = (Notification2) this.storage.getNotifications().stream().filter(new DispatchPredicate(notification2, 4)).findFirst().orElse(null);
        if (notification22 != null) {
            Date date = (Date) Optional.ofNullable(((Event) notification22).f).map(new a_2(27)).orElse(null);
            if (date != null && ((Date) Optional.ofNullable(((Event) notification2).f).map(new a_2(27)).orElse(new Date(0L))).getTime() < date.getTime()) {
                throw new StorageError("Error saving novo pen", null, ErrorKind.NEWER_DOSE_LOG_EXISTS);
            }
        }
    }

    public final void postEvent(LogCode logCode, String str, int i10) {
        postEventDetailed(logCode, str, null, null, i10);
    }

    /**
     * Rather than logging inline, builds a LogEventTask carrying every argument and hands it to
     * eventExecutor; postEvent is the shortcut with no detail string and no throwable.
     */
    public final void postEventDetailed(LogCode logCode, String str, String str2, Throwable th2, int i10) {
        LogEventTask logEventTask = new LogEventTask(this, logCode, str, str2, i10, th2);
        this.eventExecutor.execute(logEventTask);
    }

    /**
     * The device and error are queued as a StorageTask even when sdkError is null, while the
     * ErrorConsumer runs only if sdkError is non-null and the a_2(26) mapping returns a non-null
     * value.
     */
    public final void reportError(SdkError sdkError, String str, Device device, int i10) {
        StorageTask storageTask = new StorageTask(25, device, sdkError);
        this.eventExecutor.execute(storageTask);
        Optional.ofNullable(sdkError).map(new a_2(26)).ifPresent(new ErrorConsumer(this, str, sdkError, i10));
    }
}
