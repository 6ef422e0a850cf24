/*
 * Implements Manager by running pen synchronization over NFC on a two-thread pool and storage work
 * on a separate storage executor. Every result, error and analytics event is handed to the main
 * thread. synchronize gets an IsoDep from the tag, opens a session, connects and associates it
 * against the known pens, then reports either a new pen or a downloaded known pen. Once a session
 * exists, it ends with an ENDED state and a session close. The storage methods wrap
 * StoreManagerFileV2 calls and turn failures into SdkError subclasses. Callbacks and
 * trackEventHelper posts share one main-looper handler, so they arrive in the order they were
 * posted.
 */
package com.pelbera.digitalhealth.ralnenex.sdk.manager;

import android.content.Context;
import android.nfc.Tag;
import android.nfc.TagLostException;
import android.nfc.tech.IsoDep;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.pelbera.digitalhealth.ralnenex.sdk.AnalyticsAttributesImpl;
import com.pelbera.digitalhealth.ralnenex.sdk.AnalyticsEventImpl;
import com.pelbera.digitalhealth.ralnenex.sdk.ConnectionError;
import com.pelbera.digitalhealth.ralnenex.sdk.ConnectionErrorSilentRetry;
import com.pelbera.digitalhealth.ralnenex.sdk.ValtaVex;
import com.pelbera.digitalhealth.ralnenex.sdk.EventName;
import com.pelbera.digitalhealth.ralnenex.sdk.Manager;
import com.pelbera.digitalhealth.ralnenex.sdk.ManagerCallback;
import com.pelbera.digitalhealth.ralnenex.sdk.ManagerError;
import com.pelbera.digitalhealth.ralnenex.sdk.RalneNex;
import com.pelbera.digitalhealth.ralnenex.sdk.SdkError;
import com.pelbera.digitalhealth.ralnenex.sdk.StorageError;
import com.pelbera.digitalhealth.ralnenex.sdk.SynchronizationState;
import com.pelbera.digitalhealth.ralnenex.sdk.SynchronizeCallback;
import com.pelbera.digitalhealth.ralnenex.sdk.TimeNowProvider;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ApduException;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.InvalidAppSelectException;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.RalneNexSession;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.RalneNexSessionCallback;

import ralnenex.model.ErrorCode;
import ralnenex.model.PenErrorKind;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * SdkManager is a class handling all logic communication between nfc and storage, delegating all actions to SynchronizeExecutor and StorageExecutor
 */
class SdkManager implements Manager {
    /**
     * Only these four synchronization states produce an analytics event from the session callback.
     * Every other state, ENDED included, is still forwarded to the caller but is not tracked here.
     */
    private static final Map<SynchronizationState.State, EventName> syncStateToMonitorEventName = new HashMap<>();

    static {
        syncStateToMonitorEventName.put(SynchronizationState.State.DOWNLOADING_PROGRESS, EventName.NPSDK_SYNCHRONISE_DOWNLOADING_PROGRESS);
        syncStateToMonitorEventName.put(SynchronizationState.State.DOWNLOADING_STARTED, EventName.NPSDK_SYNCHRONISE_DOWNLOADING_STARTED);
        syncStateToMonitorEventName.put(SynchronizationState.State.RALNENEX_FOUND, EventName.NPSDK_SYNCHRONISE_RALNENEX_FOUND);
        syncStateToMonitorEventName.put(SynchronizationState.State.CONNECTED_TO_TAG, EventName.NPSDK_SYNCHRONISE_CONNECTED_TO_TAG);
    }

    private final BlockingExecutor mStorageExecutor;
    private final Executor mMainThreadExecutor;
    private final Executor mSynchronizeExecutor;
    private final StoreManagerFileV2 storeManagerFile;
    private final NFCComponentsProvider nfcComponentsProvider;
    private final TimeNowProvider timeNowProvider;

    private static final String TAG = "SdkManager";

    /**
     * Default wiring. Storage tasks go to a single-thread StorageExecutor. Synchronize tasks go to
     * a fixed pool of two threads, so at most two sessions run at once and further calls wait in
     * the pool's queue. Timestamps come from the system wall clock.
     */
    SdkManager(final Context context) {
        this(
                new StorageExecutor(),
                new MainThreadExecutor(),
                Executors.newFixedThreadPool(2),
                StoreManagerFileV2.getInstance(context),
                new NFCComponentsProvider() {
                    // Thin delegations to the static session factory and IsoDep lookup, placed
                    // behind NFCComponentsProvider so synchronize only talks to the provider.
                    @Override
                    public RalneNexSession newSession(IsoDep isoDep, RalneNexSessionCallback ralneNexSessionCallback) {
                        return RalneNexSession.newSession(isoDep, ralneNexSessionCallback);
                    }

                    @Override
                    public IsoDep getIsoDepByTag(Tag tag) {
                        // IsoDep.get returns null for a tag without IsoDep support, and
                        // synchronize turns that into a silent-retry error.
                        return IsoDep.get(tag);
                    }
                },
                () -> System.currentTimeMillis()
        );
    }

    /**
     * Stores each collaborator as given, with no null checks. The third executor is used only by
     * synchronize.
     */
    SdkManager(BlockingExecutor storageExecutor,
               Executor mainThreadExecutor,
               Executor executor,
               StoreManagerFileV2 storeManagerFile,
               NFCComponentsProvider nfcComponentsProvider,
               TimeNowProvider timeNowProvider) {
        this.mStorageExecutor = storageExecutor;
        this.mMainThreadExecutor = mainThreadExecutor;
        this.mSynchronizeExecutor = executor;
        this.storeManagerFile = storeManagerFile;
        this.nfcComponentsProvider = nfcComponentsProvider;
        this.timeNowProvider = timeNowProvider;
    }

    @Override
    public String getVersion() {
        // Also sent as the sdk version attribute on every analytics event built in
        // trackEventHelper.
        return "3.0.0-RC4";
    }

    /**
     * Error callback to be done on main thread
     *
     * @param error Error object
     */
    private void doErrorCallbackAndMonitor(
            final SdkError error,
            final String sessionId,
            final ManagerCallback<?> callback,
            int duration) {
        // submit to callback
        mMainThreadExecutor.execute(() -> callback.onError(error));
        // monitor event
        Optional.ofNullable(error)
                .map(sdkError -> EventName.valueOf(sdkError.errorCode.status.name()))
                .ifPresent(eventName -> trackEventHelper(
                        eventName,
                        sessionId,
                        error.describe(),
                        error.getCause(),
                        duration));
    }

    /**
     * Returns as soon as the task is queued. Results, errors and state changes reach the callback
     * later, each through a main-thread post.
     */
    @Override
    public void synchronize(
            final Tag tag,
            final List<RalneNex> knownNovoPens,
            final long sessionId,
            final SynchronizeCallback callback) {
        // The session id does two jobs. As a string it tags every analytics event of this run. It
        // also builds the clock handed to associate, while event timestamps still come from the
        // manager's own timeNowProvider.
        final TimeNowProvider providerBasedOnSessionId = new TimeNowProviderImpl(sessionId);
        final String sessionIdString = Long.toString(sessionId);
        Log.d(TAG, "synchronize start");
        // Everything below runs on a synchronize pool thread. Any exception thrown by execute
        // itself is not caught here and goes to the caller.
        mSynchronizeExecutor.execute(() -> {
            // Created inside the task, so every duration reported for this run is measured from
            // when the worker picked it up, not from the synchronize call.
            final ExecutionTimer sessionTimer = new ExecutionTimer(timeNowProvider);
            try {
                IsoDep isoDep = nfcComponentsProvider.getIsoDepByTag(tag);
                // A null IsoDep is reported as ConnectionErrorSilentRetry with OTHER_NFC_TAG and
                // no cause.
                if (null == isoDep) {
                    doErrorCallbackAndMonitor(
                            new ConnectionErrorSilentRetry("Tag does not support IsoDep or we have remote exception", null, ErrorCode.OTHER_NFC_TAG),
                            sessionIdString,
                            callback,
                            sessionTimer.getDuration());
                    // Returning here happens before the inner try, so its finally never runs. No
                    // ENDED state is posted and there is no session to close.
                    return;
                }
                // The state lambda runs on whatever thread the session calls it from. Tracking
                // happens right away, and the caller is notified only through the main thread.
                RalneNexSession ralneNexSession = nfcComponentsProvider.newSession(
                        isoDep,
                        state -> {
                            // A tracked state event carries state.toString() as its message and
                            // the session time elapsed so far as its duration.
                            if (state.getState() != null && syncStateToMonitorEventName.containsKey(state.getState())) {
                                trackEventHelper(
                                        syncStateToMonitorEventName.get(state.getState()),
                                        sessionIdString,
                                        state.toString(),
                                        null,
                                        sessionTimer.getDuration());
                            }
                            // Forwarded for every state, whether or not it was tracked above.
                            mMainThreadExecutor.execute(() -> callback.onNewState(state));
                        });
                try {
                    // The start event is sent with duration 0 before connect, so it is recorded
                    // even if connecting fails.
                    trackEventHelper(EventName.NPSDK_SYNCHRONISE_START, sessionIdString, 0);
                    // connect must succeed before associate. A failure in either skips to the
                    // matching catch, then to the finally.
                    ralneNexSession.connect();
                    final RalneNexSession.AssociateResult pairResult = ralneNexSession.associate(
                            providerBasedOnSessionId,
                            knownNovoPens);
                    final RalneNex pairedRalneNex = pairResult.ralneNex();
                    logRalneNex(pairedRalneNex);
                    // An unknown pen yields a result with a null first slot and the pen in the
                    // second. A known pen fills the first slot and leaves the second null. Only
                    // the known path tracks DOWNLOADING_SUCCESS.
                    if (!pairResult.isKnownPen()) {
                        trackEventHelper(EventName.NPSDK_SYNCHRONISE_NEW_PEN_FOUND, sessionIdString, sessionTimer.getDuration());
                        mMainThreadExecutor.execute(() -> callback.onSuccess(new SynchronizeResultImpl(null, pairedRalneNex)));
                    } else {
                        SdkLogger.debug(TAG, "Download time: " + sessionTimer.getDuration(), null);
                        trackEventHelper(EventName.NPSDK_SYNCHRONISE_DOWNLOADING_SUCCESS, sessionIdString, sessionTimer.getDuration());
                        mMainThreadExecutor.execute(() -> callback.onSuccess(new SynchronizeResultImpl(pairedRalneNex, null)));
                    }
                } catch (TagLostException tagLostException) {
                    SdkLogger.error(TAG, "tagLostException", tagLostException);
                    // The error captures the session's state, connection duration and dose count
                    // at the moment the tag was lost, so the caller can see how far the transfer
                    // got.
                    doErrorCallbackAndMonitor(
                            new ConnectionError("TAG lost try again",
                                    tagLostException,
                                    PenErrorKind.TAG_LOST,
                                    ralneNexSession.getSynchronizationState(),
                                    ralneNexSession.getCurrentConnectionDuration(),
                                    ralneNexSession.getNumberDosesTransferred()),
                            sessionIdString,
                            callback,
                            sessionTimer.getDuration());
                } catch (SdkError sdkError) {
                    SdkLogger.error(TAG, "sdkError", sdkError);
                    // SdkError subclasses raised by the session are passed through unchanged,
                    // keeping their own error code.
                    doErrorCallbackAndMonitor(sdkError, sessionIdString, callback, sessionTimer.getDuration());
                } catch (InvalidAppSelectException invalidAppSelectException) {
                    SdkLogger.error(TAG, "invalidAppSelectException", invalidAppSelectException);
                    // A failed application select is treated like a tag without IsoDep support. It
                    // becomes a silent retry with OTHER_NFC_TAG, and the original exception is not
                    // attached.
                    doErrorCallbackAndMonitor(
                            new ConnectionErrorSilentRetry("Other nfc tag discovered", null, ErrorCode.OTHER_NFC_TAG),
                            sessionIdString,
                            callback,
                            sessionTimer.getDuration());
                } catch (ApduException nfcException) {
                    SdkLogger.error(TAG, "apduException", nfcException);
                    doErrorCallbackAndMonitor(
                            new ConnectionError("APDU exception",
                                    nfcException,
                                    PenErrorKind.APDU_EXCEPTION,
                                    ralneNexSession.getSynchronizationState(),
                                    ralneNexSession.getCurrentConnectionDuration(),
                                    ralneNexSession.getNumberDosesTransferred()),
                            sessionIdString,
                            callback,
                            sessionTimer.getDuration()
                            );
                } catch (Exception ex) {
                    // Catch-all for anything the specific handlers above miss. It still records
                    // the session snapshot, with OTHER_NFC_EXCEPTION.
                    Log.e(TAG, "Unexpected NCF error", ex);
                    SdkLogger.error(TAG, "Unexpected NCF error", ex);
                    doErrorCallbackAndMonitor(
                            new ConnectionError("Unknown error",
                                    ex,
                                    PenErrorKind.OTHER_NFC_EXCEPTION,
                                    ralneNexSession.getSynchronizationState(),
                                    ralneNexSession.getCurrentConnectionDuration(),
                                    ralneNexSession.getNumberDosesTransferred()),
                            sessionIdString,
                            callback,
                            sessionTimer.getDuration());
                } finally {
                    SdkLogger.error(TAG, "Finally", null);
                    try {
                        // Posted after any onSuccess or onError from this run on the same handler,
                        // so the caller always sees the outcome before ENDED.
                        mMainThreadExecutor.execute(() -> callback.onNewState(new SynchronizationState(SynchronizationState.State.ENDED)));
                        trackEventHelper(EventName.NPSDK_SYNCHRONISE_ENDED, sessionIdString, sessionTimer.getDuration());
                        // The session is closed after both success and handled failure, which
                        // releases the tag connection before the worker thread is freed.
                        if (ralneNexSession != null) {
                            ralneNexSession.close();
                        }
                    } catch (Exception ex) {
                        SdkLogger.error(TAG, "Error closing connection", ex);
                        // A failure while ending or closing is only tracked as an unknown manager
                        // error. The callback has already had its outcome and is not called again.
                        trackEventHelper(EventName.NPSDK_MANAGER_ERROR_UNKNOWN, sessionIdString, ex.getMessage(), ex.getCause(), sessionTimer.getDuration());
                    }
                }

            } catch (Exception ex) {
                SdkLogger.error(TAG, "Unexpected error", ex);
                // Covers failures while getting the IsoDep or creating the session, plus anything
                // thrown out of the inner handlers. These are reported as an unknown manager
                // error.
                doErrorCallbackAndMonitor(ManagerError.unknown("Unknown synchronization error", ex), sessionIdString, callback, sessionTimer.getDuration());
            }
        });
    }

    @Override
    public void loadFromSdkStorage(final ManagerCallback<List<RalneNex>> callback) {
        // With the default StorageExecutor, this task queues behind other storage tasks on one
        // thread. Submission throws if a blocking storage task is still running.
        mStorageExecutor.execute(() -> {
            final ExecutionTimer sessionTimer = new ExecutionTimer(timeNowProvider);
            try {
                //get registered NovoPens
                List<RalneNex> ralneNex = storeManagerFile.getStoredDevices();
                // Tracked only after the read succeeds, with no session id and duration 0. A
                // failed load reports its duration through the error event instead.
                trackEventHelper(EventName.NPSDK_STORAGE_LOAD_NOVO_PEN);
                mMainThreadExecutor.execute(() -> callback.onSuccess(ralneNex));
            } catch (Exception ex) {
                SdkLogger.error(TAG, "Error loading devices", ex);
                // Storage operations have no session, so the error event carries a null session
                // id.
                doErrorCallbackAndMonitor(
                        new StorageError("Error loading novo pen", ex, ErrorCode.FAILED_LOADING_STORED_NOVO_PENS),
                        null,
                        callback,
                        sessionTimer.getDuration());
            }
        });
    }

    /**
     * Check RalneNex if it can be saved to storage
     *
     * @param ralneNexToSave
     * @throws StorageError if storage already holds a newer dose log for this RalneNex
     */
    private void validateRalneNexToSave(RalneNex ralneNexToSave) throws StoreException {
        // Reads the whole stored list and takes the first entry with the same system id. With no
        // match, nothing is checked and saving proceeds.
        RalneNex inStorage = storeManagerFile.getStoredDevices().stream()
                .filter(tmp -> tmp.getSystemId() == ralneNexToSave.getSystemId())
                .findFirst()
                .orElse(null);

        if (null != inStorage) {
            Date dateOnStorage = Optional.ofNullable(inStorage.getValtaVex())
                    .map(ValtaVex::getLastValtaVexSynchronization)
                    .orElse(null);

            // A stored pen without a last synchronization date places no limit on what may
            // overwrite it.
            if (null != dateOnStorage) {
                Date dateToBeSaved = Optional.ofNullable(ralneNexToSave.getValtaVex())
                        .map(ValtaVex::getLastValtaVexSynchronization)
                        .orElse(new Date(0));
                // Equal times pass. For example, a stored time of 2000 and a new time of 1500
                // throw, while 2000 against 2000 saves.
                if (dateToBeSaved.getTime() < dateOnStorage.getTime()) {
                    throw new StorageError("Error saving novo pen", null, ErrorCode.NEWER_DOSE_LOG_EXISTS);
                }
            }
        }
    }


    @Override
    public void saveToSdkStorage(final RalneNex ralneNex, final ManagerCallback<Boolean> callback) {
        // Thrown on the caller's thread before anything is queued, so a null never reaches the
        // callback path.
        if (ralneNex == null) {
            throw new IllegalArgumentException("ralneNex is null");
        }

        mStorageExecutor.execute(() -> {
            final ExecutionTimer sessionTimer = new ExecutionTimer(timeNowProvider);
            try {
                //save RalneNex to storage
                validateRalneNexToSave(ralneNex);
                // Validation and save run in the same storage task. On the single storage thread,
                // no other queued storage task can run between the check and the write.
                storeManagerFile.save(ralneNex);
                trackEventHelper(EventName.NPSDK_STORAGE_SAVE_NOVO_PEN);
                mMainThreadExecutor.execute(() -> callback.onSuccess(true));
            } catch (Exception ex) {
                SdkLogger.error(TAG, "Error saving device", ex);
                // StorageError is an SdkError, so a NEWER_DOSE_LOG_EXISTS failure from validation
                // keeps its code. Any other exception is wrapped as SAVING_NOVO_PEN_FAILED.
                doErrorCallbackAndMonitor(
                        (ex instanceof SdkError) ? (SdkError) ex
                                : new StorageError("Error saving novo pen", ex, ErrorCode.SAVING_NOVO_PEN_FAILED),
                        null,
                        callback,
                        sessionTimer.getDuration());
            }
        });
    }

    @Override
    public void deleteFromSdkStorage(final RalneNex ralneNex, final ManagerCallback<Boolean> callback) {
        // Same synchronous null rejection as saveToSdkStorage.
        if (ralneNex == null) {
            throw new IllegalArgumentException("ralneNex is null");
        }

        mStorageExecutor.execute(() -> {
            final ExecutionTimer sessionTimer = new ExecutionTimer(timeNowProvider);
            try {
                //delete registered RalneNex
                storeManagerFile.deleteRegisteredDevice(ralneNex);
                // Tracked only after the delete returns without throwing.
                trackEventHelper(EventName.NPSDK_STORAGE_DELETE_NOVO_PEN);
                mMainThreadExecutor.execute(() -> callback.onSuccess(true));
            } catch (Exception ex) {
                SdkLogger.error(TAG, "Error deleting sdk storage", ex);
                doErrorCallbackAndMonitor(
                        new StorageError("Error deleting RalneNex from sdk storage", ex, ErrorCode.DELETING_NOVO_PEN_FAILED),
                        null,
                        callback,
                        sessionTimer.getDuration());
            }
        });
    }

    @Override
    public void deleteSdkStorage(final ManagerCallback<Boolean> callback) {
        mStorageExecutor.execute(() -> {
            final ExecutionTimer sessionTimer = new ExecutionTimer(timeNowProvider);
            try {
                // Unlike the other storage methods, the event is tracked before the operation. It
                // is sent even when deleteAll then fails.
                trackEventHelper(EventName.NPSDK_STORAGE_DELETE_ALL);
                storeManagerFile.deleteAll();
                mMainThreadExecutor.execute(() -> callback.onSuccess(true));
            } catch (Exception ex) {
                SdkLogger.error(TAG, "Error deleting sdk storage", ex);
                doErrorCallbackAndMonitor(
                        new StorageError("Error deleting sdk storage", ex, ErrorCode.FAILED_DELETING_STORAGE),
                        null,
                        callback,
                        sessionTimer.getDuration());
            }
        });
    }

    /**
     * Private method which logs the RalneNex for debugging
     *
     * @param ralneNex RalneNex to be logged
     */
    private void logRalneNex(RalneNex ralneNex) {
        // The text logged is whatever RalneNex.toString produces.
        SdkLogger.debug(TAG, "RalneNex: " + ralneNex, null);
    }

    private void trackEventHelper(EventName eventName) {
        // Used for storage success events, which carry no session id, message, throwable or
        // duration.
        trackEventHelper(eventName, null, 0);
    }

    private void trackEventHelper(EventName eventName, String sessionId, int duration) {
        trackEventHelper(eventName, sessionId, null, null, duration);
    }

    private void trackEventHelper(
            final EventName eventName,
            final String sessionId,
            final String message,
            final Throwable throwable,
            final int duration) {
        // Both the event object and its timestamp are built when the main thread runs the post,
        // not when trackEventHelper is called. The timestamp can therefore lag the event slightly.
        // A throwable is sent as its String.valueOf text.
        mMainThreadExecutor.execute(() -> SdkLogger.trackEvent(
                new AnalyticsEventImpl(eventName)
                        .setAttributes(
                                new AnalyticsAttributesImpl()
                                        .setSessionId(sessionId)
                                        .setMessage(message)
                                        .setSdkVersion(getVersion())
                                        .setDuration(duration)
                                        .setTimestamp(timeNowProvider.getCurrentUtcMillis())
                                        .setThrowable(Optional.ofNullable(throwable)
                                                .map(String::valueOf).orElse(null)))));
    }

    /**
     * Class intended for execution on main application thread. Posts commands to the main looper
     */
    private static class MainThreadExecutor implements Executor {
        /**
         * Bound to the main looper explicitly, so the executor can be created on any thread.
         */
        private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            // A null command is dropped silently instead of failing inside Handler.post.
            if (command != null) {
                mainThreadHandler.post(command);
            }
        }
    }
}
