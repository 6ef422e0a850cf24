/*
 * One Runnable serves two jobs, chosen by the constructor used. Each constructor stores its
 * arguments in shared untyped slots, and run casts them back according to kind. The sync path
 * reads an IsoDep tag through a ValtaVexReader and reports start, outcome and end statuses to the
 * RalneNexSyncManager. It delivers the read entry or an error to the SyncStateCallback, with
 * callbacks posted on the manager's taskExecutor. The measuring path merges a text style, builds a
 * g0_2 from the text inputs and calls b and c on it inside a child mutable snapshot, which is
 * applied only when nothing throws.
 */
package nfc.sync;

import android.nfc.Tag;
import android.nfc.TagLostException;
import android.nfc.tech.IsoDep;
import android.os.Trace;
import android.util.Log;

import app.codec.MixedHolder;

import app.connection.ConnectionExecutor;

import app.dispatch.ZipEndOfCentralDirectory;

import app.icons.IconCatalog;

import app.ui.animation.DoseFilter;

import com.pelbera.digitalhealth.ralnenex.sdk.ConnectionError;
import com.pelbera.digitalhealth.ralnenex.sdk.ConnectionErrorSilentRetry;
import com.pelbera.digitalhealth.ralnenex.sdk.ManagerError;
import com.pelbera.digitalhealth.ralnenex.sdk.SdkError;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ApduException;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.InvalidAppSelectException;

import coroutines.AnnotatedText;
import coroutines.TextStyle2;

import valtavex.DeviceLogEntry;
import valtavex.ValtaVexReader;
import valtavex.FlaggedRecord;

import fonts.FontResolver;

import java.util.List;

import lists.EmptyListHolder;

import ralnenex.model.ErrorCode;
import ralnenex.model.RalneNexSdkStatus;
import ralnenex.model.PenErrorKind;
import ralnenex.model.SyncStateCallback;

import ui.jello2.Density;
import ui.jello2.DrawScope;

import util.CollectionsHelper;

import v1.MutableSnapshot;
import v1.ScopeHandle;
import v1.SnapshotHolder;

/** Runs either an NFC pen synchronisation (kind 0) or a background text measurement (kind 1). */
public final class NfcSyncTask implements Runnable {
    /**
     * 0 selects the sync branch; the default branch handles 1, the only other value assigned.
     */
    public final int kind;
    /**
     * These slots take different types per kind, for example label holds the pen id for sync and
     * the AnnotatedText for measuring, so a cast in run throws ClassCastException if kind and
     * contents disagree.
     */
    public final Object owner;
    public final Object input;
    public final CharSequence label;
    public final Object listener;
    public final Object options;
    public final List items;

    public NfcSyncTask(RalneNexSyncManager ralneNexSyncManager, Tag tag, String penId, SyncStateCallback syncStateCallback, ZipEndOfCentralDirectory zipEndOfCentralDirectory, List list) {
        this.kind = 0;
        this.owner = ralneNexSyncManager;
        this.input = tag;
        this.label = penId;
        this.listener = syncStateCallback;
        this.options = zipEndOfCentralDirectory;
        this.items = list;
    }

    /**
     * Placeholders may be null; run substitutes an empty list.
     */
    public NfcSyncTask(TextStyle2 style, DrawScope drawScope, List placeholders, AnnotatedText text, Density density, FontResolver fontResolver) {
        this.kind = 1;
        this.owner = style;
        this.input = drawScope;
        this.items = placeholders;
        this.label = text;
        this.listener = density;
        this.options = fontResolver;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                RalneNexSyncManager outer = (RalneNexSyncManager) this.owner;
                Tag tag = (Tag) this.input;
                String id = (String) this.label;
                SyncStateCallback callback = (SyncStateCallback) this.listener;
                ZipEndOfCentralDirectory logOption = (ZipEndOfCentralDirectory) this.options;
                List select = this.items;
                // errorStatus is reported only when the final cleanup itself throws, while status
                // is the end marker sent from the cleanup once a reader has been built.
                RalneNexSdkStatus errorStatus = RalneNexSdkStatus.NPSDK_MANAGER_ERROR_UNKNOWN;
                RalneNexSdkStatus status = RalneNexSdkStatus.NPSDK_SYNCHRONISE_ENDED;
                ConnectionExecutor taskExecutor = outer.taskExecutor;
                String logTag = RalneNexSyncManager.tag;
                DoseFilter source = outer.doseFilter;
                // Built from the manager's doseFilter; the value of its f() accompanies every
                // status and error reported below.
                androidx.recyclerview.widget.k timerHolder = new androidx.recyclerview.widget.k(source);
                try {
                    IsoDep tech = IsoDep.get(tag);
                    // IsoDep.get returns null for tags without that technology; the early return
                    // skips the start and end statuses because the finally block belongs to the
                    // inner try.
                    if (tech == null) {
                        outer.reportError(new ConnectionErrorSilentRetry("Tag does not support IsoDep or we have remote exception", null, ErrorCode.OTHER_NFC_TAG), id, callback, timerHolder.f());
                        return;
                    }
                    SyncRequest session = new SyncRequest(outer, id, timerHolder, callback);
                    MixedHolder mixedHolder = new MixedHolder(tech);
                    ValtaVexReader connection = new ValtaVexReader(mixedHolder, session);
                    try {
                        // Start is reported with 0 before connecting, so it is sent even when
                        // connect fails.
                        outer.reportStatus(RalneNexSdkStatus.NPSDK_SYNCHRONISE_START, id, 0);
                        connection.connect();
                        FlaggedRecord result = connection.readValtaVex(logOption, select);
                        DeviceLogEntry entry = result.entry;
                        RalneNexSyncManager.logPen(entry);
                        // A flagged result is reported as a downloading success and delivered with
                        // mode 1; otherwise a new pen is reported and the entry is delivered with
                        // mode 0. Either way the callback runs on taskExecutor, not on this
                        // thread.
                        if (result.flagged) {
                            IconCatalog.sendLog(logTag, "Download time: " + timerHolder.f());
                            outer.reportStatus(RalneNexSdkStatus.NPSDK_SYNCHRONISE_DOWNLOADING_SUCCESS, id, timerHolder.f());
                            taskExecutor.execute(new SuccessCallbackTask(callback, entry, 1));
                        } else {
                            outer.reportStatus(RalneNexSdkStatus.NPSDK_SYNCHRONISE_NEW_PEN_FOUND, id, timerHolder.f());
                            taskExecutor.execute(new SuccessCallbackTask(callback, entry, 0));
                        }
                    } catch (TagLostException e) {
                        IconCatalog.logException(logTag, "tagLostException", e);
                        outer.reportError(new ConnectionError("TAG lost try again", e, PenErrorKind.TAG_LOST, connection.lastProgress, connection.elapsedMillis(), connection.segmentCount), id, callback, timerHolder.f());
                    } catch (SdkError e4) {
                        IconCatalog.logException(logTag, "sdkError", e4);
                        outer.reportError(e4, id, callback, timerHolder.f());
                    } catch (InvalidAppSelectException e3) {
                        IconCatalog.logException(logTag, "invalidAppSelectException", e3);
                        // A failed application select maps to the same silent-retry error as a tag
                        // without IsoDep.
                        outer.reportError(new ConnectionErrorSilentRetry("Other nfc tag discovered", null, ErrorCode.OTHER_NFC_TAG), id, callback, timerHolder.f());
                    } catch (ApduException e2) {
                        IconCatalog.logException(logTag, "apduException", e2);
                        outer.reportError(new ConnectionError("APDU exception", e2, PenErrorKind.APDU_EXCEPTION, connection.lastProgress, connection.elapsedMillis(), connection.segmentCount), id, callback, timerHolder.f());
                    } catch (Exception e5) {
                        Log.e(logTag, "Unexpected NCF error", e5);
                        IconCatalog.logException(logTag, "Unexpected NCF error", e5);
                        outer.reportError(new ConnectionError("Unknown error", e5, PenErrorKind.OTHER_NFC_EXCEPTION, connection.lastProgress, connection.elapsedMillis(), connection.segmentCount), id, callback, timerHolder.f());
                    } finally {
                        IconCatalog.logException(logTag, "Finally", null);
                        try {
                            taskExecutor.execute(new androidx.fragment.app.n_2(callback, 20));
                            outer.reportStatus(status, id, timerHolder.f());
                            connection.close();
                        } catch (Exception e6) {
                            IconCatalog.logException(logTag, "Error closing connection", e6);
                            // Cleanup failures go out as an unknown manager event carrying the
                            // message and cause, not through reportError.
                            outer.reportEvent(errorStatus, id, e6.getMessage(), e6.getCause(), timerHolder.f());
                        }
                    }
                } catch (Exception e7) {
                    IconCatalog.logException(logTag, "Unexpected error", e7);
                    outer.reportError(new ManagerError("Unknown synchronization error", e7, ErrorCode.UNKNOWN), id, callback, timerHolder.f());
                }
                return;
            }
            default: {
                TextStyle2 style = (TextStyle2) this.owner;
                DrawScope drawScope = (DrawScope) this.input;
                AnnotatedText text = (AnnotatedText) this.label;
                Density density = (Density) this.listener;
                FontResolver fontResolver = (FontResolver) this.options;
                // The trace section is closed in the outer finally, so it ends even when no
                // mutable snapshot can be made.
                Trace.beginSection("BackgroundTextMeasurement");
                try {
                    // Measuring needs a mutable current snapshot to branch from; with a read-only
                    // one, or when createMutable returns null, it throws before doing any work.
                    ScopeHandle scopeHandleCurrent = SnapshotHolder.current();
                    MutableSnapshot parent = scopeHandleCurrent instanceof MutableSnapshot ? (MutableSnapshot) scopeHandleCurrent : null;
                    MutableSnapshot snapshot;
                    if (parent == null || (snapshot = parent.createMutable(null, null)) == null) {
                        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                    }
                    try {
                        // enter makes the child current and returns the previous snapshot, which
                        // the finally block restores even when measuring throws.
                        ScopeHandle previous = snapshot.enter();
                        try {
                            TextStyle2 mergedStyle = CollectionsHelper.merge(style, drawScope);
                            List placeholdersUnsafe = this.items;
                            if (placeholdersUnsafe == null) {
                                placeholdersUnsafe = EmptyListHolder.EMPTY;
                            }
                            com.google.firebase.messaging.g0_2 paragraphIntrinsics = new com.google.firebase.messaging.g0_2(text, mergedStyle, placeholdersUnsafe, density, fontResolver);
                            // b and then c are called inside the child snapshot, and the g0_2
                            // instance is not kept afterwards.
                            paragraphIntrinsics.b();
                            paragraphIntrinsics.c();
                        } finally {
                            ScopeHandle.restore(previous);
                        }
                    } catch (Throwable th) {
                        // Discard the snapshot without applying it when measuring fails.
                        snapshot.dispose();
                        throw th;
                    }
                    // Only a run that did not throw applies the child snapshot; the failure path
                    // has already disposed it and rethrown.
                    snapshot.getSnapshot().apply();
                    snapshot.dispose();
                } finally {
                    Trace.endSection();
                }
                return;
            }
        }
    }
}
