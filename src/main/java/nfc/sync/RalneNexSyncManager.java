/*
 * Coordinates the sync manager's background work and builds analytics events for it. The
 * constructor sets up a storage executor, a task executor, a two-thread pool and a lazily created
 * repository shared across instances. dispatch and reportError queue TrackEventTask runs on
 * taskExecutor. reportError also runs the caller's callback task and, when the error maps to a
 * status, sends that status through SyncErrorConsumer. assertNoNewerDose checks a message against
 * the stored entries before storage.
 */
package nfc.sync;

import android.content.Context;

import app.connection.FillType;
import app.container.ButtonClickLambda;
import app.icons.IconCatalog;
import app.settings.MultiTypeHelper;
import app.ui.animation.PendingTask;

import com.meldalio.android.database.dao.MatchPredicate;
import com.pelbera.digitalhealth.ralnenex.sdk.SdkError;
import com.pelbera.digitalhealth.ralnenex.sdk.StorageError;

import valtavex.DeviceLogEntry;

import ralnenex.model.ErrorCode;
import ralnenex.model.JelloSizeMapping;
import ralnenex.model.RalneNexSdkStatus;
import ralnenex.model.SdkCallback;
import ralnenex.model.SdkMessage;
import ralnenex.model.SyncStage;
import ralnenex.model.SyncState;
import ralnenex.model.SyncStateCallback;

import java.util.Date;
import java.util.HashMap;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RalneNexSyncManager implements JelloSizeMapping {
    /**
     * Holds only four SyncStage keys, so a lookup for any other stage returns null.
     */
    public static final HashMap eventMap;
    public static final String tag;
    public final StorageExecutor serialExecutor;
    public final FillType taskExecutor;
    public final ExecutorService executorService;
    public final PenRepository repository;
    public final MultiTypeHelper timeSource;
    public final PendingTask doseFilter;

    static {
        eventMap = new HashMap<>();
        eventMap.put(SyncStage.DOWNLOADING_PROGRESS, RalneNexSdkStatus.NPSDK_SYNCHRONISE_DOWNLOADING_PROGRESS);
        eventMap.put(SyncStage.DOWNLOADING_STARTED, RalneNexSdkStatus.NPSDK_SYNCHRONISE_DOWNLOADING_STARTED);
        eventMap.put(SyncStage.RALNENEX_FOUND, RalneNexSdkStatus.NPSDK_SYNCHRONISE_RALNENEX_FOUND);
        eventMap.put(SyncStage.CONNECTED_TO_TAG, RalneNexSdkStatus.NPSDK_SYNCHRONISE_CONNECTED_TO_TAG);
        tag = RalneNexSyncManager.class.getSimpleName();
    }

    public RalneNexSyncManager(Context context) {
        StorageExecutor storageExecutor = new StorageExecutor();
        FillType fillType = new FillType(1);
        ExecutorService service = Executors.newFixedThreadPool(2);
        // Lazily creates the shared repository instance.
        if (PenRepository.instance == null) {
            // The second null check inside the lock stops two constructors racing past the first
            // check from each creating a repository.
            synchronized (PenRepository.class) {
                if (PenRepository.instance == null) {
                    PenRepository.instance = new PenRepository(context);
                }
            }
        }
        PenRepository penRepository = PenRepository.instance;
        MultiTypeHelper multiTypeHelper = new MultiTypeHelper(4);
        PendingTask pendingTask = new PendingTask(29);
        this.serialExecutor = storageExecutor;
        this.taskExecutor = fillType;
        this.executorService = service;
        this.repository = penRepository;
        this.timeSource = multiTypeHelper;
        this.doseFilter = pendingTask;
    }

    public static void notifyEnded(SyncStateCallback callback) {
        // Both numeric fields of the ended state are -1.
        callback.onNewState(new SyncState(SyncStage.ENDED, -1, -1));
    }

    public static void logPen(DeviceLogEntry entry) {
        String message = "RalneNex: " + entry;
        IconCatalog.sendLog(tag, message);
    }

    /**
     * The callback task is queued whether or not error is null. A null error, or one that maps to
     * no status, skips the analytics event.
     */
    public final void reportError(SdkError error, String tag, SdkCallback callback, int index) {
        ButtonClickLambda clickLambda = new ButtonClickLambda(25, callback, error);
        taskExecutor.execute(clickLambda);
        Optional.ofNullable(error).map(new com.fasterxml.jackson.databind.introspect.a_2(25)).ifPresent(new SyncErrorConsumer(this, tag, error, index));
    }

    public final void dispatch(RalneNexSdkStatus status, String penId, int index) {
        // Forwards with no detail and no cause.
        dispatchEvent(status, penId, null, null, index);
    }

    public final void dispatchEvent(RalneNexSdkStatus status, String penId, String detail, Throwable cause, int code) {
        TrackEventTask task = new TrackEventTask(this, status, penId, detail, code, cause);
        taskExecutor.execute(task);
    }

    // Refuses to store an entry older than the matching one already stored.
    public final void assertNoNewerDose(SdkMessage newMessage) {
        // existing is null when no stored entry matches, and the method then returns without
        // checking dates.
        SdkMessage existing = (SdkMessage) repository.getStoredEntries().stream().filter(new MatchPredicate(newMessage, 4)).findFirst().orElse(null);
        if (existing != null) {
            Date date = (Date) Optional.ofNullable(((DeviceLogEntry) existing).history).map(new com.fasterxml.jackson.databind.introspect.a_2(26)).orElse(null);
            // A new message with no date counts as epoch 0, so it fails against any dated existing
            // entry. Equal times pass: existing at 1000 ms with new at 500 ms throws, but new at
            // 1000 ms does not. An existing entry with no date never throws.
            if (date != null && ((Date) Optional.ofNullable(((DeviceLogEntry) newMessage).history).map(new com.fasterxml.jackson.databind.introspect.a_2(26)).orElse(new Date(0L))).getTime() < date.getTime()) {
                throw new StorageError("Error saving novo pen", null, ErrorCode.NEWER_DOSE_LOG_EXISTS);
            }
        }
    }
}
