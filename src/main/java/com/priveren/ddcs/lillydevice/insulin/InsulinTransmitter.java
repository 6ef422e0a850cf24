/*
 * Drives an insulin injector over Bluetooth LE through RxAndroidBle. It reads dose, dose-context
 * and injector-event records with record access control point (RACP) commands and keeps them per
 * device in a private file. Each RACP call writes a command and, at the same time, gathers
 * indications until the response record arrives. A transformer then joins doses with their
 * contexts, reports mismatches and sequence gaps on subjects, and merges the result into the
 * cache. Notifications that arrive while no command runs take a separate ad-hoc path. The
 * start-observing methods assign the indication streams that every RACP call reads, so they have
 * to run first.
 */
package com.priveren.ddcs.lillydevice.insulin;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.util.Log;

import com.priveren.ddcs.lillydevice.common.BleDeviceState;
import com.priveren.ddcs.lillydevice.common.DeviceInformation;
import com.priveren.ddcs.lillydevice.common.LillyBleDevice;
import com.priveren.ddcs.lillydevice.common.RacpCharacteristicParser;
import com.priveren.ddcs.lillydevice.common.RacpCommandBuilder;
import com.priveren.ddcs.lillydevice.common.RacpData;
import com.priveren.ddcs.lillydevice.common.RecordAccessControl;
import com.priveren.ddcs.lillydevice.common.util.DateConstants;
import com.priveren.ddcs.lillydevice.common.util.HexString;
import com.priveren.ddcs.lillydevice.insulin.model.ClockSync;
import com.priveren.ddcs.lillydevice.insulin.model.InjectorStatus;
import com.priveren.ddcs.lillydevice.insulin.model.InjectorTimeInterval;
import com.priveren.ddcs.lillydevice.insulin.model.InsulinDose;
import com.priveren.ddcs.lillydevice.insulin.model.InsulinDoseContext;
import com.priveren.ddcs.lillydevice.insulin.model.InsulinDoseContextVendorMedicationID;
import com.priveren.ddcs.lillydevice.insulin.model.InsulinDoseFlags;
import com.priveren.ddcs.lillydevice.insulin.parser.InjectorEventCharacteristicParser;
import com.priveren.ddcs.lillydevice.insulin.parser.InjectorFeaturesCharacteristicParser;
import com.priveren.ddcs.lillydevice.insulin.parser.InjectorStatusCharacteristicParser;
import com.priveren.ddcs.lillydevice.insulin.parser.InjectorTimeIntervalCharacteristicParser;
import com.priveren.ddcs.lillydevice.insulin.parser.InsulinCharacteristicParser;
import com.priveren.ddcs.lillydevice.insulin.parser.InsulinContextCharacteristicParser;
import com.priveren.ddcs.lillydevice.insulin.util.TempoSmartPenInfo;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.scan.ScanFilter;
import com.polidea.rxandroidble2.scan.ScanResult;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/**
 * The Insulin Transmitter intermediary base class extends the LillyBleDevice base class and
 * overrides several methods to provide insulin transmitting capabilities.
 */
public abstract class InsulinTransmitter extends LillyBleDevice {

    /**
     * Joined with the device's MAC address by getFileName to name the one state file that
     * saveState writes, restoreState reads and deleteState removes, so each device keeps its own
     * cache.
     */
    public static final String FILE_NAME_PREFIX = "InsulinTransmitter-";
    private static final String TAG = InsulinTransmitter.class.getSimpleName();
    /**
     * Session opcode bytes, converted from the hex strings of OpCodeType once per instance;
     * sendSessionStartOpCode writes this value to the session control point characteristic.
     */
    private final byte[] START_BIT = getInputBytes(OpCodeType.SESSION_START.getOpCodeType());
    /**
     * Written by sendSessionEndOpcode, which disconnect sends before dropping the link whenever a
     * config and a connection exist.
     */
    private final byte[] END_BIT = getInputBytes(OpCodeType.SESSION_END.getOpCodeType());
    // clears the dose-context-present bit of the raw dose flags
    private static final Integer DOSE_CONTEXT_NOT_PRESENT_BIT_MASK = 0x1BF;
    /**
     * Parsers kept for the life of the instance; the dose and event parsers take the epoch
     * clock-sync map as an extra argument, and the dose parser also takes the context map of the
     * current command.
     */
    private final InsulinCharacteristicParser insulinCharacteristicParser = new InsulinCharacteristicParser();
    private final InjectorEventCharacteristicParser injectorEventCharacteristicParser = new InjectorEventCharacteristicParser();
    private final InjectorStatusCharacteristicParser injectorStatusCharacteristicParser = new InjectorStatusCharacteristicParser();
    private final InjectorTimeIntervalCharacteristicParser injectorTimeIntervalCharacteristicParser = new InjectorTimeIntervalCharacteristicParser();

    static {
        // connection timing inherited from LillyBleDevice
        RECONNECT_DELAY_MILLISECONDS = 500;
        // These fields are assigned in a static initializer, so they are static, and the values
        // hold for every device object in the process once this class is loaded, not only for this
        // subclass.
        BOND_ATTEMPT_TIMEOUT_MILLISECONDS = 30000;
    }

    /**
     * Device clock time from the latest current-time read, set by synchronizeClocks.
     */
    int baseClockTime;
    public byte[] rawSessionTime;
    protected Throwable readWriteError;
    /**
     * A live, undisposed subscription here makes startObservingInjectorEvents return true at once
     * instead of setting up indications again; stopObservingEvent disposes it along with the
     * ad-hoc event subscription.
     */
    public Disposable eventNotificationDisposable;
    public Disposable adHocEventDisposable;
    public Disposable adHocDoseDisposable;
    /**
     * Plays the same guard role for startObservingInsulinDoses and is disposed by
     * stopObservingInsulinDoses.
     */
    public Disposable doseNotificationsDisposable;
    /**
     * Receives the dose contexts that no dose claimed: once after every dose RACP command,
     * possibly as an empty list, and once for each ad-hoc burst that holds only a context.
     */
    public PublishSubject<List<InsulinDoseContext>> orphanedInsulinDoseContextObservable = PublishSubject.create();

    /**
     * Persistent dose cache keyed by sequence number and written to disk by saveState;
     * restoreState replaces the whole map object, so code should not hold on to an earlier
     * reference. Readers sort it newest first through getCachedInsulinDoses rather than relying on
     * insertion order.
     */
    public Map<Integer, InsulinDose> insulinDoseMap = new LinkedHashMap<>();
    /**
     * Persistent event cache, handled like insulinDoseMap and read newest first through
     * getCachedInjectorEvents.
     */
    protected Map<Integer, InjectorEvent> injectorEventMap = new LinkedHashMap<>();

    /**
     * Dose records are received as discrete packets; they must be held temporarily
     * in order to be reconstructed when the dose context entries are received.
     * Once they are reconstructed, the raw lists should be cleared.
     */
    private final List<byte[]> rawInsulinDoseList = new ArrayList<>();
    /**
     * Raw event indications gathered by onNextInjectorEvent during one event command; both event
     * transformers parse and then clear it.
     */
    private final List<byte[]> rawInjectorEventsList = new ArrayList<>();

    /**
     * Parses record access control point responses.
     */
    private final RacpCharacteristicParser racpParser = new RacpCharacteristicParser();
    /**
     * Builds the RACP command bytes; the two leading integers at each call site are the RACP op
     * code and operator, followed by the filter type and any sequence-number bounds.
     */
    private final RacpCommandBuilder commandBuilder = new RacpCommandBuilder();
    private final InjectorFeaturesCharacteristicParser injectorFeaturesCharacteristicParser = new InjectorFeaturesCharacteristicParser();

    //we are keeping a map, accessible by sequence number, for dose context while its being gathered
    private final Map<Integer, InsulinDoseContext> insulinDoseContextMap = new LinkedHashMap<>();
    /**
     * Doses accepted by the latest dose retrieval, after the mismatch check and
     * injectorConfig.postProcess. Most retrieve methods clear it before sending their command, and
     * it supplies both the gap check and the response's dose list.
     */
    public Map<Integer, InsulinDose> newInsulinDoseMap = new LinkedHashMap<>();
    /**
     * Events from the latest event retrieval or ad-hoc notification; it is cleared when an event
     * retrieval starts and becomes the event list of each response.
     */
    private final Map<Integer, InjectorEvent> newInjectorEventMap = new LinkedHashMap<>();
    /**
     * Holds two doses, older first and newer second, bounding the last window that produced a
     * battery-drain report; it is persisted so a later check can skip windows already reported.
     */
    protected ArrayList<InsulinDose> lastDrainInsulinDoseSequence = new ArrayList<>();

    /**
     * Scratch diagnostics for one dose transformer pass; the transformer clears all four before it
     * starts, and the maps key their list by MAC address.
     */
    protected List<Integer> sequenceNumberGapsList = new ArrayList<>();
    protected Map<String, List<Integer>> sequenceNumberGapsMap = new LinkedHashMap<>();
    /**
     * Completed right after its first emission, as is the mismatch subject, so each instance
     * delivers at most one report; a completed PublishSubject ignores later onNext calls.
     */
    public PublishSubject<Map<String, List<Integer>>> sequenceNumberGapsMapPublishSubject = PublishSubject.create();
    protected List<Integer> mismatchedInsulinDoseList = new ArrayList<>();
    protected Map<String, List<Integer>> mismatchedInsulinDoseMap = new LinkedHashMap<>();
    public PublishSubject<Map<String, List<Integer>>> mismatchedInsulinDoseMapPublishSubject = PublishSubject.create();

    /**
     * Signals for the batching and auto-sync flows: batch change on each event batch, processing
     * complete at the end of auto-sync, and the two sync-complete subjects, which are completed
     * after their first signal.
     */
    protected PublishSubject<Boolean> eventBatchDidChangePublishSubject = PublishSubject.create();
    protected PublishSubject<Boolean> transmitterProcessingCompletePublishSubject = PublishSubject.create();
    protected PublishSubject<Boolean> doseSyncDidCompletePublishSubject = PublishSubject.create();
    protected PublishSubject<Boolean> eventSyncDidCompletePublishSubject = PublishSubject.create();
    /**
     * injectorEventPublishSubject fires only from handleAdHocEvent, while
     * insulinDosePublishSubject fires after every dose transformer pass and every stored ad-hoc
     * dose.
     */
    private final PublishSubject<Boolean> injectorEventPublishSubject = PublishSubject.create();
    private final PublishSubject<Boolean> insulinDosePublishSubject = PublishSubject.create();

    /**
     * Carries each non-empty battery-drain result map found by notifyBatteryDrainingEvents.
     */
    private final PublishSubject<Map<String, List<Integer>>> batteryDrainingPublishSubject = PublishSubject.create();

    /**
     * Newest cached dose sequence number, or -1 before any is known; restoreState and
     * retrieveNewInsulinDoses set it.
     */
    private int lastDoseSequenceNo = -1;
    /**
     * Set by the dose and event retrieve methods; the doFinally of the matching RACP call then
     * emits and completes the sync-complete subject and clears the flag. Count, delete and abort
     * calls do not set them, so they never signal a sync.
     */
    private boolean doseRetrievalIsChecked;
    private boolean eventRetrievalIsChecked;
    private Disposable autoSyncDisposable, autoSyncEventDisposable, autoSyncAllDoseDisposable,
            autoSyncAllEventDisposable;
    /**
     * Rebuilt inside each transformer pass; only the response it produces is handed on.
     */
    private DoseRecordsRequestResponse.Builder doseRecordsBuilder;
    /**
     * Last parsed RACP response of each kind, attached to the response a transformer builds.
     */
    private RecordAccessControl latestDoseRecordAccessControl;
    private RecordAccessControl latestEventRecordAccessControl;
    /**
     * True from the moment a RACP call is built until its doFinally runs; the ad-hoc streams drop
     * indications while it is set, so a record that belongs to a command is not also stored as
     * ad-hoc.
     */
    protected boolean racpDoseCommandInProgress;
    private boolean racpEventCommandInProgress;

    /**
     * Not assigned in this class; it has to be set before any BLE call, since nearly every read,
     * write and indication setup takes its UUIDs from it.
     */
    protected InjectorConfig injectorConfig;
    private InjectorFeatures injectorFeatures;
    private InjectorStatus injectorStatus;
    private InjectorTimeInterval currentTime;


    /**
     * Inner indication streams assigned by startObservingInjectorEvents and
     * startObservingInsulinDoses; they are null until those have emitted, and every RACP call and
     * ad-hoc stream subscribes to them.
     */
    Observable<byte[]> injectorEventRacpObservable;
    Observable<byte[]> insulinDoseContextObservable;
    Observable<byte[]> doseRacpObservable;
    Observable<byte[]> injectorEventObservable;
    Observable<byte[]> insulinDoseObservable;
    /**
     * Left to the subclass to create; onNextInsulinDoseContext throws while it is null.
     */
    protected InsulinContextCharacteristicParser insulinContextCharacteristicParser;
    protected InsulinDoseContextVendorMedicationID vendorMedicationId;

    /**
     * Turns the collected records of one dose RACP command into a response. The first loop only
     * buffers doses and contexts, so a context that arrives after its dose can still be joined
     * when the doses are parsed against the full context map afterwards.
     */
    protected final SingleTransformer<List<RacpData>, DoseRecordsRequestResponse> racpDoseTransformer = singleOfRacpData ->
            singleOfRacpData.flatMap(records -> {
                for (RacpData rec : records) {
                    switch (rec.getType()) {
                        case DOSE:
                            onNextInsulinDose(rec.getData());
                            break;
                        case CONTEXT:
                            onNextInsulinDoseContext(rec.getData());
                            break;
                        case RESPONSE:
                            onNextDoseRacpResponse(rec.getData());
                            break;
                        default:
                            // An unexpected record type fails the Single, and the doFinally of
                            // processDoseRacpCommand still runs.
                            throw new IllegalStateException(String.format("RacpData type %s is unknown.", rec.getType()));
                    }
                }
                mismatchedInsulinDoseMap.clear();
                mismatchedInsulinDoseList.clear();
                sequenceNumberGapsList.clear();
                sequenceNumberGapsMap.clear();
                for (byte[] rawBytes : rawInsulinDoseList) {
                    // Each dose is parsed against every context gathered by this command, keyed by
                    // sequence number, and against the clock syncs. A dose flagged as having a
                    // context whose context did not arrive goes to the mismatched list instead of
                    // newInsulinDoseMap.
                    InsulinDose currentDose = insulinCharacteristicParser.parse(rawBytes, insulinDoseContextMap, this.epochClockSyncs);
                    Log.d(TAG, "**** built this dose sequence: " + currentDose.getSequenceNumber() + currentDose.getFlags().isDoseContextPresent() + "context " + currentDose.getDoseContext());
                    checkForMismatchedContextDoses(currentDose, mismatchedInsulinDoseList, newInsulinDoseMap, injectorConfig);
                    Log.d(TAG, "**** 2built this dose sequence: " + currentDose.getSequenceNumber() + currentDose.getFlags().isDoseContextPresent() + "context " + currentDose.getDoseContext());

                    //update tempoSmartPen dose count
                    if (isTempoSmartPen()) {
                        String serialNumStr = selectedDevice.getName();
                        if (serialNumStr != null) {
                            // The registered-pen map is keyed by the device name minus its first
                            // six characters; a name shorter than six characters makes substring
                            // throw and fails the Single.
                            serialNumStr = serialNumStr.substring(6);
                            TempoSmartPenInfo tempoSmartPenInfo = TempoSmartPen.registeredSerialNumbersMap.get(serialNumStr);
                            if (Objects.nonNull(tempoSmartPenInfo)) {
                                if (tempoSmartPenInfo.isUpdatingDoseCount()) {
                                    Log.d(TAG, String.format("***** Updating penInfo.doseCount for new dose sequence number: %d", currentDose.getSequenceNumber()));
                                    // The count is one more than the dose's sequence number, so a
                                    // dose numbered 41 sets 42; once that equals the count the pen
                                    // last advertised, the pen is disconnected and stops updating.
                                    tempoSmartPenInfo.setDoseCount(currentDose.getSequenceNumber() + 1);
                                    if (tempoSmartPenInfo.getDoseCount() == tempoSmartPenInfo.getLastAdvertisedDoseCount()) {
                                        if (tempoSmartPenInfo.getTempoSmartPen().isPresent()) {

                                            Log.d(TAG, "***** doseCount == lastAdvertisedDoseCount, disconnecting and flipping the updatingDoseCount flag...");
                                            tempoSmartPenInfo.getTempoSmartPen().get().disconnect();
                                            tempoSmartPenInfo.setUpdatingDoseCount(false);
                                        } else {
                                            // Throwing here fails the whole dose response, so the
                                            // doses of this pass are neither cached nor returned.
                                            throw new IllegalStateException("The TempoSmartPen instance is not set in the map of registered pens, though it should be at this point.");
                                        }
                                    }
                                }
                            }
                        } else {
                            Log.e(TAG, "***** BLE device name is null. Cannot register pen.");
                        }
                    }
                }


                // The gap check needs at least two accepted doses, since one dose spans no range
                // and Collections.max would throw on an empty key set.
                if (newInsulinDoseMap.size() > 1) {
                    checkDoseMapGaps(selectedDevice, newInsulinDoseMap, mismatchedInsulinDoseList, sequenceNumberGapsList, sequenceNumberGapsMap);
                }
                if (!sequenceNumberGapsList.isEmpty()) {
                    Log.d(TAG, "Gapped dose entries: " + sequenceNumberGapsList.toString());
                    Log.d(TAG, "Mapped gap dose entries: " + sequenceNumberGapsMap.toString());
                    Log.d(TAG, "Error dose entries : " + mismatchedInsulinDoseMap.keySet().toString());
                    sequenceNumberGapsMapPublishSubject.onNext(sequenceNumberGapsMap);
                    sequenceNumberGapsMapPublishSubject.onComplete();
                    for (int i : sequenceNumberGapsList) {
                        Log.d(TAG, "gapped sequence number added: " + i);
                    }

                }
                if (!mismatchedInsulinDoseList.isEmpty()) {
                    Log.d(TAG, "mismatches are**** : " + mismatchedInsulinDoseList.toString());
                    // Mismatched sequence numbers are reported under the device's MAC address;
                    // those doses are not put into newInsulinDoseMap, so they never reach the
                    // cache.
                    mismatchedInsulinDoseMap.put(selectedDevice.getMacAddress(), mismatchedInsulinDoseList);
                    mismatchedInsulinDoseMapPublishSubject.onNext(mismatchedInsulinDoseMap);
                    mismatchedInsulinDoseMapPublishSubject.onComplete();
                }

                // The raw doses of this response are dropped here and its contexts in doFinally,
                // so the next response starts empty.
                rawInsulinDoseList.clear();

                // Only accepted doses are merged into the cache and saved; an empty pass leaves
                // the file untouched.
                if (!newInsulinDoseMap.isEmpty()) {
                    insulinDoseMap.putAll(newInsulinDoseMap);
                    saveState();
                }
                // Fires even when nothing new arrived.
                insulinDosePublishSubject.onNext(true);
                doseRecordsBuilder = DoseRecordsRequestResponse.getBuilder();
                doseRecordsBuilder.setRecordAccessControl(latestDoseRecordAccessControl);
                // The response lists this command's accepted doses newest first.
                doseRecordsBuilder.setDoseList(getNewInjectorDosesList());
                return Single.just(doseRecordsBuilder.getDoseResponse());
            });
    /**
     * Event counterpart of racpDoseTransformer that also merges the parsed events into the
     * persistent cache and saves it; used whenever processEventRacpCommand is called with cache
     * set.
     */
    private final SingleTransformer<List<RacpData>, DoseRecordsRequestResponse> cachingRacpEventTransformer = singleOfRacpData ->
            singleOfRacpData.flatMap(records -> {
                for (RacpData rec : records) {
                    switch (rec.getType()) {
                        case EVENT:
                            onNextInjectorEvent(rec.getData());
                            break;
                        case EVENT_RESPONSE:
                            onNextEventRacpResponse(rec.getData());
                            break;
                        default:
                            throw new IllegalStateException(String.format("RacpData type %s is unknown.", rec.getType()));
                    }
                }
                for (byte[] rawEvent : rawInjectorEventsList) {
                    InjectorEvent currentEvent = injectorEventCharacteristicParser.parse(rawEvent, this.epochClockSyncs);
                    // A later event with the same sequence number replaces the earlier one.
                    newInjectorEventMap.put(currentEvent.getSequenceNumber(), currentEvent);
                }
                rawInjectorEventsList.clear();
                injectorEventMap.putAll(newInjectorEventMap);
                saveState();
                doseRecordsBuilder = DoseRecordsRequestResponse.getBuilder();
                doseRecordsBuilder.setEventList(getNewInjectorEventList());
                doseRecordsBuilder.setRecordAccessControl(latestEventRecordAccessControl);
                return Single.just(doseRecordsBuilder.getDoseResponse());
            });
    /**
     * Same parsing as the caching transformer, but leaves injectorEventMap and the file alone;
     * retrieveEventCount and the newest-event probe in retrieveNewInjectorEventsBatched use it, so
     * those queries do not alter the cache.
     */
    private final SingleTransformer<List<RacpData>, DoseRecordsRequestResponse> nonCachingRacpEventTransformer = singleOfRacpData ->
            singleOfRacpData.flatMap(records -> {
                for (RacpData rec : records) {
                    switch (rec.getType()) {
                        case EVENT:
                            onNextInjectorEvent(rec.getData());
                            break;
                        case EVENT_RESPONSE:
                            onNextEventRacpResponse(rec.getData());
                            break;
                        default:
                            throw new IllegalStateException(String.format("RacpData type %s is unknown.", rec.getType()));
                    }
                }
                for (byte[] rawEvent : rawInjectorEventsList) {
                    InjectorEvent currentEvent = injectorEventCharacteristicParser.parse(rawEvent, this.epochClockSyncs);
                    newInjectorEventMap.put(currentEvent.getSequenceNumber(), currentEvent);
                }
                rawInjectorEventsList.clear();
                doseRecordsBuilder = DoseRecordsRequestResponse.getBuilder();
                doseRecordsBuilder.setEventList(getNewInjectorEventList());
                doseRecordsBuilder.setRecordAccessControl(latestEventRecordAccessControl);
                return Single.just(doseRecordsBuilder.getDoseResponse());
            });

    /**
     * Orders by sequence number descending: comparing 5 with 7 puts 7 first, so index 0 of any
     * list sorted with it is the newest dose.
     */
    private final Comparator<InsulinDose> doseComparator = (lhs, rhs) -> Integer.valueOf(rhs.getSequenceNumber()).compareTo(lhs.getSequenceNumber());

    private final Comparator<InjectorEvent> injectorEventComparator = (lhs, rhs) -> Integer.valueOf(rhs.getSequenceNumber()).compareTo(lhs.getSequenceNumber());

    /**
     * Maps each device clock epoch to a ClockSync that pairs a device clock time with a wall-clock
     * instant; synchronizeClocks fills it, saveState persists it, and the parsers receive it with
     * every record.
     */
    private Map<Integer, ClockSync> epochClockSyncs = new HashMap<>();

    /**
     * Does not call restoreState; only the address constructor loads saved state.
     */
    public InsulinTransmitter(Context context) {
        super(context);
    }

    public InsulinTransmitter(Context context, String address) {
        super(context, address);
        // Loads the per-device file if one exists; a missing file is not an error and leaves the
        // empty maps in place, and restoreState returns false while selectedDevice is null.
        restoreState();
    }

    /**
     * Sets up indications on the context characteristic directly on the connection, without the
     * service discovery that the event observables go through.
     */
    private Observable<Observable<byte[]>> getInsulinDoseContextIndicationObservable() {
        return rxBleConnection.setupIndication(injectorConfig.getInsulinDoseContextCharacteristicUUID());
    }

    /**
     * Copies the values, so the caller may sort or alter the list without touching
     * newInsulinDoseMap.
     */
    private List<InsulinDose> getNewInjectorDosesList() {

        List<InsulinDose> newInsulinDoseList;

        newInsulinDoseList = new ArrayList<>(newInsulinDoseMap.values());
        Collections.sort(newInsulinDoseList, doseComparator);
        return newInsulinDoseList;
    }

    /**
     * Unlike the dose list, this one is not sorted; it follows the order in which sequence numbers
     * were first put into newInjectorEventMap, and recursiveRetrieveAllInjectorEvents reads its
     * last element as the batch's end.
     */
    private List<InjectorEvent> getNewInjectorEventList() {

        List<InjectorEvent> newInjectorEventList;
        newInjectorEventList = new ArrayList<>(newInjectorEventMap.values());
        return newInjectorEventList;
    }

    /**
     * This is an abstract method that each sub class must override for device verification.
     *
     * @return device name pattern
     */
    protected abstract String provideScanningPattern();

    /**
     * Converts a hexadecimal string representation to a byte array for transmission.
     *
     * @param hex A hexadecimal string representation
     * @return A byte array for transmission
     */
    protected byte[] getInputBytes(String hex) {
        return HexString.hexToBytes(hex);
    }

    /**
     * Each event indication that arrives while no event command runs becomes one record on its
     * own; unlike doses, events need no pairing and are not buffered.
     */
    protected Observable<RacpData> getAdHocNotificationsEventObservable() {
        return injectorEventObservable.map(bytes -> new RacpData(RacpData.RacpDataType.EVENT, bytes))
                .filter(rd -> !racpEventCommandInProgress)
                .doOnNext(data -> Log.d(TAG, "type=" + data.getType().name()));
    }

    /**
     * Returns an {@link Observable} for dose ad-hoc notifications.
     */
    protected Observable<List<RacpData>> getDoseAdHocNotificationsObservable() {
        // Merges dose and context indications and, through publish, buffers them until three
        // seconds pass without a new item; a dose at 0 s and its context at 0.2 s are emitted
        // together near 3.2 s. Empty buffers are dropped.
        return Observable.merge(
                insulinDoseObservable.map(bytes -> new RacpData(RacpData.RacpDataType.DOSE, bytes)),
                insulinDoseContextObservable.map(bytes -> new RacpData(RacpData.RacpDataType.CONTEXT, bytes))
        ).filter(rd -> !racpDoseCommandInProgress
        ).publish(shared -> shared.buffer(shared.debounce(3000, TimeUnit.MILLISECONDS)))
                .filter(list -> !list.isEmpty());
    }

    /**
     * Stores an ad-hoc dose, alone or paired with its dose context. A lone dose context is
     * published as orphaned.
     */
    protected Boolean handleAdHocDose(List<RacpData> records) {
        // Only bursts of one or two records are handled; a larger burst, such as two doses within
        // three seconds, returns false and none of its records are stored.
        int size = records.size();
        if (size < 1 || size > 2) {
            return false;
        }
        if (size == 1) {
            RacpData record = records.get(0);
            if (record.getType() != RacpData.RacpDataType.DOSE) {
                // A context alone cannot be joined to anything, so it is published as orphaned and
                // the call still returns false.
                if (record.getType() == RacpData.RacpDataType.CONTEXT) {
                    InsulinDoseContext context = insulinContextCharacteristicParser.parse(record.getData());
                    List<InsulinDoseContext> orphanedContexts = new ArrayList<>();
                    orphanedContexts.add(context);
                    orphanedInsulinDoseContextObservable.onNext(orphanedContexts);
                }
                return false;
            }
            // An empty context map means no context can be attached to this dose.
            InsulinDose dose = insulinCharacteristicParser.parse(record.getData(), new LinkedHashMap<>(), epochClockSyncs);
            // The dose still claims a context, so it is rebuilt with the same values and its flags
            // ANDed with DOSE_CONTEXT_NOT_PRESENT_BIT_MASK; raw flags 0x41 become 0x01. Without
            // this the dose would keep saying a context is present while none is attached.
            if (dose.getFlags().isDoseContextPresent()) {
                // no context arrived with the dose, so the context-present flag is cleared
                dose = InsulinDose.getBuilder()
                        .sequenceNumber(dose.getSequenceNumber())
                        .recordUUID(dose.getRecordUuID())
                        .patientUUID(dose.getPatientUuID())
                        .deviceUUid(dose.getDeviceUuID())
                        .baseEpochClockSync(dose.getBaseEpochClockSync())
                        .baseTime(dose.getBaseTime())
                        .baseTimeError(dose.getBaseTimeError())
                        .syncTime(dose.getSyncTime())
                        .rawInjectedUnits(dose.getRawInjectedUnits())
                        .injectedUnits(dose.getInjectedUnits())
                        .injectedUnitsError(dose.getInjectedUnitsError())
                        .rawRequestedUnits(dose.getRawRequestedUnits())
                        .rawEstimatedRemainingUnits(dose.getRawEstimatedRemainingUnits())
                        .cartridgeLoadEpochClockSync(dose.getCartridgeLoadEpochClockSync())
                        .cartridgeLoadTime(dose.getCartridgeLoadTime())
                        .injectorStatus(dose.getInjectorStatus())
                        .doseContext(dose.getDoseContext())
                        .flags(new InsulinDoseFlags(dose.getFlags().getRawFlags() & DOSE_CONTEXT_NOT_PRESENT_BIT_MASK))
                        .time(dose.getTime())
                        .syncTimeZoneOffset(dose.getSyncTimeZoneOffset())
                        .build();
            }
            // Stored straight into the in-memory cache without injectorConfig.postProcess and
            // without saveState, so it reaches disk only with the next save.
            insulinDoseMap.put(dose.getSequenceNumber(), dose);
            insulinDosePublishSubject.onNext(true);
        } else {
            Map<Integer, InsulinDoseContext> contextMap = new LinkedHashMap<>();
            // The two records may arrive in either order; each ternary picks by type from the
            // first record.
            RacpData doseRecord = records.get(0).getType() == RacpData.RacpDataType.DOSE ? records.get(0) : records.get(1);
            RacpData contextRecord = records.get(0).getType() == RacpData.RacpDataType.CONTEXT ? records.get(0) : records.get(1);
            InsulinDoseContext context = insulinContextCharacteristicParser.parse(contextRecord.getData());
            contextMap.put(context.getSequenceNumber(), context);
            InsulinDose dose = insulinCharacteristicParser.parse(doseRecord.getData(), contextMap, epochClockSyncs);
            // postProcess runs only for a sequence number not yet cached and only when a config
            // exists; a repeated sequence number is overwritten by the unprocessed dose.
            if (insulinDoseMap.get(dose.getSequenceNumber()) == null && injectorConfig != null) {
                insulinDoseMap.put(dose.getSequenceNumber(), injectorConfig.postProcess(dose));
            } else {
                insulinDoseMap.put(dose.getSequenceNumber(), dose);
            }
            insulinDosePublishSubject.onNext(true);
        }
        return true;
    }

    /**
     * Ad-hoc events go only to newInjectorEventMap, not to the persistent injectorEventMap; a null
     * record is ignored, and the method always returns true.
     */
    protected Boolean handleAdHocEvent(RacpData record) {
        if (record != null) {
            InjectorEvent event = injectorEventCharacteristicParser.parse(record.getData(), epochClockSyncs);
            newInjectorEventMap.put(event.getSequenceNumber(), event);
            injectorEventPublishSubject.onNext(true);
        }
        return true;
    }

    /**
     * Keeps the parsed response so the transformer can attach it; a later response of the same
     * kind replaces it.
     */
    private void onNextEventRacpResponse(byte[] rawBytes) {
        latestEventRecordAccessControl = racpParser.parseCharacteristic(rawBytes);
    }

    private void onNextDoseRacpResponse(byte[] rawBytes) {
        latestDoseRecordAccessControl = racpParser.parseCharacteristic(rawBytes);
    }

    /**
     * Only buffered here; parsing waits until the command's response has arrived.
     */
    private void onNextInjectorEvent(byte[] rawBytes) {
        rawInjectorEventsList.add(rawBytes);

    }

    /**
     * Buffered until the command finishes, so that every context of the command is available when
     * the dose is parsed.
     */
    private void onNextInsulinDose(byte[] rawBytes) {
        rawInsulinDoseList.add(rawBytes);
    }

    private void onNextInsulinDoseContext(byte[] rawBytes) {

        // Failing here ends the whole dose command with an error.
        if (insulinContextCharacteristicParser == null) {
            Log.e(TAG, "The InsulinContextCharacteristicParser has not yet been instantiated by the subclass.");
            throw new IllegalStateException("The InsulinContextCharacteristicParser has not yet been instantiated by the subclass.");
        }

        InsulinDoseContext context = insulinContextCharacteristicParser.parse(rawBytes);

        // Contexts of the current dose command are keyed by sequence number, so a repeated number
        // replaces the earlier context; processDoseRacpCommand empties this map in its doFinally.
        insulinDoseContextMap.put(context.getSequenceNumber(), context);
    }

    /**
     * Retrieves injector events batch by batch until the last event of a batch reaches the bound.
     */
    private Observable<DoseRecordsRequestResponse> recursiveRetrieveAllInjectorEvents(int sequenceBound, int batchLimit) {
        // Continues while the batch's last event is below batchLimit. With a batch size of 500, a
        // newest device event of 1200 and a newest cached event of 99, the ranges are 100–599,
        // 600–1099 and 1100–1200. The last batch ends the recursion because 1200 is not below
        // 1200, and an empty batch ends it too.
        return retrieveNextBatchInjectorEvents(sequenceBound, batchLimit).toObservable()
                .flatMap(response -> {
                    List<InjectorEvent> eventList = response.getEventList();
                    int size = eventList.size();
                    if (size > 0 && eventList.get(size - 1).getSequenceNumber() < batchLimit) {
                        return Observable.merge(Observable.just(response), recursiveRetrieveAllInjectorEvents(sequenceBound, batchLimit));
                    }
                    return Observable.just(response);
                });

    }

    /**
     * Clears newInjectorEventMap so each response holds only its own batch, and caches every batch
     * so the next one starts after it.
     */
    private Single<DoseRecordsRequestResponse> retrieveNextBatchInjectorEvents(int sequenceBound, int batchLimit) {
        newInjectorEventMap.clear();
        List<InjectorEvent> cachedEventList = getCachedInjectorEvents();
        if (!cachedEventList.isEmpty()) {
            int sequenceNumber = cachedEventList.get(0).getSequenceNumber();
            // The range starts one past the newest cached event and ends at most sequenceBound
            // further on, capped at batchLimit.
            int nextBound = Math.min(sequenceNumber + sequenceBound, batchLimit);
            return processEventRacpCommand(commandBuilder.build(1, 4, FilterType.SEQUENCE_NUMBER, sequenceNumber + 1, nextBound), true);
        } else {
            // With nothing cached, the first range starts at 0 and holds sequenceBound numbers, 0
            // to 499 for a bound of 500, again capped at batchLimit.
            int nextBound = Math.min(sequenceBound - 1, batchLimit);
            return processEventRacpCommand(commandBuilder.build(1, 4, FilterType.SEQUENCE_NUMBER, 0, nextBound), true);
        }

    }

    /**
     * Removes only the file; the in-memory caches keep their contents.
     */
    public boolean deleteState() {
        // this file is created using the device
        String inputFileName = getFileName(FILE_NAME_PREFIX, selectedDevice.getMacAddress());
        return context.deleteFile(inputFileName);
    }

    /**
     * Writes a snapshot of both caches, the clock syncs, features, device information, current
     * time and the last drain pair with Java serialization, replacing the previous file.
     * injectorStatus is not part of the snapshot. Returns false when no device is selected or on
     * any exception, which is logged.
     */
    public boolean saveState() {
        // this file is created using the device
        if (selectedDevice == null) {
            return false;
        }
        String outputFileName = getFileName(FILE_NAME_PREFIX, selectedDevice.getMacAddress());
        InjectorState injectorState = new InjectorState(insulinDoseMap, injectorEventMap, epochClockSyncs, injectorFeatures, deviceInformation, currentTime, lastDrainInsulinDoseSequence);

        try (FileOutputStream fos = context.openFileOutput(outputFileName, Context.MODE_PRIVATE)) {
            try (ObjectOutputStream oos = new ObjectOutputStream(fos)) {
                oos.writeObject(injectorState);
                oos.flush();
                fos.flush();
                // Flushes both streams and syncs the file descriptor, so the data reaches storage
                // before true is returned.
                fos.getFD().sync();
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception saving state", e);
            return false;
        }
        return true;
    }

    public boolean restoreState() {
        // this file is created using the device
        if (selectedDevice == null) {
            return false;
        }
        String inputFileName = getFileName(FILE_NAME_PREFIX, selectedDevice.getMacAddress());


        // A failure to open or read the file leaves every field as it was and returns false; a
        // missing file is logged at debug level only.
        try (ObjectInputStream ois = new ObjectInputStream(context.openFileInput(inputFileName))) {
            InjectorState injectorState = (InjectorState) ois.readObject();
            insulinDoseMap = injectorState.getInsulinDoseMap();
            injectorEventMap = injectorState.getInjectorEventMap();
            epochClockSyncs = injectorState.getClockSyncMap();
            injectorFeatures = injectorState.getInjectorFeatures();
            deviceInformation = injectorState.getDeviceInformation();
            currentTime = injectorState.getCurrentTime();
            lastDrainInsulinDoseSequence = injectorState.getLastDrainInsulinDoseSequence();

            // lastDoseSequenceNo becomes the newest restored sequence number; with an empty cache
            // it keeps its previous value.
            if (!insulinDoseMap.isEmpty()) {
                lastDoseSequenceNo = getCachedInsulinDoses().get(0).getSequenceNumber();
            }
        } catch (ClassNotFoundException e) {
            Log.e(TAG, "ClassNotFoundException", e);
            return false;
        } catch (FileNotFoundException e) {
            Log.d(TAG, "file " + inputFileName + " not found", e);
            return false;
        } catch (IOException e) {
            Log.e(TAG, "IOException reading from " + inputFileName, e);
            return false;
        } catch (Exception e) {
            Log.e(TAG, "Other exception reading from " + inputFileName, e);
            return false;
        }
        return true;
    }

    /**
     * Goes through the dose RACP path and reads the stored-record count from the parsed response;
     * it leaves doseRetrievalIsChecked false, so no sync-complete signal follows.
     */
    public Single<Integer> retrieveDoseCount() {
        return processDoseRacpCommand(commandBuilder.build(4, 1, FilterType.NOT_APPLICABLE))
                .doOnSuccess(res -> {
                })
                .flatMap(response -> Single.just(response.getRecordAccessControl().getNumberOfStoredRecords()));
    }


    /**
     * Reads and parses the features characteristic, then keeps and saves the result before passing
     * it on.
     */
    public Single<InjectorFeatures> retrieveInjectorFeatures() {
        System.out.println(injectorConfig.getIdentifier());
        return rxBleConnection.readCharacteristic(injectorConfig.getFeaturesCharacteristicUUID())
                .map(injectorFeaturesCharacteristicParser::parse)
                .doOnSuccess(res -> {
                    injectorFeatures = res;
                    saveState();
                })
                .flatMap(res -> Single.just(res));
    }

    /**
     * Clears the new-event map and marks an event sync, so the command's doFinally signals
     * completion; the records are cached.
     */
    public Single<DoseRecordsRequestResponse> retrieveAllInjectorEvents() {
        newInjectorEventMap.clear();
        eventRetrievalIsChecked = true;
        return processEventRacpCommand(commandBuilder.build(1, 1, FilterType.NOT_APPLICABLE), true);
    }

    /**
     * Deletes records on the injector only; the local event cache is untouched.
     */
    public Single<DoseRecordsRequestResponse> deleteStoredEventRecords() {
        return processEventRacpCommand(commandBuilder.build(2, 1, FilterType.NOT_APPLICABLE), true);
    }

    /**
     * Uses the non-caching transformer and does not mark a sync.
     */
    public Single<Integer> retrieveEventCount() {
        return processEventRacpCommand(commandBuilder.build(4, 1, FilterType.NOT_APPLICABLE), false)
                .doOnSuccess(res -> {
                })
                .flatMap(response -> Single.just(response.getRecordAccessControl().getNumberOfStoredRecords()));
    }

    /**
     * synchronizeClocks runs before saveState, so the new clock sync is part of the saved
     * snapshot.
     */
    public Single<InjectorTimeInterval> retrieveInjectorCurrentTime() {
        return rxBleConnection.readCharacteristic(injectorConfig.getCurrentTimeCharacteristicUUID())
                .map(injectorTimeIntervalCharacteristicParser::parse)
                .doOnSuccess(res -> {
                    currentTime = res;
                    synchronizeClocks();
                    saveState();
                })
                .flatMap(res -> Single.just(res));
    }

    public Single<byte[]> sendSessionEndOpcode() {
        return writeCharacteristic(injectorConfig.getSessionControlPointCharacteristicUUID(), END_BIT);
    }

    protected Single<byte[]> sendSessionStartOpCode() {
        return writeCharacteristic(injectorConfig.getSessionControlPointCharacteristicUUID(), START_BIT);
    }

    /**
     * Sends the session end opcode and lets the base disconnect run in the callback, whether the
     * write succeeded or failed; without a config or a connection it disconnects at once.
     */
    @Override
    public void disconnect() {
        Log.d(TAG, "***** disconnect() called.");
        if (injectorConfig != null && rxBleConnection != null) {
            // disconnect whether or not the session end write succeeds
            sendSessionEndOpcode().subscribe((res, error) -> super.disconnect());
        } else {
            super.disconnect();
        }

        // Observing stops right away, without waiting for the session end write.
        stopObservingInsulinDoses();
        stopObservingEvent();
    }

    @Override
    protected ScanFilter[] provideScanFilter() {
        // A filter with no criteria lets every advertisement through; scan narrows the results by
        // name instead.
        return new ScanFilter[]{
                new ScanFilter.Builder().build()
        };
    }

    public InsulinDoseContextVendorMedicationID getVendorMedicationId() {
        return vendorMedicationId;
    }

    public Observable<Boolean> getEventBatchDidChangeObservable() {
        return eventBatchDidChangePublishSubject;
    }

    public Observable<Boolean> getEventSyncDidCompleteObservable() {
        return eventSyncDidCompletePublishSubject;
    }

    public Observable<Boolean> getDoseSyncDidCompleteObservable() {
        return doseSyncDidCompletePublishSubject;
    }


    protected InjectorConfig getInjectorConfig() {
        return injectorConfig;
    }

    protected InjectorFeatures getInjectorFeatures() {
        return injectorFeatures;
    }

    public Observable<Boolean> getInjectorEventPublishObservable() {
        return injectorEventPublishSubject;
    }

    public Observable<Boolean> getInsulinDosePublishObservable() {
        return insulinDosePublishSubject;
    }

    public Observable<Map<String, List<Integer>>> getSequenceNumberDoseGapsMapPublishObservable() {
        return sequenceNumberGapsMapPublishSubject;
    }

    public Observable<Boolean> getTransmitterProcessingCompletePublishSubject() {
        return transmitterProcessingCompletePublishSubject;
    }

    public Observable<Map<String, List<Integer>>> getMismatchedDoseMapPublishObservable() {
        return mismatchedInsulinDoseMapPublishSubject;
    }

    /**
     * Returns a new list, newest first, so index 0 is the newest cached dose.
     */
    public List<InsulinDose> getCachedInsulinDoses() {
        List<InsulinDose> recentInsulinDoseList;
        recentInsulinDoseList = new ArrayList<>(insulinDoseMap.values());
        Collections.sort(recentInsulinDoseList, doseComparator);
        return recentInsulinDoseList;
    }

    /**
     * Pairs the newest dose with the first older one at least 30 minutes before it, or returns an
     * empty list. With doses at 10:00, 9:50 and 9:20, the pair is 10:00 and 9:20. The caller's
     * list is sorted in place, newest first.
     */
    public List<InsulinDose> getMostRecentDoses30MinsApart(List<InsulinDose> sequenceDoseSixList) {
        List<InsulinDose> mostRecentDoses30MinsApart = new ArrayList<>();

        if (sequenceDoseSixList.size() >= 2) {
            Collections.sort(sequenceDoseSixList, doseComparator);
        }


        // Scanning from index 1 finds the most recent dose that is far enough apart; fewer than
        // two doses yield an empty result.
        for (int i = 1; i < sequenceDoseSixList.size(); i++) {
            if (timestampsAreMoreThan30MinutesApart(sequenceDoseSixList.get(0), sequenceDoseSixList.get(i))) {
                mostRecentDoses30MinsApart.add(sequenceDoseSixList.get(0));
                mostRecentDoses30MinsApart.add(sequenceDoseSixList.get(i));
                break;
            }
        }
        return mostRecentDoses30MinsApart;
    }

    /**
     * Returns a new list, newest first.
     */
    public List<InjectorEvent> getCachedInjectorEvents() {
        List<InjectorEvent> recentInjectorEventList;
        recentInjectorEventList = new ArrayList<>(injectorEventMap.values());
        Collections.sort(recentInjectorEventList, injectorEventComparator);
        return recentInjectorEventList;
    }

    /**
     * Each clear method empties its in-memory cache and saves at once, so the file matches.
     */
    public void clearCachedInjectorEvents() {
        injectorEventMap.clear();
        saveState();
    }

    public void clearCachedInsulinDoses() {
        insulinDoseMap.clear();
        saveState();
    }

    /**
     * Initiates an ad-hoc scan for Insulin Transmitter Devices.
     */
    @Override
    public Observable<ScanResult> scan() {
        // Reports SCANNING, then keeps only results whose advertised name matches
        // provideScanningPattern; results without a name are dropped, and disposing the scan
        // reports DISCONNECTED.
        updateDeviceState(BleDeviceState.SCANNING);
        return rxBleClient.scanBleDevices(scanSettings)
                .filter(res -> Optional.ofNullable(res.getScanRecord()
                        .getDeviceName()).filter(this::matchesScanningPattern).isPresent())
                .doOnDispose(() -> updateDeviceState(BleDeviceState.DISCONNECTED));
    }

    /**
     * Checks the lower-cased device name against the subclass's scanning pattern.
     *
     * @param deviceName the name of the Bluetooth Low Energy (BLE) device
     * @return true if the device shows compatibility
     */
    boolean matchesScanningPattern(String deviceName) {
        // Only the name is lower-cased, so a pattern's upper-case letters cannot match; a name
        // such as AB12 is tested as ab12.
        return deviceName.toLowerCase()
                .matches(provideScanningPattern());
    }

    /**
     * Discovers services on each call, looks up the characteristic with the config's dose RACP
     * UUID inside the given service, and writes the command to it.
     */
    protected Single<byte[]> sendRacpCommand(UUID serviceUUID, byte[] commandBytes) {
        return rxBleConnection.discoverServices()
                .flatMap(srv -> srv.getService(serviceUUID))
                .map(service -> service.getCharacteristic(injectorConfig.getInsulinDoseRACPCharacteristicUUID()))
                .doOnSuccess(characteristic -> {
                })
                .flatMap(characteristic -> writeCharacteristic(characteristic, commandBytes));
    }


    /**
     * The flag is set when the Single is built, before it is subscribed. Single.zip subscribes to
     * both sources, so indications are collected while the write is in flight. Collection ends
     * with the first RESPONSE record, which is kept in the list, and the zipped result is the
     * transformer's response.
     */
    protected Single<DoseRecordsRequestResponse> processDoseRacpCommand(byte[] commandBytes) {
        racpDoseCommandInProgress = true;
        return Single.zip(
                sendRacpCommand(injectorConfig.getInjectorServiceUUID(), commandBytes),
                Observable.merge(
                        insulinDoseObservable.map(bytes -> new RacpData(RacpData.RacpDataType.DOSE, bytes)),
                        insulinDoseContextObservable.map(bytes -> new RacpData(RacpData.RacpDataType.CONTEXT, bytes)),
                        doseRacpObservable.map(bytes -> new RacpData(RacpData.RacpDataType.RESPONSE, bytes))
                ).takeUntil(racpData -> racpData.getType() == RacpData.RacpDataType.RESPONSE).toList()
                        .compose(racpDoseTransformer),
                (responseBytes, recordsResponse) -> recordsResponse
        ).doFinally(() -> {
            // Runs on success, error and disposal alike: contexts that no dose claimed are
            // published, the context map is emptied for the next command, the in-progress flag is
            // lowered, and a marked sync is signalled once.
            List<InsulinDoseContext> orphanedContexts = insulinDoseContextMap.values()
                    .stream()
                    .filter(context -> !context.isMatchedWithInsulinDose())
                    .collect(Collectors.toList());

            orphanedInsulinDoseContextObservable.onNext(orphanedContexts);
            insulinDoseContextMap.clear();

            racpDoseCommandInProgress = false;

            if (doseRetrievalIsChecked) {
                doseSyncDidCompletePublishSubject.onNext(true);
                doseSyncDidCompletePublishSubject.onComplete();
                doseRetrievalIsChecked = false;
            }
        });
    }

    /**
     * Event counterpart of processDoseRacpCommand; cache chooses whether the parsed events are
     * merged into the persistent cache.
     */
    private Single<DoseRecordsRequestResponse> processEventRacpCommand(byte[] commandBytes, boolean cache) {
        racpEventCommandInProgress = true;
        return Single.zip(
                sendRacpCommand(injectorConfig.getInjectorEventServiceUUID(), commandBytes),
                Observable.merge(
                        injectorEventObservable.map(bytes -> new RacpData(RacpData.RacpDataType.EVENT, bytes)),
                        injectorEventRacpObservable.map(bytes -> new RacpData(RacpData.RacpDataType.EVENT_RESPONSE, bytes))
                ).takeUntil(racpData -> racpData.getType() == RacpData.RacpDataType.EVENT_RESPONSE).toList()
                        .compose(cache ? cachingRacpEventTransformer : nonCachingRacpEventTransformer),
                (responseBytes, recordsResponse) -> recordsResponse)
                .doFinally(() -> {

                    racpEventCommandInProgress = false;
                    if (eventRetrievalIsChecked) {
                        eventSyncDidCompletePublishSubject.onNext(true);
                        eventSyncDidCompletePublishSubject.onComplete();
                        eventRetrievalIsChecked = false;
                    }
                });
    }

    /**
     * In RACP terms, op code 1 with operator 1 reports all stored records; each of these three
     * retrieve methods clears newInsulinDoseMap and marks a dose sync first.
     */
    public Single<DoseRecordsRequestResponse> retrieveAllInsulinDoses() {
        newInsulinDoseMap.clear();
        doseRetrievalIsChecked = true;
        return processDoseRacpCommand(commandBuilder.build(1, 1, FilterType.NOT_APPLICABLE));
    }

    /**
     * Operator 5 asks for the first stored record only.
     */
    public Single<DoseRecordsRequestResponse> retrieveOldestInsulinDoses() {
        newInsulinDoseMap.clear();
        doseRetrievalIsChecked = true;
        return processDoseRacpCommand(commandBuilder.build(1, 5, FilterType.NOT_APPLICABLE));
    }

    /**
     * Operator 6 asks for the last stored record only.
     */
    public Single<DoseRecordsRequestResponse> retrieveNewestInsulinDoses() {
        newInsulinDoseMap.clear();
        doseRetrievalIsChecked = true;
        return processDoseRacpCommand(commandBuilder.build(1, 6, FilterType.NOT_APPLICABLE));
    }

    /**
     * Asks for records from one past the newest cached event, so a cache ending at 57 requests 58
     * onward; an empty cache falls back to retrieving everything.
     */
    public Single<DoseRecordsRequestResponse> retrieveNewInjectorEvents() {
        newInjectorEventMap.clear();
        eventRetrievalIsChecked = true;
        List<InjectorEvent> eventList = getCachedInjectorEvents();
        if (!eventList.isEmpty()) {
            int sequenceNumber = eventList.get(0).getSequenceNumber();
            return processEventRacpCommand(commandBuilder.build(1, 3, FilterType.SEQUENCE_NUMBER, sequenceNumber + 1), true);
        } else {
            return retrieveAllInjectorEvents();
        }
    }

    /**
     * First asks, without caching, for the injector's last record to learn its newest sequence
     * number, with -1 meaning no events. For -1 it runs a full retrieval, whose doFinally signals
     * completion. Otherwise it fetches in batches of batchSize, pulsing eventBatchDidChange per
     * batch and signalling completion itself, since the batch calls do not mark a sync.
     */
    public Observable<DoseRecordsRequestResponse> retrieveNewInjectorEventsBatched(int batchSize) {
        return processEventRacpCommand(commandBuilder.build(1, 6, FilterType.NOT_APPLICABLE), false)
                .flatMap((DoseRecordsRequestResponse response) -> {
                    // the newest event's sequence number, or -1 when the injector has no events
                    List<InjectorEvent> eventList = response.getEventList();
                    if (!eventList.isEmpty()) {
                        return Single.just(eventList.get(0).getSequenceNumber());
                    }
                    return Single.just(-1);
                })
                .toObservable()
                .flatMap(sequenceNumber -> {
                    if (sequenceNumber == -1) {
                        return retrieveAllInjectorEvents().toObservable();
                    }
                    return recursiveRetrieveAllInjectorEvents(batchSize, sequenceNumber)
                            .doOnNext(response -> {
                                eventBatchDidChangePublishSubject.onNext(true);
                            })
                            .doOnComplete(() -> {
                                eventSyncDidCompletePublishSubject.onNext(true);
                                eventSyncDidCompletePublishSubject.onComplete();
                            });
                });
    }

    /**
     * Fills the gap between the two newest cached doses before asking for anything newer. Cached
     * 20 and 17 give a request for 18 to 19; cached 20 and 19, or 20 alone, give a request from 21
     * onward; an empty cache gives a full retrieval.
     */
    public Single<DoseRecordsRequestResponse> retrieveNewInsulinDoses() {
        newInsulinDoseMap.clear();
        doseRetrievalIsChecked = true;
        int sequenceNumber = -1;
        List<InsulinDose> doseList = getCachedInsulinDoses();
        if (!doseList.isEmpty()) {
            lastDoseSequenceNo = doseList.get(0).getSequenceNumber();
            if (doseList.size() > 1) {
                sequenceNumber = doseList.get(1).getSequenceNumber();
                int diff = lastDoseSequenceNo - sequenceNumber;
                if (diff > 1) {
                    //retrieve the gap between the two newest cached doses
                    return retrieveInsulinDosesFromSequenceRangeInclusive(sequenceNumber + 1, lastDoseSequenceNo - 1);
                }
            }

            //request from the newest cached sequence number + 1
            return retrieveInsulinDoseFromSequenceNumber(lastDoseSequenceNo + 1);
        }
        //full sync case--no local doses
        return retrieveAllInsulinDoses();
    }

    /**
     * Operator 3 with one bound asks for records at or after sequenceNumber.
     */
    public Single<DoseRecordsRequestResponse> retrieveInsulinDoseFromSequenceNumber(Integer sequenceNumber) {
        newInsulinDoseMap.clear();
        doseRetrievalIsChecked = true;
        return processDoseRacpCommand(commandBuilder.build(1, 3, FilterType.SEQUENCE_NUMBER, sequenceNumber));
    }

    /**
     * Uses a range whose two bounds are equal, so only that sequence number is requested.
     */
    public Single<DoseRecordsRequestResponse> retrieveInsulinDoseWithSequenceNumber(Integer sequenceNumber) {
        newInsulinDoseMap.clear();
        doseRetrievalIsChecked = true;
        return processDoseRacpCommand(commandBuilder.build(1, 4, FilterType.SEQUENCE_NUMBER, sequenceNumber, sequenceNumber));
    }

    /**
     * Unlike the other dose retrieve methods, it does not clear newInsulinDoseMap;
     * retrieveNewInsulinDoses has already done so before calling it.
     */
    public Single<DoseRecordsRequestResponse> retrieveInsulinDosesFromSequenceRangeInclusive(int fromSequenceNumber, int toSequenceNumber) {
        doseRetrievalIsChecked = true;
        return processDoseRacpCommand(commandBuilder.build(1, 4, FilterType.SEQUENCE_NUMBER, fromSequenceNumber, toSequenceNumber));
    }

    @Override
    public Single<DeviceInformation> retrieveDeviceInformation() {
        // Persists state once the base class's device-information read succeeds.
        return super.retrieveDeviceInformation()
                .doOnSuccess(res -> saveState());
    }

    /**
     * Finds the dose RACP characteristic in the injector service and sets up indications on it;
     * the emitted inner observable carries the RACP responses.
     */
    protected Observable<Observable<byte[]>> getRACPObservable() {
        return rxBleConnection.discoverServices()
                .flatMap(srv -> srv.getService(injectorConfig.getInjectorServiceUUID()))
                .map(service -> {
                    BluetoothGattCharacteristic c = null;
                    c = service.getCharacteristic(injectorConfig.getInsulinDoseRACPCharacteristicUUID());
                    return c;
                })
                .doOnSuccess(characteristics -> {

                })
                .flatMapObservable(this::setupIndication);
    }

    /**
     * Sets up indications on the dose characteristic by UUID.
     */
    protected Observable<Observable<byte[]>> getInsulinDoseObservable() {
        return setupIndication(injectorConfig.getInsulinDoseCharacteristicUUID());
    }

    /**
     * Discovers services, then sets up indications on the event characteristic of the event
     * service.
     */
    protected Observable<Observable<byte[]>> getInjectorEventObservable() {
        return rxBleConnection.discoverServices()
                .flatMap(srv -> srv.getService(injectorConfig.getInjectorEventServiceUUID()))
                .map(service -> service.getCharacteristic(injectorConfig.getInjectorEventCharacteristicUUID()))
                .flatMapObservable(characteristic -> {
                    Log.d(TAG, "***** getInjectorEventObservable()");
                    return setupIndication(characteristic);
                });
    }

    /**
     * Same for the event RACP characteristic, whose indications end each event command.
     */
    protected Observable<Observable<byte[]>> getInjectorEventRACPObservable() {
        return rxBleConnection.discoverServices()
                .flatMap(srv -> srv.getService(injectorConfig.getInjectorEventServiceUUID()))
                .map(service -> service.getCharacteristic(injectorConfig.getInjectorEventRACPCharacteristicUUID()))
                .flatMapObservable(characteristic -> {
                    Log.d(TAG, "***** getInjectorEventRACPObservable()");
                    return setupIndication(characteristic);
                });
    }

    /**
     * Keeps the status in memory and saves; the status is not in the snapshot saveState writes, so
     * restoreState never brings it back.
     */
    public Single<InjectorStatus> retrieveInjectorStatus() {
        return rxBleConnection.readCharacteristic(injectorConfig.getStatusCharacteristicUUID())
                .map(injectorStatusCharacteristicParser::parse)
                .doOnSuccess(res -> {
                    injectorStatus = res;
                    saveState();
                })
                .flatMap(res -> Single.just(res));
    }

    public boolean timestampsAreMoreThan30MinutesApart(InsulinDose currentInsulinDoseSequenceNumber, InsulinDose lastInsulinDoseSequenceNumber) {
        // Counts whole minutes from the earlier dose to the later one, truncating, and treats
        // exactly 30 as apart: 9:30:00 to 10:00:00 gives true, while 9:30:01 to 10:00:00 gives 29
        // and false. A later first argument is needed for a positive count.
        return lastInsulinDoseSequenceNumber.getTime().until(currentInsulinDoseSequenceNumber.getTime(), ChronoUnit.MINUTES) >= 30;
    }

    public void checkForMismatchedContextDoses(InsulinDose onGoingInsulinDoseSequence, List<Integer> mismatchedInsulinDoseList, Map<Integer, InsulinDose> newInsulinDoseMap, InjectorConfig injectorConfig) {
        // A dose whose flags promise a context that never arrived is only recorded as mismatched;
        // every other dose is post-processed by the given config and stored by sequence number.
        if ((onGoingInsulinDoseSequence.getFlags().isDoseContextPresent()) && (onGoingInsulinDoseSequence.getDoseContext() == null)) {
            mismatchedInsulinDoseList.add(onGoingInsulinDoseSequence.getSequenceNumber());
            Log.d(TAG, "$$$$: error added " + onGoingInsulinDoseSequence.getSequenceNumber());
        } else {
            newInsulinDoseMap.put(onGoingInsulinDoseSequence.getSequenceNumber(), injectorConfig.postProcess(onGoingInsulinDoseSequence));
            Log.d(TAG, "%%%% : new dose added " + onGoingInsulinDoseSequence.getSequenceNumber());

        }
    }

    public void checkDoseMapGaps(RxBleDevice device, Map<Integer, InsulinDose> newInsulinDoseMap, List<Integer> mismatchedInsulinDoseList, List<Integer> sequenceNumberGapsList,  Map<String, List<Integer>> sequenceNumberGapsMap) {

        // The range runs from the lowest accepted or mismatched number to the highest accepted
        // one, and every missing number in it counts as a gap, mismatched ones included. Accepted
        // {3, 5, 6} with mismatched {2} give the gaps 2 and 4.
        List<Integer> minmaxList = new ArrayList<>();
        minmaxList.addAll(newInsulinDoseMap.keySet());
        minmaxList.addAll(mismatchedInsulinDoseList);
        Log.d(TAG, "map entries: " + newInsulinDoseMap.entrySet().toString());
        Log.d(TAG, "checkDoseMapGaps: serial number is " + device.getName());
        int lower = Collections.min(minmaxList);
        int upper = Collections.max(newInsulinDoseMap.keySet());
        for (int seqNo = lower; seqNo <= upper; seqNo++) {
            if (!newInsulinDoseMap.containsKey(seqNo)) {
                sequenceNumberGapsList.add(seqNo);
            }
        }
        // The same list object is stored under the device's MAC address, so later additions to the
        // list show in the map as well.
        sequenceNumberGapsMap.put(device.getMacAddress(), sequenceNumberGapsList);
        minmaxList.clear();
    }

    public List<Integer> longButtonPressesDetected(List<InjectorEvent> twoInjectorEventsWithinGapTimeLongButtonPressCode) {
        List<Integer> longButtonPress = new ArrayList<>();
        for (InjectorEvent event : twoInjectorEventsWithinGapTimeLongButtonPressCode) {
            // Event code 153 is counted on any single occurrence; no minimum applies.
            if (event.getInjectorEventCode() == 153) {
                longButtonPress.add(event.getSequenceNumber());
            }
        }
        return longButtonPress;
    }

    public List<InjectorEvent> findEventsBetweenTime(List<InjectorEvent> allInjectorEvents, Instant gapStartTime, Instant gapEndTime) {
        List<InjectorEvent> twoInjectorEventsWithinGapTime = new ArrayList<>();
        for (InjectorEvent injectorEvent : allInjectorEvents) {
            // Keeps events inside the gap shrunk by 15 minutes at each end, bounds included: for a
            // gap from 9:00 to 10:00 that is 9:15 to 9:45. A gap of exactly 30 minutes leaves only
            // the instant 9:15.
            if (((injectorEvent.getInjectorTimeStamp().isAfter(gapStartTime.plus(15, ChronoUnit.MINUTES))) && (injectorEvent.getInjectorTimeStamp().isBefore(gapEndTime.minus(15, ChronoUnit.MINUTES)))) ||
                    ((injectorEvent.getInjectorTimeStamp().equals(gapStartTime.plus(15, ChronoUnit.MINUTES))) || injectorEvent.getInjectorTimeStamp().equals(gapEndTime.minus(15, ChronoUnit.MINUTES))))
                twoInjectorEventsWithinGapTime.add(injectorEvent);
        }
        return twoInjectorEventsWithinGapTime;
    }

    public List<Integer> tooManyManualSyncsDetected(List<InjectorEvent> twoInjectorEventsWithinGapTime) {
        List<Integer> tooManyManualSyncs = new ArrayList<>();
        for (InjectorEvent injectorEvent : twoInjectorEventsWithinGapTime) {
            if (injectorEvent.getInjectorEventCode() == 2) {
                tooManyManualSyncs.add(injectorEvent.getSequenceNumber());
            }
        }
        // Fewer than five events with code 2 count as none.
        if (tooManyManualSyncs.size() < 5) {
            tooManyManualSyncs.clear();
        }
        return tooManyManualSyncs;
    }

    public List<Integer> tooManyPairingRequestsDetected(List<InjectorEvent> twoInjectorEventsWithinGapTime) {
        List<Integer> tooManyPairingRequests = new ArrayList<>();
        for (InjectorEvent injectorEvent : twoInjectorEventsWithinGapTime) {
            if (injectorEvent.getInjectorEventCode() == 3) {
                tooManyPairingRequests.add(injectorEvent.getSequenceNumber());
            }
        }
        // Fewer than two events with code 3 count as none.
        if (tooManyPairingRequests.size() < 2) {
            tooManyPairingRequests.clear();
        }
        return tooManyPairingRequests;
    }

    public Boolean isLastDoseSequenceChecked(List<InsulinDose> lastSequenceDose, InsulinDose currentInsulinDose) {
        if (!lastSequenceDose.isEmpty()) {
            // Reads index 1, the newer dose of the stored pair, so a non-empty list must hold two
            // entries. A current dose at or below that sequence number means its window was
            // already checked.
            int lastDoseSequenceNumber = lastSequenceDose.get(1).getSequenceNumber();
            if (currentInsulinDose.getSequenceNumber() <= lastDoseSequenceNumber) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    public List<Integer> repeatedButtonPressesDetected(List<InjectorEvent> twoInjectorEventsWithinGapTime) {

        List<Integer> repeatedButtonPresses = new ArrayList<>();
        for (InjectorEvent injectorEvent : twoInjectorEventsWithinGapTime) {
            // Codes 1, 4 and 150 are counted together, and fewer than 20 of them count as none.
            if (injectorEvent.getInjectorEventCode() == 1 || injectorEvent.getInjectorEventCode() == 4 || injectorEvent.getInjectorEventCode() == 150) {
                repeatedButtonPresses.add(injectorEvent.getSequenceNumber());
            }
        }
        if (repeatedButtonPresses.size() < 20) {
            repeatedButtonPresses.clear();
        }
        return repeatedButtonPresses;
    }

    public Boolean shouldDetectBatteryDrainingEvents() {
        // Battery-drain detection applies to these two injector types only.
        return injectorConfig.getIdentifier() == InjectorType.TEMPOSMARTBUTTONV5 || injectorConfig.getIdentifier() == InjectorType.TEMPOSMARTBUTTON2;
    }

    public Map<String, List<Integer>> batteryDrainingEventsDetected(List<InjectorEvent> eventList) {
        // Always holds all four keys; a list is empty when its check found nothing or fell under
        // its threshold.
        Map<String, List<Integer>> eventTypeMap = new HashMap<>();
        eventTypeMap.put(BatteryDrainingEventKeys.LONG_BUTTON_PRESSES.getDrainEvent(), longButtonPressesDetected(eventList));
        eventTypeMap.put(BatteryDrainingEventKeys.REPEATED_BUTTON_PRESSES.getDrainEvent(), repeatedButtonPressesDetected(eventList));
        eventTypeMap.put(BatteryDrainingEventKeys.TOO_MANY_MANUAL_SYNCS.getDrainEvent(), tooManyManualSyncsDetected(eventList));
        eventTypeMap.put(BatteryDrainingEventKeys.TOO_MANY_PAIRING_REQUESTS.getDrainEvent(), tooManyPairingRequestsDetected(eventList));
        return eventTypeMap;
    }

    /**
     * Function to report any battery draining events if they exist
     */
    public Observable<Map<String, List<Integer>>> notifyBatteryDrainingEvents(List<InsulinDose> injectorDoseList, List<InjectorEvent> injectorEventList) {
        // Returns an empty map unless a new window with events is found. Observable.just takes a
        // value computed at call time, so the work and the subject emission happen when this
        // method is called, not when the result is subscribed.
        Map<String, List<Integer>> batteryDrainingMap = new HashMap<>();
        if (shouldDetectBatteryDrainingEvents()) {
            List<InsulinDose> sequenceDoseSixList = getMostRecentDoses30MinsApart(injectorDoseList);
            if (sequenceDoseSixList.size() > 1) {
                InsulinDose currentInsulinDoseSequence = sequenceDoseSixList.get(0);
                InsulinDose lastInsulinDoseSequence = sequenceDoseSixList.get(1);
                // Reloads the saved state, including the last drain pair, before comparing; this
                // also replaces the in-memory caches with the saved copies.
                restoreState();
                // Skips the window when the newest dose is not past the newer end of the last
                // reported pair.
                if(!isLastDoseSequenceChecked(lastDrainInsulinDoseSequence, currentInsulinDoseSequence)) {
                    Instant gapStartTime = lastInsulinDoseSequence.getTime();
                    Instant gapEndTime = currentInsulinDoseSequence.getTime();
                    List<InjectorEvent> twoInjectorEventsWithinGapTime = findEventsBetweenTime(injectorEventList, gapStartTime, gapEndTime);
                    if (!lastDrainInsulinDoseSequence.isEmpty()) {
                        // Events already covered by the previously reported window are removed
                        // before counting.
                        twoInjectorEventsWithinGapTime=   removeEventsBetweenOldTime(twoInjectorEventsWithinGapTime, lastDrainInsulinDoseSequence.get(0).getTime(), lastDrainInsulinDoseSequence.get(1).getTime());
                    }
                    if (!twoInjectorEventsWithinGapTime.isEmpty()) {
                        batteryDrainingMap = batteryDrainingEventsDetected(twoInjectorEventsWithinGapTime);
                        batteryDrainingPublishSubject.onNext(batteryDrainingMap);
                        lastDrainInsulinDoseSequence.clear();
                        // Stored as older then newer, the order that isLastDoseSequenceChecked and
                        // removeEventsBetweenOldTime rely on.
                        lastDrainInsulinDoseSequence.addAll(Arrays.asList(lastInsulinDoseSequence, currentInsulinDoseSequence));

                        saveState();
                    }
                }
            }
        }
        return Observable.just(batteryDrainingMap);
    }

    public List<InjectorEvent> removeEventsBetweenOldTime(List<InjectorEvent> twoInjectorEventsWithinGapTime, Instant sTime, Instant eTime){
        List<InjectorEvent> newEventsWithinGapTime = new ArrayList<>();
        for (InjectorEvent events: twoInjectorEventsWithinGapTime){
            // Keeps events strictly before the old start or strictly after the old end; events on
            // either bound are removed.
            if (events.getInjectorTimeStamp().isBefore(sTime) || events.getInjectorTimeStamp().isAfter(eTime)){
                newEventsWithinGapTime.add(events);
            }
        }
        return newEventsWithinGapTime;
    }

    public Observable<Map<String, List<Integer>>> getBatteryDrainingEventsObservable() {

        return batteryDrainingPublishSubject;
    }

    public Map<Integer, ClockSync> getEpochClockSyncs() {
        return this.epochClockSyncs;
    }

    protected InjectorStatus getInjectorStatus() {
        return injectorStatus;
    }

    /**
     * Hex strings for the session control point op codes; getInputBytes converts them to the bytes
     * that are written.
     */
    enum OpCodeType {
        RESERVED("0"),
        SESSION_START("01"),
        SESSION_END("02"),
        SESSION_AUTHENTICATE("03");

        final String opType;

        OpCodeType(String opCodeType) {
            opType = opCodeType;
        }

        String getOpCodeType() {
            return opType;
        }
    }

    public void abortOperations() {
        // The same abort command is sent on both the dose and event paths, and both results are
        // ignored; each path resets its flag only once its response record arrives or it fails.
        byte[] commandBytes = commandBuilder.build(3, 0, FilterType.NOT_APPLICABLE);

        processDoseRacpCommand(commandBytes).subscribe((res, error) -> {
        });

        processEventRacpCommand(commandBytes, true).subscribe((res, error) -> {
        });
    }

    public Single<DoseRecordsRequestResponse> deleteStoredDoseRecords() {
        // Deletes on the injector only; insulinDoseMap keeps its doses.
        return processDoseRacpCommand(commandBuilder.build(2, 1, FilterType.NOT_APPLICABLE));
    }

    public Single<Boolean> startObservingInsulinDoses() {

        // Returns true at once while the dose indications are still subscribed.
        if (doseNotificationsDisposable != null && !doseNotificationsDisposable.isDisposed()) {
            return Single.just(true);
        }
        // zip emits once all three indication setups are ready and stores their inner streams;
        // share lets the two subscriptions below use one setup.
        Observable<Boolean> observable = Observable.zip(getRACPObservable(), getInsulinDoseObservable(), getInsulinDoseContextIndicationObservable(),
                (racpObservable, insulinDoseCharacteristicObservable, insulinDoseContextIndicationObservable) -> {
                    doseRacpObservable = racpObservable;
                    insulinDoseObservable = insulinDoseCharacteristicObservable;
                    insulinDoseContextObservable = insulinDoseContextIndicationObservable;
                    return true;
                })
                .share();

        // The ad-hoc dose subscription starts only after the streams are assigned, since
        // getDoseAdHocNotificationsObservable reads them.
        return observable.doOnNext(finished -> {
            adHocDoseDisposable = getDoseAdHocNotificationsObservable().map(records -> handleAdHocDose(records))
                    .subscribe(res -> {
                    }, error -> Log.e(TAG, "ad hoc reading error", error));
        }).doOnSubscribe(subscription -> {
            // This subscription keeps the shared setup, and so the indications, alive after
            // first(false) takes the first value and drops its own subscription; if the setup
            // completes without a value, the Single yields false.
            doseNotificationsDisposable = observable.subscribe(data -> {
            }, error -> {
                String msg = error.getMessage();
                if (msg != null) {
                    Log.e(TAG, msg);
                }
            });
        }).first(false);
    }

    Single<Boolean> startObservingInjectorEvents() {

        if (eventNotificationDisposable != null && !eventNotificationDisposable.isDisposed()) {
            return Single.just(true);
        }
        // Mirrors startObservingInsulinDoses for the event RACP and event indications, starting
        // the ad-hoc event subscription once both streams are assigned.
        Observable<Boolean> observable = Observable.zip(getInjectorEventRACPObservable(), getInjectorEventObservable(),
                (eventRacpObservable, injectorEventCharacteristicObservable) -> {
                    injectorEventRacpObservable = eventRacpObservable;
                    injectorEventObservable = injectorEventCharacteristicObservable;
                    return true;
                })
                .share();

        return observable.doOnNext(finished -> {
            adHocEventDisposable = getAdHocNotificationsEventObservable().map(record -> handleAdHocEvent(record))
                    .subscribe(res -> {
                    }, error -> Log.e(TAG, "ad hoc reading error", error));
        }).doOnSubscribe(subscription -> {
            eventNotificationDisposable = observable.subscribe(data -> {
            }, error -> {
                String msg = error.getMessage();
                if (msg != null) {
                    Log.e(TAG, msg);
                }
            });
        }).first(false);
    }

    public void stopObservingInsulinDoses() {
        // Disposing an auto-sync chain while a RACP call runs still runs that call's doFinally,
        // which resets the in-progress flags.
        if (autoSyncDisposable != null && !autoSyncDisposable.isDisposed()) {
            autoSyncDisposable.dispose();
        }
        if (autoSyncEventDisposable != null && !autoSyncEventDisposable.isDisposed()) {
            autoSyncEventDisposable.dispose();
        }
        if (adHocDoseDisposable != null && !adHocDoseDisposable.isDisposed()) {
            adHocDoseDisposable.dispose();
        }
        if (doseNotificationsDisposable != null && !doseNotificationsDisposable.isDisposed()) {
            doseNotificationsDisposable.dispose();
        }

        if (autoSyncAllDoseDisposable != null && !autoSyncAllDoseDisposable.isDisposed()) {
            autoSyncAllDoseDisposable.dispose();
        }

        if (autoSyncAllEventDisposable != null && !autoSyncAllEventDisposable.isDisposed()) {
            autoSyncAllEventDisposable.dispose();
        }
    }

    private void stopObservingEvent() {
        if (adHocEventDisposable != null
                && !adHocEventDisposable.isDisposed()) {
            adHocEventDisposable.dispose();
        }

        if (eventNotificationDisposable != null
                && !eventNotificationDisposable.isDisposed()) {
            eventNotificationDisposable.dispose();
        }
    }

    private void synchronizeClocks() {
        // Records the current device clock time against the phone's current instant under the
        // current epoch, replacing any earlier sync for that epoch.
        baseClockTime = currentTime.getClockTime();

        ClockSync clockSync = new ClockSync(currentTime.getClockTime(), Instant.now());
        epochClockSyncs.put(currentTime.getEpoch(), clockSync);

        // Every lower epoch without a sync gets a placeholder at clock 0, so reading epoch 2 first
        // also fills epochs 0 and 1.
        for (int i = 0; i < currentTime.getEpoch(); i++) {
            if (epochClockSyncs.get(i) == null) {
                //this represents a clock sync that occurred before our first epoch
                epochClockSyncs.put(i, new ClockSync(0, DateConstants.DISTANT_PAST));
                Log.e("Current Time", "Missing clock sync for epoch " + i + ". Defaulting to " + DateConstants.DISTANT_PAST.toString());
            }
        }
    }

    public void setSupportedDeviceInfoKeys(String[] supportedDeviceInfoKeys) {
        // Appends to the inherited deviceInfoKeys collection.
        deviceInfoKeys.addAll(Arrays.asList(supportedDeviceInfoKeys));
    }

    @Override
    protected void autoSync() {

        // Empty lists handed down the chain and filled only when event processing completes.
        List<InsulinDose> injectorDoseList = new ArrayList<>();
        List<InjectorEvent> injectorEventList = new ArrayList<>();

        // Retrieves new doses, then events, then checks for battery drain; a dose error is logged
        // and ends the chain without a processing-complete signal.
        autoSyncDisposable = retrieveNewInsulinDoses()
                .subscribe(res -> startAutoSyncEvents(injectorDoseList, injectorEventList, res), e -> {
                    String msg = e.getMessage();

                    if (msg != null) {
                        Log.e(TAG, msg);
                    }
                });
    }

    private void startAutoSyncEvents(List<InsulinDose> injectorDoseList, List<InjectorEvent> injectorEventList, DoseRecordsRequestResponse res) {
        if (injectorConfig.isSupportsInjectorEvents()) {
            // Batches of 500 events; onTransmitterProcessingComplete runs only on normal
            // completion, so an event error leaves processing-complete unsignalled.
            autoSyncEventDisposable = retrieveNewInjectorEventsBatched(500)
                    .doOnComplete(() -> onTransmitterProcessingComplete(injectorDoseList, injectorEventList))
                    .subscribe(response -> {
                            },
                            e -> {
                                String msg = e.getMessage();

                                if (msg != null) {
                                    Log.e(TAG, msg);
                                }
                            });
        } else {
            // without injector events, processing is complete once the doses are retrieved
            transmitterProcessingCompletePublishSubject.onNext(true);
        }
    }

    private void onTransmitterProcessingComplete(List<InsulinDose> injectorDoseList, List<InjectorEvent> injectorEventList) {
        // Signals processing complete before filling the lists from the caches, newest first, and
        // running the battery-drain check.
        transmitterProcessingCompletePublishSubject.onNext(true);
        injectorDoseList.addAll(getCachedInsulinDoses());
        injectorEventList.addAll(getCachedInjectorEvents());
        notifyBatteryDrainingEvents(injectorDoseList, injectorEventList);
    }

}
