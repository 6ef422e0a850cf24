/*
 * Drives one NFC read of a pen's dose log: connect opens the IsoDep link and stamps the connection
 * time, readValtaVex runs the exchange, and close drops the link and swallows errors. readValtaVex
 * selects the applet and checks the decoded system identifier and firmware version. For an unknown
 * pen it returns a new device entry without reading doses; for a known pen it pulls segments until
 * the parser's stop flag is set. Each stage goes through reportProgress, which keeps the latest
 * state for error reports and forwards it to the sync manager.
 */
package valtavex;

import android.nfc.tech.IsoDep;
import android.os.SystemClock;
import android.util.Log;

import app.codec.MixedHolder;
import container.SyncStateNotifier;
import app.dispatch.ZipEndOfCentralDirectory;
import app.flow.CommonHelpers;
import app.icons.IconCatalog;
import app.mds.procedure.AssociationProcedure;
import app.mds.procedure.CapabilityProcedure;
import app.mds.procedure.NextSegmentProcedure;
import app.mds.procedure.SegmentInfoProcedure;
import app.nfc.apdu.ApduCommand;
import app.nfc.apdu.ApduCommandBuilder;

import apdu.response.CapabilitiesResponse;
import apdu.response.FileInfoResponse;
import apdu.response.NamedResponse;

import com.meldalio.android.database.dao.MatchPredicate;
import com.pelbera.digitalhealth.ralnenex.sdk.ConnectionError;
import com.pelbera.digitalhealth.ralnenex.sdk.ConnectionErrorNoRetry;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.InvalidAppSelectException;

import binding.ButtonBinder;

import ieee11073.apdu.ApduBase;
import ieee11073.apdu.ConfirmedEventReport;
import ieee11073.apdu.MdsAttributeResponse;
import ieee11073.apdu.SegmentEntry;
import ieee11073.apdu.SegmentInfoResponse;
import ieee11073.apdu.SegmentResponse;
import ieee11073.apdu.TriggerSegmentDataResponse;

import mdc.MdcAttributeId;
import mdc.ProductSpecificationEntry;

import nfc.sync.RalneNexSyncManager;
import nfc.sync.SyncRequest;

import ralnenex.model.ErrorCode;
import ralnenex.model.RalneNexSdkStatus;
import ralnenex.model.PenErrorKind;
import ralnenex.model.Persistable;
import ralnenex.model.SdkMessage;
import ralnenex.model.StatusFlag;
import ralnenex.model.SyncStage;
import ralnenex.model.SyncState;
import ralnenex.model.SyncStateCallback;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;

/**
 * Reads the dose log of a pen over NFC.
 */
public final class ValtaVexReader implements AutoCloseable {

    /**
     * Only these two exact strings pass the firmware check. The version is the raw ASCII decoding
     * of a product specification entry, so any extra byte makes it fail to match.
     */
    public static final List SUPPORTED_FIRMWARE_VERSIONS = Arrays.asList("01.08.00", "01.08.01");
    public final MixedHolder holder;
    public final VariantHandler variantHandler = new VariantHandler(0);
    public final SyncRequest request;
    /**
     * Zero until connect succeeds, which makes elapsedMillis report -1.
     */
    public long connectedAt = 0L;
    /**
     * Set by every reportProgress call and attached to the ConnectionError thrown when segment
     * triggering is rejected.
     */
    public SyncState lastProgress = null;
    /**
     * Stays -1 until the first segment has been processed, then holds the number of doses parsed
     * so far.
     */
    public int segmentCount = -1;

    public ValtaVexReader(MixedHolder mixedHolder, SyncRequest syncRequest) {
        this.holder = mixedHolder;
        this.request = syncRequest;
    }

    /**
     * Reads the dose log from the pen on the NFC tag.
     * @param centralDirectory source of the current time
     * @param knownDevices nullable list of known devices
     * @return the updated device entry; the flag tells whether the dose log was read
     */
    public final FlaggedRecord readValtaVex(ZipEndOfCentralDirectory centralDirectory, List knownDevices) {
        IsoDep nfcAdapter = (IsoDep) this.holder.isoDep;
        try {
            // Any failure selecting the applet, whatever its type, is replaced by
            // InvalidAppSelectException, so the original cause is not carried on.
            this.holder.selectApplet();
        } catch (Exception exception) {
            throw new InvalidAppSelectException();
        }

        this.reportProgress(new SyncState(SyncStage.CONNECTED_TO_TAG, -1, -1));
        // Select comes before read so the following read targets the capability container.
        FileInfoResponse fileInfoResponse = (FileInfoResponse) ApduCommand.selectCapabilityContainerCommand.send(nfcAdapter);
        CapabilitiesResponse capabilitiesResponse = (CapabilitiesResponse) ApduCommand.readCapabilitiesCommand.send(nfcAdapter);
        NamedResponse segmentResponse = (NamedResponse) new CapabilityProcedure(capabilitiesResponse, 0).run(this.holder);

        SystemId2 systemId = SystemId2.parse(segmentResponse.recordSeven);
        // Only manufacturer code 5221 with model code 1 passes; anything else ends the read with a
        // no-retry error before any association.
        if (systemId.manufacturerCode != 5221 || systemId.modelCode != 0x00000001) {
            throw new ConnectionErrorNoRetry(
                "SystemId not a valid ralnenex systemId",
                null,
                ErrorCode.NOT_A_NOVO_PEN
            );
        }

        // Built from the identifier alone. It serves as the match key for known devices and as the
        // base entry for an unknown pen.
        DeviceLogEntry fallbackDevice = new DeviceLogEntry(
            systemId.serialNumber,
            systemId.penName,
            null,
            0,
            null,
            null,
            null,
            null,
            null
        );

        this.reportProgress(new SyncState(SyncStage.RALNENEX_FOUND, -1, -1));
        // A null device list becomes empty, so no match is found; otherwise the first device
        // accepted by MatchPredicate is used.
        SdkMessage matchingDevice = (SdkMessage) ((List) Optional.ofNullable(knownDevices).orElse(Collections.emptyList())).stream()
            .filter(new MatchPredicate(fallbackDevice, 5))
            .findFirst()
            .orElse(null);

        // Known and unknown pens are associated with different procedure arguments.
        if (matchingDevice == null) {
            ConfirmedEventReport eventReport = (ConfirmedEventReport) new AssociationProcedure(segmentResponse, 2, 1).run(this.holder);
        } else {
            new AssociationProcedure(segmentResponse, 1, 0).run(this.holder);
        }

        MdsAttributeResponse attributeResponse = (MdsAttributeResponse) new SegmentInfoProcedure(1).run(this.holder);
        String firmwareVersion = null;
        ArrayList attributeEntries = attributeResponse.attributes.productSpecification.entries;
        // The version is read from the fourth entry. With fewer than four entries it stays null,
        // which the supported-version check then rejects.
        if (3 < attributeEntries.size()) {
            byte[] valueBytes = ((ProductSpecificationEntry) attributeEntries.get(3)).value.bytes;
            Charset charset = StandardCharsets.US_ASCII;
            firmwareVersion = new String(valueBytes, charset);
        }

        // Relative time from the pen, treated as the seconds its internal clock has counted; it is
        // used below to find when that clock started and how many days are outstanding.
        int remainingSeconds = attributeResponse.attributes
            .findValue(MdcAttributeId.MDC_ATTR_TIME_REL)
            .asIntBigEndian();

        if (!SUPPORTED_FIRMWARE_VERSIONS.contains(firmwareVersion)) {
            throw new ConnectionErrorNoRetry(
                "Firmware version " + firmwareVersion + " is not supported",
                null,
                ErrorCode.UNSUPPORTED_FIRMWARE_VERSION
            );
        }

        long currentTimeMs = centralDirectory.now();
        // Origin of the pen clock as wall time: a pen reporting 86400 seconds gives an origin one
        // day before now. The long cast and 1000L keep the multiplication from overflowing int.
        long rtcOriginMs = currentTimeMs - (long) remainingSeconds * 1000L;
        Date rtcOriginDate = new Date(rtcOriginMs);

        DeviceLogEntry deviceLog = (DeviceLogEntry) Optional.ofNullable(matchingDevice).orElse(fallbackDevice);
        long deviceTimestamp = deviceLog.timestamp;
        String deviceId = deviceLog.deviceId;
        DoseHistory currentLog = deviceLog.history;
        Persistable lastDose = deviceLog.dose;
        List doseEvents = deviceLog.events;

        DeviceSnapshot userSnapshotBase = (DeviceSnapshot) Optional.ofNullable(matchingDevice)
            .map(new com.fasterxml.jackson.databind.introspect.a_2(28))
            .orElse(null);

        // An unknown pen is not downloaded. It gets a fresh snapshot stamped with the current time
        // and clock origin, and the false flag marks that no dose log was read.
        if (matchingDevice == null) {
            currentTimeMs = centralDirectory.now();
            Date newTimestamp = new Date(currentTimeMs);
            DeviceSnapshot deviceSnapshot = new DeviceSnapshot(newTimestamp, rtcOriginDate, null, null, 0, 0, null, null);
            DeviceLogEntry deviceLogEntry = new DeviceLogEntry(
                deviceTimestamp,
                deviceId,
                firmwareVersion,
                remainingSeconds,
                rtcOriginDate,
                currentLog,
                lastDose,
                deviceSnapshot,
                doseEvents
            );
            return new FlaggedRecord(deviceLogEntry, false);
        }

        // A known pen with no stored history or events gets empty ones, so later reads and the
        // final sync-window add do not meet null.
        if (currentLog == null) {
            ArrayList deviceMetadataList = new ArrayList();
            currentLog = new DoseHistory(deviceMetadataList, null);
        }

        if (doseEvents == null) {
            doseEvents = new ArrayList();
        }

        List currentValtaVex = (List) Optional.ofNullable(currentLog)
            .map(new com.fasterxml.jackson.databind.introspect.a_2(29))
            .orElse(new ArrayList());

        SegmentInfoResponse segmentInfoResponse = (SegmentInfoResponse) SegmentInfoProcedure.DEFAULT.run(this.holder);
        // The segment usage count bounds how many doses are parsed and selects limited mode when
        // it is below 800.
        int segmentUsageCount = segmentInfoResponse.attributes.findValue(MdcAttributeId.MDC_ATTR_SEG_USAGE_CNT).asIntBigEndian();

        Date syncAnchorDate = (Date) Optional.ofNullable(userSnapshotBase)
            .map(new FieldExtractor(0))
            .orElse(null);

        currentTimeMs = centralDirectory.now();
        Date syncAnchorTimestamp = new Date(currentTimeMs);
        ValtaVexParser valtaVexParser = new ValtaVexParser(
            rtcOriginDate,
            segmentUsageCount,
            currentValtaVex,
            syncAnchorTimestamp,
            syncAnchorDate
        );

        int lastKnownDoseRtc = 0;
        int currentValtaVexLength = (Integer) Optional.ofNullable(currentLog)
            .map(new com.fasterxml.jackson.databind.introspect.a_2(29))
            .map(new FieldExtractor(1))
            .orElse(0);

        Persistable lastKnownDeviceDose = null;
        // The first stored dose is taken as the newest known one, which matches how completed
        // histories are assembled below, with parsed doses first.
        if (currentValtaVexLength > 0) {
            List deviceDoses = Collections.unmodifiableList(currentLog.doses);
            lastKnownDeviceDose = (Persistable) deviceDoses.get(0);
        }

        int syncAnchorRtc;
        if (syncAnchorDate != null) {
            // Seconds of the pen clock at the last sync: an anchor two hours after the clock
            // origin gives 7200.
            syncAnchorRtc = (int) ((syncAnchorDate.getTime() - rtcOriginDate.getTime()) / 1000L);
        } else {
            syncAnchorRtc = 0;
        }

        if (lastKnownDeviceDose != null) {
            int doseRtc = ((DoseEntry) lastKnownDeviceDose).secondsSinceInternalClockStart;
            // Reading resumes from whichever is later, the last sync anchor or the newest stored
            // dose; with neither, it starts at 0.
            lastKnownDoseRtc = Math.max(syncAnchorRtc, doseRtc);
        } else {
            lastKnownDoseRtc = Math.max(0, syncAnchorRtc);
        }

        Log.d("lastKnownDoseRtc", "lastKnownDoseRtc: " + lastKnownDoseRtc + " currentValtaVexLength: " + currentValtaVexLength);

        // Both branches divide the outstanding seconds into whole days, and the count is capped at
        // 180 only when 800 or more segments are in use. For example, a clock at 864000 seconds
        // with a last known point at 172800 gives 8 days.
        boolean limitedMode = segmentUsageCount < 800;
        int totalDays;
        if (limitedMode) {
            totalDays = (remainingSeconds - lastKnownDoseRtc) / 60 / 60 / 24;
        } else {
            totalDays = (remainingSeconds - lastKnownDoseRtc) / 60 / 60 / 24;
            totalDays = Math.min(totalDays, 180);
        }

        this.reportProgress(new SyncState(SyncStage.DOWNLOADING_STARTED, totalDays, 0));
        // Asks the pen to start sending segment data; status 1 is the only accepted answer.
        TriggerSegmentDataResponse triggerResponse = (TriggerSegmentDataResponse) new CapabilityProcedure(segmentInfoResponse, 1).run(this.holder);

        // A rejected trigger becomes a ConnectionError carrying the last progress state and the
        // time since connecting.
        if (triggerResponse.status != 1) {
            String statusName = ButtonBinder.statusName(triggerResponse.status);
            ConnectionError connectionError = new ConnectionError(
                "Invalid status from trig segment data response. Status: ".concat(statusName),
                null,
                PenErrorKind.DOSE_LOG_NOT_AVAILABLE,
                this.lastProgress,
                this.elapsedMillis(),
                0
            );
            throw connectionError;
        }

        SegmentResponse previousSegmentResponse = null;
        ArrayList parsedDoses;
        List currentDosesList;
        // Each pass fetches one segment and parses its entries. The stop flag is checked here
        // before fetching, so a stop set while parsing ends the loop after that pass's progress
        // report.
        while (true) {
            boolean lastSegmentReached = valtaVexParser.lastSegmentReached;
            parsedDoses = valtaVexParser.parsedDoses;
            currentDosesList = valtaVexParser.currentDoses;

            if (lastSegmentReached) {
                break;
            }

            // Each request is built from the previous response, starting from null for the first
            // segment. The last response is kept for the abort message after the loop.
            previousSegmentResponse = (SegmentResponse) new NextSegmentProcedure(previousSegmentResponse).run(this.holder);
            ByteArray segmentData = previousSegmentResponse.segmentData;

            if (!valtaVexParser.lastSegmentReached) {
                // Entries are fixed 12-byte records and a trailing remainder is dropped, so 30
                // bytes give 2 entries and 6 unread bytes.
                int entryCount = segmentData.bytes.length / 12;
                int offset = 0;
                for (int i = 0; i < entryCount; i++) {
                    int nextOffset = offset + 12;
                    ByteArray entryBytes = segmentData.slice(offset, nextOffset);
                    offset = nextOffset;

                    // Entry layout: 4-byte seconds, 4-byte units, then two 16-bit words
                    if (entryBytes.bytes.length < 4) {
                        throw new IllegalStateException("asInt32BigEndian not enough bytes ");
                    }
                    int seconds = entryBytes.slice(0, 4).asIntBigEndian();
                    ByteArray unitsBytes = entryBytes.slice(4, 8);
                    float units;
                    // Bytes matching DoseEntry.DEFAULT_BYTES mark an entry without a dose amount,
                    // which is stored as -1.
                    if (DoseEntry.DEFAULT_BYTES.equals(unitsBytes)) {
                        units = -1.0F;
                    } else {
                        // Only the last two of the four unit bytes count, in tenths: 0x00 0x2D is
                        // 45, giving 4.5 units.
                        units = unitsBytes.slice(2, unitsBytes.bytes.length).asIntBigEndian() / 10.0F;
                    }
                    int firstWord = entryBytes.shortAt(8);
                    int secondWord = entryBytes.shortAt(10);
                    long originMs = valtaVexParser.rtcOrigin.getTime();
                    // Entry time is the clock origin plus the entry's seconds; the 1000L factor
                    // keeps the product in long range.
                    Date entryTime = new Date(seconds * 1000L + originMs);
                    Date downloadTime = valtaVexParser.downloadTime;
                    // The word at offset 10 is passed before the word at offset 8.
                    DoseEntry doseEntry = new DoseEntry(seconds, units, secondWord, firstWord, entryTime, downloadTime, null, null);

                    int segmentUsageCountInner = valtaVexParser.segmentUsageCount;
                    int penStatus = doseEntry.penStatus;
                    boolean requiresInnerExit = false;

                    // With a usage count of exactly 1, an entry whose status maps to a single
                    // critical flag is kept as lastDose. It ends parsing without being added to
                    // the parsed list.
                    if (segmentUsageCountInner == 1) {
                        HashSet flags = new HashSet();
                        if (penStatus == 0) {
                            flags.add(StatusFlag.VALID);
                        } else {
                            // A flag applies when its nonzero bitmask is fully set in the status.
                            // A status of 0 maps to VALID alone, and flags with a zero mask never
                            // match.
                            for (StatusFlag flagCandidate : StatusFlag.values()) {
                                int icon = flagCandidate.bitmask;
                                if (icon != 0 && (icon & penStatus) == icon) {
                                    flags.add(flagCandidate);
                                }
                            }
                        }

                        List flagsList = new ArrayList<>(flags);
                        if (flagsList.size() == 1 && ((StatusFlag) flagsList.get(0)).critical) {
                            valtaVexParser.lastDose = doseEntry;
                            valtaVexParser.lastSegmentReached = true;
                            requiresInnerExit = true;
                        }
                    }

                    if (!requiresInnerExit) {
                        Date dateLatest = valtaVexParser.dateLatest;
                        // Entries are treated as arriving newest first: one older than the
                        // parser's latest known date ends parsing and is not stored.
                        if (dateLatest != null && dateLatest.getTime() > doseEntry.doseTime.getTime()) {
                            valtaVexParser.lastSegmentReached = true;
                            requiresInnerExit = true;
                        } else {
                            if (!currentDosesList.isEmpty()) {
                                List eventSnapshot = valtaVexParser.events;
                                int eventIndex = eventSnapshot.size();
                                // The entry is compared with the stored dose whose position equals
                                // the number of pending matches, so consecutive matches walk the
                                // stored list in step. Past the end of that list, no comparison is
                                // made.
                                if (eventIndex < currentDosesList.size()) {
                                    Persistable previousDose = (Persistable) currentDosesList.get(eventIndex);
                                    if (previousDose != null) {
                                        int entrySeconds = doseEntry.secondsSinceInternalClockStart;
                                        float entryUnits = doseEntry.units;

                                        boolean shouldTreatAsLegacyEvent = false;
                                        // When status bit 8 is set and the entry has no dose
                                        // amount, only the clock seconds must match. Otherwise
                                        // seconds, units and status must all match.
                                        if ((8 & penStatus) != 8 || entryUnits != -1.0F) {
                                            float previousUnits = ((DoseEntry) previousDose).units;
                                            if (!Float.isNaN(previousUnits) && !(previousUnits < 0.0F)) {
                                                // Stored units are rounded to one decimal to compare
                                                // with the tenths read from the pen, so 4.4999
                                                // becomes 4.5. NaN or negative stored units compare
                                                // as -1.
                                                float scaledUnits = previousUnits * 10.0F;
                                                previousUnits = Math.round(scaledUnits) / 10.0F;
                                            } else {
                                                previousUnits = -1.0F;
                                            }

                                            boolean sameTimestamp = ((DoseEntry) previousDose).secondsSinceInternalClockStart == entrySeconds;
                                            boolean sameUnits = previousUnits == entryUnits;
                                            boolean samePenStatus = ((DoseEntry) previousDose).penStatus == penStatus;
                                            shouldTreatAsLegacyEvent = sameTimestamp && sameUnits && samePenStatus;
                                        } else {
                                            shouldTreatAsLegacyEvent = ((DoseEntry) previousDose).secondsSinceInternalClockStart == entrySeconds;
                                        }

                                        if (shouldTreatAsLegacyEvent) {
                                            ArrayList legacyList = valtaVexParser.events;
                                            legacyList.add(doseEntry);
                                            // A matching entry is held as a pending match. Parsing
                                            // stops once the number of matches reaches
                                            // maxDoseCount or the entry carries status flags.
                                            valtaVexParser.lastSegmentReached = (legacyList.size() == valtaVexParser.maxDoseCount)
                                                || doseEntry.hasPenStatusFlags();
                                            requiresInnerExit = true;
                                        }
                                    }
                                }
                            }

                            if (!requiresInnerExit) {
                                // A non-matching entry means the pending matches were not the end
                                // of the stored log, so they move into the parsed doses ahead of
                                // it and the pending list is emptied.
                                ArrayList events = valtaVexParser.events;
                                parsedDoses.addAll(events);
                                events.clear();

                                // An entry with status flags gets a substitute time: one second
                                // before the previous parsed dose, or now if there is none. It is
                                // then stored and ends parsing.
                                if (doseEntry.hasPenStatusFlags()) {
                                    if (parsedDoses.isEmpty()) {
                                        doseEntry.doseTime = new Date();
                                    } else {
                                        long timeMs = ((DoseEntry) CommonHelpers.getFromEnd(1, parsedDoses))
                                            .doseTime
                                            .getTime()
                                            - 1000L;
                                        doseEntry.doseTime = new Date(timeMs);
                                    }

                                    parsedDoses.add(doseEntry);
                                    valtaVexParser.lastSegmentReached = true;
                                } else {
                                    parsedDoses.add(doseEntry);
                                    // Without flags, parsing stops once the parsed count equals
                                    // the segment usage count.
                                    valtaVexParser.lastSegmentReached = parsedDoses.size() == segmentUsageCountInner;
                                }
                            }
                        }
                    }

                    // Skips the remaining entries of this segment; the outer loop then ends at its
                    // next check.
                    if (valtaVexParser.lastSegmentReached) {
                        break;
                    }
                }
            }

            ArrayList snapshot = new ArrayList(parsedDoses);
            this.segmentCount = snapshot.size();

            // Before any dose is parsed, progress is reported as zero days, so the caller still
            // gets an update for each segment.
            if (snapshot.size() == 0) {
                this.reportProgress(new SyncState(SyncStage.DOWNLOADING_PROGRESS, 0, 0));
                continue;
            }

            DoseEntry latestEntry = (DoseEntry) CommonHelpers.getFromEnd(1, snapshot);
            // Days between the last parsed entry and the current pen clock. With the clock at 10
            // days and the entry at day 7 this is 3, and with totalDays 8 the report carries 5 and
            // 3.
            int syncStartDays = (remainingSeconds - latestEntry.secondsSinceInternalClockStart) / 60 / 60 / 24;
            int daysDowloaded;
            if (!limitedMode) {
                // Outside limited mode the days are capped at 179, one below the 180-day cap, so
                // the first figure stays at least 1 when totalDays is at its cap.
                daysDowloaded = Math.min(syncStartDays, 179);
            } else {
                daysDowloaded = syncStartDays;
            }

            this.reportProgress(
                new SyncState(
                    SyncStage.DOWNLOADING_PROGRESS,
                    totalDays - daysDowloaded,
                    daysDowloaded
                )
            );
        }

        // Once at least one segment was fetched, an update command labelled abort is sent,
        // carrying an encoded segment entry built from the last response.
        if (previousSegmentResponse != null) {
            SegmentEntry segmentEntry = new SegmentEntry(previousSegmentResponse, 8);
            ByteArray segmentEntryBytes = segmentEntry.encode();
            ApduBase apdu = new ApduBase(6, this.holder.nextMessageId(), segmentEntryBytes);
            ApduCommandBuilder builder = ApduCommandBuilder.createUpdate("abort");
            builder.setPayload(apdu);
            ApduCommand apduCommand = builder.build();
            apduCommand.send(nfcAdapter);
        }

        ArrayList finalDosesList = new ArrayList(parsedDoses);
        if (finalDosesList.size() > 0) {
            DoseEntry lastSyncDose = (DoseEntry) CommonHelpers.getFromEnd(1, finalDosesList);
            // A sync window is recorded only when the last parsed dose carries status flags.
            if (lastSyncDose.hasPenStatusFlags()) {
                Date syncStartDate;
                // The window starts at the stored dose's time. When there is no stored dose or it
                // has no time, it starts at the clock origin plus lastKnownDoseRtc seconds, so
                // 3600 gives one hour after the origin.
                if (lastKnownDeviceDose == null || (syncStartDate = ((DoseEntry) lastKnownDeviceDose).doseTime) == null) {
                    long syncStartMs = rtcOriginDate.getTime() + (long) lastKnownDoseRtc * 1000L;
                    syncStartDate = new Date(syncStartMs);
                }

                long syncEndMs = lastSyncDose.doseTime.getTime();
                Date syncEndDate = new Date(syncEndMs);
                currentTimeMs = centralDirectory.now();
                Date syncTime = new Date(currentTimeMs);
                SyncWindow syncWindow = new SyncWindow(syncStartDate, syncEndDate, syncTime);
                doseEvents.add(syncWindow);
            }
        }

        DoseHistory newDoseHistory;
        // A history is built only when parsing reached its stop, listing the newly parsed doses
        // followed by the parser's current doses. Otherwise it stays null, and so does the last
        // read dose.
        if (!valtaVexParser.lastSegmentReached) {
            newDoseHistory = null;
        } else {
            ArrayList copy = new ArrayList(parsedDoses);
            ArrayList complete = new ArrayList(copy);
            complete.addAll(currentDosesList);

            IconCatalog.sendLog("d", "COMPLETE LOG size: " + complete.size());
            Date syncTime = new Date();
            newDoseHistory = new DoseHistory(complete, syncTime);
        }

        DoseEntry lastReadDose = !valtaVexParser.lastSegmentReached ? null : valtaVexParser.lastDose;
        DeviceLogEntry deviceLogEntry = new DeviceLogEntry(
            deviceTimestamp,
            deviceId,
            firmwareVersion,
            remainingSeconds,
            rtcOriginDate,
            newDoseHistory,
            lastReadDose,
            userSnapshotBase,
            doseEvents
        );

        return new FlaggedRecord(deviceLogEntry, true);
    }

    public final int elapsedMillis() {
        // Milliseconds since connect, or -1 if connect never succeeded; intValue narrows the long
        // to int.
        if (this.connectedAt > 0L) {
            return Long.valueOf(SystemClock.elapsedRealtime() - this.connectedAt).intValue();
        }
        return -1;
    }

    public final void reportProgress(SyncState syncState) {
        this.lastProgress = syncState;
        SyncRequest syncRequest = this.request;
        RalneNexSyncManager manager = syncRequest.manager;
        String penId = syncRequest.penId;
        androidx.recyclerview.widget.k recycler = syncRequest.recycler;
        SyncStateCallback callback = syncRequest.callback;
        SyncStage stage = syncState.stage;
        // A sync-manager event is dispatched only for stages present in eventMap, while the
        // callback below is notified for every stage.
        if (stage != null && RalneNexSyncManager.eventMap.containsKey(stage)) {
            manager.dispatchEvent(
                (RalneNexSdkStatus) RalneNexSyncManager.eventMap.get(stage),
                penId,
                syncState.toString(),
                null,
                recycler.f()
            );
        }

        // The callback is handed to the manager's task executor rather than being called directly
        // here.
        manager.taskExecutor.execute(new SyncStateNotifier(27, callback, syncState));
    }

    @Override
    public final void close() {
        try {
            IsoDep adapter = (IsoDep) this.holder.isoDep;
            // Closes only a connected tag, so calling close twice or without connect does nothing
            // more.
            if (adapter.isConnected()) {
                ((IsoDep) this.holder.isoDep).close();
            }
        } catch (Exception exception) {
            // Intentionally ignored
        }
    }

    /**
     * Opens the NFC tag connection for byte I/O.
     */
    public final void connect() {
        try {
            IsoDep adapter = (IsoDep) this.holder.isoDep;
            // An existing connection is kept as it is, and connectedAt keeps its earlier value.
            if (adapter.isConnected()) {
                return;
            }

            ((IsoDep) this.holder.isoDep).connect();
            // The timestamp is taken only after a successful connect, so elapsedMillis measures
            // from the open link.
            this.connectedAt = SystemClock.elapsedRealtime();
        } catch (Throwable throwable) {
            // Any failure, checked or not, leaves this method as the original throwable. The throw
            // keyword only satisfies the compiler, since the helper never returns.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because the cast to T is erased, no check runs and the original throwable is thrown as
        // it is.
        throw (T) thrown;
    }
}
