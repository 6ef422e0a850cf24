/*
 * Runs one dose-log download over an NFC IsoDep tag and reports progress to a sync listener.
 * downloadValtaVex selects the application, reads capabilities and association data, accepts only
 * one manufacturer code and revision, and checks the firmware version. It then either returns a
 * first-contact record or pages through segment data, feeding each 12-byte entry through matching
 * logic against the stored log until a ValtaVexParser is marked complete. connect opens the tag
 * and records the time that millisSinceConnect measures from, and close ends the tag connection.
 * reportProgress keeps the last Config so that thrown errors can carry it.
 */
package app.dose.log;

import ai.onnxruntime.a_2;

import android.nfc.tech.IsoDep;
import android.os.SystemClock;
import android.util.Log;

import app.apdu.ApduBuilder;
import app.apdu.NfcCommands;
import app.association.AssociationRequest;
import app.association.AssociationResponse;
import app.association.CapabilityResponse;
import app.attributes.Attribute;
import app.attributes.AttributeType;
import app.json.JsonDecoder;
import app.nfc.AttributeCommand;
import app.nfc.ConfigCommand;
import app.nfc.ResponseCommand;
import app.nfc.SegmentDataCommand;
import app.ralnenex.sync.RalneNexSync;
import app.ralnenex.sync.OffsetClock;
import app.ralnenex.sync.SdkPlatform;
import app.ralnenex.sync.SyncRequest;
import app.paths.PathNodeList;
import app.responses.ConfigResponse;
import app.responses.DataApdu;
import app.responses.MdsResponse;
import app.responses.SegmentDataAck;
import app.responses.SegmentDataResponse;
import app.responses.SegmentInfoResponse;
import app.responses.TransferResponse;
import app.sdk.Config;
import app.sdk.DoseRecord;
import app.sdk.DoseStatus;
import app.sdk.ErrorType;
import app.sdk.NoRetryErrorType;
import app.sdk.Notification2;
import app.sdk.ProgressState;
import app.sdk.SyncEvent;
import app.sdk.SyncListener;
import app.tasks.SelectorRunnable;
import app.text.AttributeMessageFormatter;
import app.vector.VectorIcons;

import com.google.crypto.tink.shaded.protobuf.s0_2;
import com.meldalio.android.database.dao.DispatchPredicate;
import com.pelbera.digitalhealth.ralnenex.sdk.ConnectionError;
import com.pelbera.digitalhealth.ralnenex.sdk.ConnectionErrorNoRetry;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.InvalidAppSelectException;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;

/**
 * Reads the dose log of a RalneNex over NFC and reports the download progress.
 */
public final class ValtaVexDownloader
    implements AutoCloseable {

    /**
     * Matched as exact strings against the firmware read from the device, so a null version is
     * never contained and is rejected.
     */
    public static final List SUPPORTED_FIRMWARE_VERSIONS =
        Arrays.asList("01.08.00", "01.08.01");
    public final SyncRequest callbacks;
    public final SdkPlatform clock;
    public final JsonDecoder nfcTagSession;
    /**
     * Stays 0 until connect actually opens the tag, and millisSinceConnect reports -1 in that
     * state.
     */
    public long connectTimeMillis = 0;
    public Config lastProgress = null;
    /**
     * Stays -1 until the first page is processed, then holds the count of pending new doses after
     * each page.
     */
    public int downloadedDoses = -1;

    public ValtaVexDownloader(final JsonDecoder transceiver, final SyncRequest callback) {
        this.clock = new SdkPlatform(1);
        this.nfcTagSession = transceiver;
        this.callbacks = callback;
    }

    public final ValtaVexResult downloadValtaVex(
        final OffsetClock clock,
        final List doseEntries) {
        final JsonDecoder session = this.nfcTagSession;
        final IsoDep tagReference = (IsoDep) session.tag;

        try {
            // Any failure here is rethrown as InvalidAppSelectException, before any progress is
            // reported.
            session.selectApplication();
        } catch (final Exception e) {
            throw new InvalidAppSelectException();
        }

        this.reportProgress(new Config(
            ProgressState.CONNECTED_TO_TAG, -1, -1));

        final CapabilityResponse aqSendResponse = (CapabilityResponse) NfcCommands.READ_CAPABILITIES
            .transceive(tagReference);

        final AssociationRequest associationRequest =
            (AssociationRequest) NfcCommands.READ_ASSOCIATION.transceive(tagReference);

        final AssociationResponse association =
            (AssociationResponse) new ResponseCommand(associationRequest, 0).send(session);

        final SystemId2 systemId = SystemId2.fromBytes(association.systemId);
        // Only manufacturer code 5221 with revision 1 is accepted as a RalneNex
        if (systemId.manufacturerCode != 5221 || systemId.revision != 1) {
            // Thrown as a no-retry error, so a wrong device ends the sync instead of being tried
            // again.
            throw new ConnectionErrorNoRetry(
                "SystemId not a valid ralnenex systemId",
                null,
                NoRetryErrorType.NOT_A_NOVO_PEN);
        }

        // Carries only the decoded ids. It is used to look up a stored record and is the fallback
        // when no record matches.
        final Event scannedPen = new Event(
            systemId.numericId,
            systemId.encodedId,
            null,
            0,
            null,
            null,
            null,
            null,
            null);

        this.reportProgress(new Config(ProgressState.RALNENEX_FOUND, -1, -1));

        // Returns the first stored record that the DispatchPredicate accepts for this scanned id.
        // A null or empty doseEntries gives null, which the code below treats as a device seen for
        // the first time.
        final Notification2 notification = (Notification2) ((List) Optional.ofNullable(doseEntries)
            .orElse(Collections.EMPTY_LIST))
            .stream()
            .filter(new DispatchPredicate(scannedPen, 5))
            .findFirst()
            .orElse(null);

        if (notification == null) {
            // A first contact and a known device send different config arguments; the response is
            // not read further.
            final ConfigResponse configResponse =
                (ConfigResponse) new ConfigCommand(association, 2, 1).send(session);
        } else {
            new ConfigCommand(association, 1, 0).send(session);
        }

        final MdsResponse trig = (MdsResponse) new AttributeCommand(1).send(session);

        final String firmwareVersion;
        final ArrayList auaList = trig.attributes.productSpec.entries;

        // Firmware is the fourth product-spec entry decoded as ASCII. With fewer than four entries
        // it stays null, and the support check below rejects it.
        if (3 < auaList.size()) {
            final byte[] attributeValue = ((Attribute) auaList.get(3)).value.bytes;
            final Charset asciiCharset = StandardCharsets.US_ASCII;
            firmwareVersion = new String(attributeValue, asciiCharset);
        } else {
            firmwareVersion = null;
        }

        final int relativeTime = trig.attributes.get(AttributeType.MDC_ATTR_TIME_REL).toInt();

        if (!SUPPORTED_FIRMWARE_VERSIONS.contains(firmwareVersion)) {
            throw new ConnectionErrorNoRetry(
                AttributeMessageFormatter.concat(
                    "Firmware version ",
                    firmwareVersion,
                    " is not supported"),
                null,
                NoRetryErrorType.UNSUPPORTED_FIRMWARE_VERSION);
        }

        // Back-dates the device clock start. For example, now at 1,000,000,000 ms with
        // relativeTime 3600 s gives 996,400,000 ms, and each entry's time is this start plus its
        // own seconds.
        final long dateStartMillis = clock.currentTimeMillis() - relativeTime * 1000L;
        final Date dateStart = new Date(dateStartMillis);
        final Event ew =
            (Event) Optional.ofNullable(notification).orElse(scannedPen);
        final long externalFlightNumber = ew.numericId;
        final String externalPenId = ew.encodedId;
        Result currentlyStoredLog = ew.valtaVex;
        final DoseRecord lastKnownDose = ew.lastKnownDose;
        List oldErrEvents = ew.missedDoses;
        final SyncSnapshot lastKnownEvent =
            (SyncSnapshot) Optional.ofNullable(notification)
                .map(new a_2(29)).orElse(null);

        // For a device not seen before, the result is a first SyncSnapshot taken now with finished
        // set to false; no segment data is read.
        if (notification == null) {
            final long fetchTimeMillis = clock.currentTimeMillis();
            final Date fetchTime = new Date(fetchTimeMillis);
            final SyncSnapshot firstSync = new SyncSnapshot(fetchTime, dateStart, null, null, 0, 0, null, null);
            final Event newPen = new Event(
                externalFlightNumber,
                externalPenId,
                firmwareVersion,
                relativeTime,
                dateStart,
                currentlyStoredLog,
                lastKnownDose,
                firstSync,
                oldErrEvents);
            return new ValtaVexResult(newPen, false);
        }

        // A null stored log or null missed-dose list is replaced with an empty one, so the mapping
        // and adds below always have a list.
        if (currentlyStoredLog == null) {
            currentlyStoredLog = new Result(new ArrayList(), null);
        }
        if (oldErrEvents == null) {
            oldErrEvents = new ArrayList();
        }

        final List events = (List) Optional
            .ofNullable(currentlyStoredLog)
            .map(new ValtaVexMapper(0))
            .orElse(new ArrayList());

        final SegmentInfoResponse segmentInfo =
            (SegmentInfoResponse) AttributeCommand.SEGMENT_INFO.send(session);

        // The parser uses this usage count to stop once that many new entries have been collected,
        // and to detect a lone terminal entry.
        final int usageCount = segmentInfo.attributes.get(AttributeType.MDC_ATTR_SEG_USAGE_CNT).toInt();
        // The stored snapshot's syncedUntil becomes the parser's stopTime; entries older than it
        // end the download.
        final Date lastSyncTime =
            (Date) Optional.ofNullable(lastKnownEvent)
                .map(new ValtaVexMapper(1)).orElse(null);
        final long dateTimeMillis = clock.currentTimeMillis();
        final Date fetchTime = new Date(dateTimeMillis);

        final ValtaVexParser parser = new ValtaVexParser(
            dateStart,
            usageCount,
            events,
            fetchTime,
            lastSyncTime);

        final int currentValtaVexLength = (Integer) Optional
            .ofNullable(currentlyStoredLog)
            .map(new ValtaVexMapper(0))
            .map(new ValtaVexMapper(2))
            .orElse(0);

        final DoseRecord lastStoredDose;
        if (currentValtaVexLength > 0) {
            // Element 0 of the stored doses is taken as the last stored dose.
            lastStoredDose = (DoseRecord) Collections
                .unmodifiableList(currentlyStoredLog.doses).get(0);
        } else {
            lastStoredDose = null;
        }

        // Converts the last sync time to device-clock seconds; a sync two days after clock start
        // gives 172800.
        int rtc = 0;
        if (lastSyncTime != null) {
            final long lastSyncTimeMillis = lastSyncTime.getTime();
            final long startTimesMillis = dateStart.getTime();

            rtc = (int) ((lastSyncTimeMillis - startTimesMillis) / 1000L);
        }

        final int lastKnownDoseRtc;

        if (lastStoredDose != null) {
            final DoseEntry dose = (DoseEntry) lastStoredDose;
            // Takes the later of the sync point and the stored dose's seconds, and is never below
            // 0.
            lastKnownDoseRtc = Math.max(rtc, dose.secondsSinceClockStart);
        } else {
            lastKnownDoseRtc = Math.max(0, rtc);
        }

        Log.d("lastKnownDoseRtc", "lastKnownDoseRtc: " + lastKnownDoseRtc
                                  + " currentValtaVexLength: " + currentValtaVexLength);

        // For example, relativeTime 864000 s and lastKnownDoseRtc 172800 give 8 days. With a usage
        // count of 800 or more, the value is capped at 180.
        final boolean belowUsageLimit = usageCount < 800;
        final int daysSinceLastDoses;
        if (belowUsageLimit) {
            daysSinceLastDoses =
                (relativeTime - lastKnownDoseRtc) / 60 / 60 / 24;
        } else {
            daysSinceLastDoses = Math.min((relativeTime - lastKnownDoseRtc) / 60 / 60 / 24, 180);
        }

        this.reportProgress(new Config(
            ProgressState.DOWNLOADING_STARTED,
            daysSinceLastDoses,
            0));

        final int transferStatus =
            ((TransferResponse) new ResponseCommand(segmentInfo, 1).send(session)).status;
        // Only status 1 continues. Any other status throws a ConnectionError carrying the last
        // progress and the milliseconds since connect.
        if (transferStatus != 1) {
            final String message = "Invalid status from trig segment data response. Status: "
                .concat(PathNodeList.statusName(transferStatus));
            final Config progress = this.lastProgress;
            final int millisSinceConnect = this.millisSinceConnect();
            throw new ConnectionError(
                message,
                null,
                ErrorType.DOSE_LOG_NOT_AVAILABLE,
                progress,
                millisSinceConnect,
                0);
        }

        final ArrayList pendingDoses = parser.pendingDoses;
        final List currentDoses = parser.currentDoses;
        SegmentDataResponse segmentData = null;

        // Each pass requests the next page, passing in the previous response, and repeats until
        // the parser is complete.
        do {
            if (parser.complete) {
                break;
            }

            segmentData = (SegmentDataResponse) new SegmentDataCommand(segmentData).send(session);
            final Bytes previousPage = segmentData.data;

            if (!parser.complete) {
                // Each dose entry takes 12 bytes
                final int entryCount = previousPage.bytes.length / 12;
                int offset = 0;
                for (int i = 0; i < entryCount; i++) {
                    final int end = offset + 12;
                    final Bytes doseEntryBytes = previousPage.slice(offset, end);

                    if (doseEntryBytes.bytes.length < 4) {
                        throw new IllegalStateException("asInt32BigEndian not enough bytes ");
                    }
                    // Bytes 0–3 hold seconds since the device clock started. Bytes 4–7 hold units:
                    // either the missing marker, which gives -1, or the value of bytes 6–7 in
                    // tenths, so 25 gives 2.5.
                    final int secondsSinceClockStart = doseEntryBytes.slice(0, 4).toInt();

                    final Bytes unitsEntered = doseEntryBytes.slice(4, 8);
                    final float units = DoseEntry.MISSING_VALUE.equals(unitsEntered) ? -1.0F :
                        unitsEntered.slice(2, unitsEntered.bytes.length).toInt() / 10.0F;

                    final int statusReporter = doseEntryBytes.intAt(8);
                    final int penStatus = doseEntryBytes.intAt(10);

                    final long clockStartMillis = parser.dateStart.getTime();
                    final Date doseTime = new Date(secondsSinceClockStart * 1000L + clockStartMillis);
                    final Date reportTime = parser.fetchTime;

                    final DoseEntry doseEntry =
                        new DoseEntry(
                            secondsSinceClockStart, units, penStatus,
                            statusReporter, doseTime, reportTime, null, null);

                    final int segmentUsageCount = parser.segmentUsageCount;
                    final int status = doseEntry.penStatus;

                    matching:
                    {
                        // With a usage count of exactly 1, an entry whose status decodes to a
                        // single terminal DoseStatus becomes the terminal dose and ends the
                        // download without being added to pending. Status 0 decodes to VALID only;
                        // otherwise each nonzero flag whose bits are all set in the status is
                        // included.
                        if (segmentUsageCount == 1) {
                            final HashSet statusSet;
                            if (status == 0) {
                                statusSet = new HashSet(Collections.singletonList(DoseStatus.VALID));
                            } else {
                                statusSet = new HashSet();
                                for (final DoseStatus value : DoseStatus.values()) {
                                    final int flag = value.value;
                                    if (flag != 0 && (flag & status) == flag) {
                                        statusSet.add(value);
                                    }
                                }
                            }

                            final ArrayList statuses = new ArrayList(statusSet);
                            if (statuses.size() == 1 && ((DoseStatus) statuses.get(0)).terminal) {
                                parser.terminalDose = doseEntry;
                                parser.complete = true;
                                break matching;
                            }
                        }

                        final Date stopTime = parser.stopTime;
                        // An entry timed before stopTime, the last sync, ends the download and is
                        // not kept.
                        if (stopTime != null && stopTime.getTime() > doseEntry.doseTime.getTime()) {
                            parser.complete = true;
                        } else {
                            final ArrayList segmentDoses = parser.segmentDoses;
                            // Consecutive matches are checked in order, so the nth match is
                            // compared with stored dose n. Matched entries stay out of pending,
                            // and the download stops once they reach maxDoses or one of them
                            // carries the error flag.
                            if (!currentDoses.isEmpty()) {
                                final int matchedCount = segmentDoses.size();
                                if (matchedCount < currentDoses.size()) {
                                    final DoseRecord dur = (DoseRecord) currentDoses.get(matchedCount);
                                    if (dur != null) {
                                        final float d = doseEntry.units;
                                        // An error-flagged entry with missing units matches on
                                        // clock seconds alone.
                                        if ((8 & status) == 8 && d == -1.0F) {
                                            if (((DoseEntry) dur).secondsSinceClockStart
                                                == doseEntry.secondsSinceClockStart) {
                                                segmentDoses.add(doseEntry);
                                                parser.complete = segmentDoses.size() == parser.maxDoses
                                                                  || doseEntry.hasErrorFlag();
                                                break matching;
                                            }
                                        } else {
                                            final DoseEntry doseEntry3 = (DoseEntry) dur;

                                            // NaN or negative units are compared as -1
                                            float doseToMatchUnits = -1.0F;
                                            final float storedUnits = doseEntry3.units;
                                            if (!Float.isNaN(storedUnits) && !(storedUnits < 0.0F)) {
                                                doseToMatchUnits = storedUnits;
                                            }

                                            // Normalizes the stored units the same way the
                                            // DoseEntry constructor does, so the exact float
                                            // comparison with d is like for like.
                                            final float d1 = Math.round(doseToMatchUnits * 10f) / 10f;

                                            if (doseEntry3.secondsSinceClockStart == doseEntry.secondsSinceClockStart
                                                && d1 == d
                                                && doseEntry3.penStatus == status) {
                                                segmentDoses.add(doseEntry);
                                                parser.complete = segmentDoses.size() == parser.maxDoses
                                                                  || doseEntry.hasErrorFlag();
                                                break matching;
                                            }
                                        }
                                    }
                                }
                            }

                            // The entry does not continue the stored log: keep the matched ones as new doses
                            pendingDoses.addAll(segmentDoses);
                            // After a mismatch, earlier matches count as new doses and matching
                            // starts again at stored dose 0.
                            segmentDoses.clear();
                            // An error-flagged new entry gets a substitute time and ends the
                            // download. That time is the current time when pending is empty,
                            // otherwise one second before the time of the entry that s0_2.h
                            // returns from pendingDoses.
                            if (doseEntry.hasErrorFlag()) {
                                if (pendingDoses.isEmpty()) {
                                    doseEntry.doseTime = new Date();
                                } else {
                                    final long dt = ((DoseEntry) s0_2.h(1, pendingDoses)).doseTime
                                        .getTime() - 1000L;
                                    doseEntry.doseTime = new Date(dt);
                                }

                                pendingDoses.add(doseEntry);
                                parser.complete = true;
                            } else {
                                pendingDoses.add(doseEntry);

                                // Entries without the error flag accumulate until the pending
                                // count equals the segment usage count.
                                parser.complete = pendingDoses.size() == segmentUsageCount;
                            }
                        }
                    }

                    if (parser.complete) {
                        break;
                    }
                    offset = end;
                }
            }

            final ArrayList downloaded = new ArrayList(pendingDoses);
            downloadedDoses = downloaded.size();
            if (downloaded.size() == 0) {
                this.reportProgress(new Config(
                    ProgressState.DOWNLOADING_PROGRESS,
                    0,
                    0));
            } else {
                final DoseEntry de = (DoseEntry) s0_2.h(1, downloaded);

                // For example, relativeTime 864000 and entry seconds 172800 give d = 8. The report
                // splits daysSinceLastDoses into days already covered and d; d is capped at 179
                // when the usage count is 800 or more.
                int d = (relativeTime - de.secondsSinceClockStart) / 60 / 60 / 24;
                if (!belowUsageLimit) {
                    d = Math.min(d, 179);
                }

                this.reportProgress(new Config(
                    ProgressState.DOWNLOADING_PROGRESS,
                    daysSinceLastDoses - d,
                    d));
            }

        } while (!parser.complete);

        // If any page was received, an acknowledgement built from the last response with the value
        // 8 is sent as the abort APDU, using the session's next invoke id.
        if (segmentData != null) {
            final Bytes abortDownloadBytes = new SegmentDataAck(segmentData, 8).encode();
            final DataApdu abortDownloadCmd =
                new DataApdu(
                    6,
                    session.nextInvokeId(),
                    abortDownloadBytes);
            final ApduBuilder abortDownload = ApduBuilder.named("abort");
            abortDownload.payload(abortDownloadCmd);
            abortDownload.build().transceive(tagReference);
        }

        final ArrayList newDoses = new ArrayList(pendingDoses);
        // If the entry that s0_2.h picks is error-flagged, a missed-dose window is recorded. It
        // runs from the stored dose's time, or dateStart plus lastKnownDoseRtc seconds, up to that
        // entry's time, stamped with the current time.
        if (newDoses.size() > 0) {
            final DoseEntry lastNewDose = (DoseEntry) s0_2.h(1, newDoses);

            if (lastNewDose.hasErrorFlag()) {
                Date q;
                if (lastStoredDose == null
                    || (q = ((DoseEntry) lastStoredDose).doseTime) == null) {
                    final long dt = lastKnownDoseRtc * 1000L + dateStart.getTime();
                    q = new Date(dt);
                }

                final Date missingDoseStart = q;
                final Date missingDoseEnd = new Date(lastNewDose.doseTime.getTime());
                final Date q3 = new Date(clock.currentTimeMillis());

                oldErrEvents.add(new MissedDoseEvent(
                    missingDoseStart,
                    missingDoseEnd,
                    q3));
            }
        }

        Result oldCompleteDoses;
        if (!parser.complete) {
            oldCompleteDoses = null;
        } else {
            final ArrayList newArr = new ArrayList(new ArrayList(pendingDoses));
            // The merged log puts the new pending entries ahead of the stored doses and is stamped
            // with the fetch time.
            newArr.addAll(currentDoses);
            VectorIcons.logInfo("d", "COMPLETE LOG size: " + newArr.size());
            final Date fetchTimestamp = new Date();
            oldCompleteDoses = new Result(newArr, fetchTimestamp);
        }

        // The terminal dose is carried forward only when the parser finished.
        final DoseEntry newKnownDose = !parser.complete ? null : parser.terminalDose;

        final Event ew4 = new Event(
            externalFlightNumber,
            externalPenId,
            firmwareVersion,
            relativeTime,
            dateStart,
            oldCompleteDoses,
            newKnownDose,
            lastKnownEvent,
            oldErrEvents
        );

        return new ValtaVexResult(ew4, true);
    }

    public final int millisSinceConnect() {
        if (connectTimeMillis > 0L) {
            // For example, a connect at 5000 ms and a call at 7500 ms give 2500; the long
            // difference is narrowed to int.
            return Long.valueOf(SystemClock.elapsedRealtime() - this.connectTimeMillis).intValue();
        }
        return -1;
    }

    public final void reportProgress(final Config config) {
        // Stored first, so a later ConnectionError can include the most recent progress.
        this.lastProgress = config;
        final SyncRequest callback = callbacks;
        final RalneNexSync syncManager = callback.manager;
        final String id = callback.penId;
        final androidx.recyclerview.widget.k version = callback.adapter;
        final SyncListener listener = callback.listener;

        final ProgressState state = config.state;
        if (state != null) {
            final HashMap progressEvents = RalneNexSync.PROGRESS_EVENTS;
            // A tracking event is sent only for states mapped in PROGRESS_EVENTS. The config is
            // still posted to the listener through the sync manager's executor either way.
            if (progressEvents.containsKey(state)) {
                syncManager.trackEvent(
                    (SyncEvent) progressEvents.get(state),
                    id,
                    config.toString(),
                    null,
                    version.f());
            }
        }
        syncManager.executor.execute(new SelectorRunnable(27, listener, config));
    }

    @Override
    public final void close() {
        final JsonDecoder transceiver = this.nfcTagSession;

        try {
            // Only a connected tag is closed; any exception is swallowed, so close never throws.
            if (((IsoDep) transceiver.tag).isConnected()) {
                ((IsoDep) transceiver.tag).close();
            }
        } catch (final Exception e) {
            // Closing is best effort; the tag may already be gone.
        }
    }

    public final void connect() {
        try {
            final JsonDecoder transceiver = this.nfcTagSession;
            // The time is recorded only when this call opens the connection, so a repeat call does
            // not reset it.
            if (!((IsoDep) transceiver.tag).isConnected()) {
                ((IsoDep) transceiver.tag).connect();
                this.connectTimeMillis = SystemClock.elapsedRealtime();
            }
        } catch (final Throwable thrown) {
            // sneakyThrow throws thrown itself, so this outer throw is never reached; it only lets
            // the catch block end in a throw statement.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
