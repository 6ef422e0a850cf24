/*
 * Runs one of two unrelated background jobs, chosen by the constructor that set mode: mode 0
 * synchronises over an NFC tag, and mode 1 measures text inside a private mutable snapshot. The
 * six shared fields hold different types per mode and run() casts them back, so a field may only
 * be read under the mode that filled it. In mode 0 control flows from IsoDep through a
 * ValtaVexDownloader, and each outcome is reported to the RalneNexSync owner and, through the
 * event executor, to the SyncCallback. In mode 1 the snapshot is committed only when measurement
 * succeeds.
 */
package app.ralnenex.sync;

import android.nfc.Tag;
import android.nfc.TagLostException;
import android.nfc.tech.IsoDep;
import android.os.Trace;
import android.util.Log;

import app.dose.log.ValtaVexDownloader;
import app.dose.log.ValtaVexResult;
import app.dose.log.Event;
import app.json.JsonDecoder;
import app.vector.VectorIcons;

import com.pelbera.digitalhealth.ralnenex.sdk.ConnectionError;
import com.pelbera.digitalhealth.ralnenex.sdk.ConnectionErrorSilentRetry;
import com.pelbera.digitalhealth.ralnenex.sdk.ManagerError;
import com.pelbera.digitalhealth.ralnenex.sdk.SdkError;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ApduException;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.InvalidAppSelectException;

import executors.EventExecutor;

import factories.ArrayListFactory;

import java.util.List;

import kotlin.Unit;

import lists.EmptyList;

import pensync.Config;
import pensync.ConnectionErrorCode;
import pensync.ErrorReason;
import pensync.SyncCallback;
import pensync.SyncEventType;

import snapshots.MutableSnapshot;
import snapshots.TraceRegistry;
import snapshots.TraceSection;

import textfont.FontResolver;

import textlayout.LayoutNode;
import textlayout.TextStyle2;

import unit.Constraints;
import unit.DensityScope;

public final class SynchronizeTask implements Runnable {
    /**
     * The first constructor sets 0, which selects the NFC branch; the second sets 1, and any value
     * other than 0 takes the default text-measurement branch.
     */
    public final int mode;

    public final CharSequence label;
    public final List list;
    public final Object owner;
    public final Object target;
    public final Object option;
    public final Object extra;

    /**
     * Mode 0: owner is the sync manager, target the discovered tag, label the address string
     * attached to every event, option the result callback, extra the clock offset, and list is
     * passed on to the download.
     */
    public SynchronizeTask(RalneNexSync owner, Tag target, String label, SyncCallback option, OffsetClock extra, List list) {
        this.mode = 0;
        this.owner = owner;
        this.target = target;
        this.label = label;
        this.option = option;
        this.extra = extra;
        this.list = list;
    }

    /**
     * Mode 1 parks the style, constraints, layout node, density and font resolver in the shared
     * fields; list may be null and is replaced at run time.
     */
    public SynchronizeTask(TextStyle2 style, Constraints constraints, List list, LayoutNode node, DensityScope density, FontResolver extra) {
        this.mode = 1;
        this.owner = style;
        this.target = constraints;
        this.list = list;
        this.label = node;
        this.option = density;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                final RalneNexSync sync = (RalneNexSync)owner;
                final Tag tag = (Tag) target;
                final String macAddress = (String) label;
                final SyncCallback callback = (SyncCallback) option;
                final OffsetClock offset = (OffsetClock) extra;

                com.pririmex.digital.e_2 tracker = sync.tracker;
                final SyncEventType unknownError = SyncEventType.NPSDK_MANAGER_ERROR_UNKNOWN;
                final SyncEventType endEvent = SyncEventType.NPSDK_SYNCHRONISE_ENDED;

                final EventExecutor eventExecutor = sync.eventExecutor;
                final String TAG = RalneNexSync.TAG;
                final SdkPlatform wallClock = sync.clock;
                // Created before any try, so every reportError call, including the one in the
                // outer catch, can read it.
                final androidx.recyclerview.widget.k stopwatch = new androidx.recyclerview.widget.k(wallClock);

                try {
                    // getClass() throws NullPointerException when the sync has no tracker, and the
                    // outer catch reports that as an unknown ManagerError.
                    tracker.getClass();
                    final IsoDep isoDep = IsoDep.get(tag);
                    final ErrorReason otherNfcTag = ErrorReason.OTHER_NFC_TAG;

                    // IsoDep.get returns null for tags without IsoDep support. That case becomes a
                    // silent-retry error with OTHER_NFC_TAG, and the early return skips the inner
                    // finally, so no end event is posted.
                    if (isoDep == null) {
                        final ConnectionErrorSilentRetry errorSilentRetry =
                                new ConnectionErrorSilentRetry(
                                        "Tag does not support IsoDep or we have remote exception",
                                        null, otherNfcTag);
                        sync.reportError(errorSilentRetry, macAddress, callback, stopwatch.f());
                        return;
                    }

                    // All three objects are built before the inner try so its handlers can read
                    // the downloader's progress and its finally can close it.
                    final SyncRequest request = new SyncRequest(sync, macAddress, stopwatch, callback);
                    final JsonDecoder decoder = new JsonDecoder(isoDep);
                    final ValtaVexDownloader downloader = new ValtaVexDownloader(decoder, request);


                    try {
                        // The start event carries 0 as its last value, while later events carry
                        // the stopwatch reading.
                        sync.postEvent(SyncEventType.NPSDK_SYNCHRONISE_START, macAddress, 0);
                        // connect() runs before downloadValtaVex; both sit in the inner try so
                        // their failures reach the typed handlers below.
                        downloader.connect();
                        final ValtaVexResult valtaVexResult =
                                downloader.downloadValtaVex(offset, list);
                        final Event event = valtaVexResult.entry;

                        RalneNexSync.logPen(event);

                        // finished picks the outcome: true posts DOWNLOADING_SUCCESS and notifies
                        // with flag 1, false posts NEW_PEN_FOUND and notifies with flag 0. In both
                        // cases the callback is handed to the event executor rather than called
                        // directly.
                        if (valtaVexResult.finished) {
                            VectorIcons.logInfo(TAG, "Download time: " + stopwatch.f());
                            sync.postEvent(
                                    SyncEventType.NPSDK_SYNCHRONISE_DOWNLOADING_SUCCESS,
                                    macAddress, stopwatch.f());

                            eventExecutor.execute(new SuccessNotifier(callback, event, 1));
                        } else {
                            sync.postEvent(
                                    SyncEventType.NPSDK_SYNCHRONISE_NEW_PEN_FOUND,
                                    macAddress, stopwatch.f());

                            eventExecutor.execute(new SuccessNotifier(callback, event, 0));
                        }
                    } catch (TagLostException ex) {
                        // Tag loss, APDU failures and unclassified exceptions are all wrapped as
                        // ConnectionError with the downloader's last progress, time since connect
                        // and dose count, so a partial transfer is reported with how far it got.
                        String error = "tagLostException";
                        VectorIcons.logError(TAG, error, ex);
                        final Config configV2 = downloader.lastProgress;
                        final int millisSinceNowV3 = downloader.millisSinceConnect();
                        final int downloadedDoseCount = downloader.downloadedDoses;
                        final ConnectionErrorCode tagLost = ConnectionErrorCode.TAG_LOST;
                        ConnectionError connectionError = new ConnectionError(
                                "TAG lost try again",
                                ex, tagLost, configV2, millisSinceNowV3, downloadedDoseCount);
                        sync.reportError(connectionError, macAddress, callback, stopwatch.f());
                    } catch (SdkError ex) {
                        // SdkError is forwarded as it is, without rewrapping.
                        String error = "sdkError";
                        VectorIcons.logError(TAG, error, ex);
                        sync.reportError(ex, macAddress, callback, stopwatch.f());
                    } catch (InvalidAppSelectException ex) {
                        // A failed application select is treated like a foreign tag: a
                        // silent-retry error with OTHER_NFC_TAG and no cause.
                        String error = "invalidAppSelectException";
                        VectorIcons.logError(TAG, error, ex);
                        sync.reportError(
                                new ConnectionErrorSilentRetry(
                                        "Other nfc tag discovered",
                                        null, otherNfcTag),
                                macAddress, callback, stopwatch.f());
                    } catch (ApduException ex) {
                        String error = "apduException";
                        VectorIcons.logError(TAG, error, ex);
                        final Config e = downloader.lastProgress;
                        final int millisSinceNowV3 = downloader.millisSinceConnect();
                        final int downloadedDoseCount = downloader.downloadedDoses;
                        final ConnectionErrorCode apduException = ConnectionErrorCode.APDU_EXCEPTION;
                        final ConnectionError connectionError = new ConnectionError(
                                "APDU exception",
                                ex, apduException, e, millisSinceNowV3, downloadedDoseCount);
                        sync.reportError(connectionError, macAddress, callback, stopwatch.f());
                    } catch (Exception ex) {
                        // Catches any remaining Exception and logs it through both Log.e and
                        // VectorIcons. An Error is not caught here or by the outer catch, so it
                        // leaves run() after the finally block.
                        String error = "Unexpected NCF error";
                        Log.e(TAG, error, ex);
                        VectorIcons.logError(TAG, error, ex);
                        final Config configV2 = downloader.lastProgress;
                        final int millisSinceNowV3 = downloader.millisSinceConnect();
                        final int downloadedDoseCount = downloader.downloadedDoses;
                        final ConnectionErrorCode otherNfcException = ConnectionErrorCode.OTHER_NFC_EXCEPTION;
                        final ConnectionError connectionError = new ConnectionError(
                                "Unknown error",
                                ex, otherNfcException, configV2, millisSinceNowV3, downloadedDoseCount);
                        sync.reportError(connectionError, macAddress, callback, stopwatch.f());
                    } finally {
                        // Runs after success and after every handled failure: it queues a further
                        // callback task, posts SYNCHRONISE_ENDED and closes the downloader. An
                        // Exception here is logged and posted as NPSDK_MANAGER_ERROR_UNKNOWN with
                        // its message and cause instead of propagating.
                        String error = "Finally";
                        VectorIcons.logError(TAG, error, null);
                        try {
                            eventExecutor.execute(new androidx.fragment.app.n_2(callback, 20));
                            sync.postEvent(endEvent, macAddress, stopwatch.f());
                            downloader.close();
                        } catch (Exception ex) {
                            VectorIcons.logError(TAG, "Error closing connection", ex);
                            sync.postEventDetailed(unknownError, macAddress, ex.getMessage(), ex.getCause(), stopwatch.f());
                        }
                    }
                } catch (Exception ex) {
                    // Reached for exceptions outside the inner try, such as a null tracker or a
                    // failing constructor above. It is also reached when an inner handler's own
                    // reportError throws, and in that case reportError runs again here.
                    String error = "Unexpected error";
                    VectorIcons.logError(TAG, error, ex);
                    final ErrorReason unknown = ErrorReason.UNKNOWN;
                    final ManagerError managerError = new ManagerError(
                            "Unknown synchronization error", ex, unknown);
                    sync.reportError(managerError, macAddress, callback, stopwatch.f());
                }
                return;
            }

            default: {
                final TextStyle2 style = (TextStyle2)owner;
                final Constraints spanConstraints = (Constraints)target;
                final LayoutNode node = (LayoutNode)label;
                final DensityScope density = (DensityScope)option;
                final FontResolver fontResolver = (FontResolver)extra;
                // Each beginSection must be matched by exactly one endSection on the same thread,
                // so each of the three exit paths below ends the section once.
                Trace.beginSection("BackgroundTextMeasurement");
                MutableSnapshot newSnapshot;
                try {
                    final TraceSection previous = TraceRegistry.current();
                    // A null or non-mutable ambient section fails the instanceof test and leads to
                    // IllegalStateException.
                    final boolean current = previous instanceof MutableSnapshot;
                    MutableSnapshot snapshot;

                    if (current) {
                        snapshot = (MutableSnapshot)previous;
                    } else {
                        snapshot = null;
                    }

                    if (snapshot == null) {
                        final String exceptionMessage =
                                "Cannot create a mutable snapshot of an read-only snapshot";
                        throw new IllegalStateException(exceptionMessage);
                    }

                    // A null copy is treated like a read-only parent and throws as well.
                    newSnapshot = snapshot.mutableCopy(null, null);

                    if (newSnapshot == null) {
                        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                    }
                } catch (Throwable e) {
                    // A setup failure ends the trace section here because the later blocks that
                    // end it are never reached.
                    Trace.endSection();
                    throw e;
                }

                try {
                    // The entered section is released in the finally, even when measurement
                    // throws.
                    final TraceSection section = newSnapshot.enter();
                    try {
                        final TextStyle2 mergedStyle = ArrayListFactory.create(style, spanConstraints);
                        final List list3 = list;
                        // A null list becomes EmptyList.INSTANCE, so the measuring object never
                        // receives null.
                        final List ph = list3 == null ? EmptyList.INSTANCE : list3;
                        final com.google.firebase.messaging.g0_2 callback = new com.google.firebase.messaging.g0_2(
                                node, mergedStyle, ph, density, fontResolver);

                        callback.b();
                        callback.c();

                        final Unit unit = Unit.INSTANCE;
                    } finally {
                        TraceSection.release(section);
                    }
                } catch (Throwable e) {
                    // On failure the snapshot is disposed without a commit, and the nested finally
                    // still ends the trace section if dispose throws. The original throwable then
                    // propagates, so the commit below runs only after success.
                    try {
                        throw e;
                    } finally {
                        try {
                            newSnapshot.dispose();
                        } finally {
                            Trace.endSection();
                        }
                    }
                }
                try {
                    // The writes are committed before the snapshot is disposed, and the finally
                    // ends the trace section even when either call throws.
                    newSnapshot.writer().commit();
                    newSnapshot.dispose();
                } finally {
                    Trace.endSection();
                }
                return;
            }
        }
    }
}
