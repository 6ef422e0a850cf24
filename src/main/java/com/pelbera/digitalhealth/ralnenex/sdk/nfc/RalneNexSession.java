/*
 * Runs one NFC exchange with a pen over a PHDSession. associate selects the application, reads
 * capabilities, decodes and checks the system id and firmware revision, and then does one of two
 * things: it returns a fresh pen record, or, when the serial number matches a pen in the given
 * list, it goes straight on to getValtaVex. getValtaVex reads segment info, builds a parser
 * through the provider and estimates the days to transfer. It then pulls segments until the parser
 * reports completion, reporting progress after each one, and records an invalidated period when
 * the last new entry is an error. connect must open the link before getCurrentConnectionDuration
 * returns a non-negative value, and close shuts the IsoDep.
 */
package com.pelbera.digitalhealth.ralnenex.sdk.nfc;

import android.nfc.tech.IsoDep;
import android.os.SystemClock;
import android.util.Log;

import com.pelbera.digitalhealth.ralnenex.sdk.ConnectionError;
import com.pelbera.digitalhealth.ralnenex.sdk.ConnectionErrorNoRetry;
import com.pelbera.digitalhealth.ralnenex.sdk.Dose;
import com.pelbera.digitalhealth.ralnenex.sdk.ValtaVex;
import com.pelbera.digitalhealth.ralnenex.sdk.InvalidatedLogsPeriod;
import com.pelbera.digitalhealth.ralnenex.sdk.RalneNex;
import com.pelbera.digitalhealth.ralnenex.sdk.RalneNexExtensions;
import com.pelbera.digitalhealth.ralnenex.sdk.SynchronizationState;
import com.pelbera.digitalhealth.ralnenex.sdk.TimeNowProvider;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.file.MDSAttributeResponse;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.file.SegmentInfoResponse;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.file.SegmentResponse;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.file.TriggerSegmentDataResponse;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.request.PHDSession;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.response.AgentAssociationRequest;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.response.CapabilitiesResponse;

import ralnenex.model.ErrorCode;
import ralnenex.model.PenErrorKind;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

/**
 * One NFC session with a pen: associate() identifies and associates it, then getValtaVex()
 * downloads new doses. Every state change reaches the callback synchronously, inside these
 * methods.
 */
public class RalneNexSession implements AutoCloseable {

    /**
     * Passed to appSelect first thing in associate; any failure there is rethrown as
     * InvalidAppSelectException and the original cause is dropped.
     */
    static final String APP_ID = "d2 76 00 00 85 01 01";

    private static final String TAG = "RalneNexSession";
    /**
     * Only applies when the pen reports 800 or more used segments: the expected day count is
     * capped at this value, and remaining days during progress are capped one below it.
     */
    private static final int MAX_DAYS_NOT_TRANSFERRED = 180;

    /**
     * Compared by exact string match with the MDS software revision; any other revision ends
     * associate with ConnectionErrorNoRetry after the association reply has already been sent.
     */
    private static final List<String> SUPPORTED_FIRMWARE_VERSIONS = Arrays.asList("01.08.00", "01.08.01");

    final PHDSession phdSession;
    private final SessionTimer sessionTimer;
    private final ValtaVexParserProvider valtaVexParserProvider;
    private final RalneNexSessionCallback callback;

    /**
     * Set only by connect when it actually opens the link; while it stays 0,
     * getCurrentConnectionDuration returns -1.
     */
    private long connectionTime = 0;
    private SynchronizationState synchronizationState = null;
    /**
     * Stays -1 until the first segment is parsed, then holds the count of new dose entries parsed
     * so far, refreshed on every download loop pass.
     */
    private int numberDosesTransferred = -1;

    public SynchronizationState getSynchronizationState(){
        return synchronizationState;
    }

    public int getNumberDosesTransferred(){ return numberDosesTransferred; }


    /**
     * The field is assigned before the callback runs, so a callback that calls
     * getSynchronizationState already sees the new state.
     */
    private void setNewSynchronizationState(SynchronizationState synchronizationState){
        this.synchronizationState = synchronizationState;
        callback.onNewSynchronizationState(synchronizationState);
    }



    /**
     * Keep in mind that calls to the callback are synchronous. That is,
     * they get called from within some of the main methods of this class.
     */
    RalneNexSession(PHDSession phdSession, RalneNexSessionCallback callback) {
        // Wires in elapsedRealtime, a monotonic clock that keeps counting through deep sleep, as
        // the timer; the provider passes its five arguments to the ValtaVexParser constructor in
        // the same order.
        this(phdSession, SystemClock::elapsedRealtime,
                (Date lastInternalClockStart,
                 int segmentUsageCount,
                 List<Dose> currentValtaVex,
                 Date currentUtc,
                 Date valtaVexStartDate) ->
                        new ValtaVexParser(
                                lastInternalClockStart,
                                segmentUsageCount,
                                currentValtaVex,
                                currentUtc,
                                valtaVexStartDate
                        ), callback
        );
    }

    /**
     * Stores the timer, parser provider and callback exactly as given, with no null checks; every
     * state change later goes to this callback.
     */
    RalneNexSession(
            PHDSession phdSession,
            SessionTimer sessionTimer,
            ValtaVexParserProvider valtaVexParserProvider,
            RalneNexSessionCallback callback
    ) {
        this.phdSession = phdSession;
        this.sessionTimer = sessionTimer;
        this.valtaVexParserProvider = valtaVexParserProvider;
        this.callback = callback;
    }

    /**
     * Returns an AssociateResult whose flag is true only when the download path ran; a null
     * associatedPens is treated as empty, and with several pens sharing a serial number the first
     * one wins.
     */
    public AssociateResult associate(TimeNowProvider timeNowProvider, List<RalneNex> associatedPens) throws Exception {
        try {
            phdSession.appSelect(APP_ID);
        } catch (Exception ex) {
            throw new InvalidAppSelectException();
        }

        setNewSynchronizationState(new SynchronizationState(SynchronizationState.State.CONNECTED_TO_TAG));

        // Capabilities must be read before the association request because the request is built
        // from that response; the system id then comes from the request.
        phdSession.selectCapabilityContainer();
        CapabilitiesResponse wholeCapabilityResponse = phdSession.readCapabilities();
        AgentAssociationRequest phdAssociationRequest = phdSession.agentAssociationRequest(wholeCapabilityResponse);
        SystemId systemID = SystemId.fromByteArray(phdAssociationRequest.getSystemIdBytes());

        // Rejection happens before RALNENEX_FOUND, so the callback has seen only CONNECTED_TO_TAG
        // at that point.
        if (!systemID.isRalneNexSystemId()) {
            throw new ConnectionErrorNoRetry("SystemId not a valid ralnenex systemId", null, ErrorCode.NOT_A_NOVO_PEN);
        }
        RalneNex parsedRalneNex = new RalneNexImplBuilder(systemID).build();

        setNewSynchronizationState(new SynchronizationState(SynchronizationState.State.RALNENEX_FOUND));

        RalneNex matchedRalneNex = (Optional.ofNullable(associatedPens).orElse(Collections.emptyList())).stream()
                .filter(knownPen -> Objects.equals(knownPen.getSerialNumber(), parsedRalneNex.getSerialNumber()))
                .findFirst()
                .orElse(null);

        // Unknown pens get confirmedEventReport and known pens get configAccepted; both happen
        // before the MDS attributes are read.
        if (matchedRalneNex == null) {
            phdSession.confirmedEventReport(phdAssociationRequest);
        } else {
            phdSession.configAccepted(phdAssociationRequest);
        }

        MDSAttributeResponse mdsAttributeResponse = phdSession.getMDSAttributes();
        String softwareRevision = mdsAttributeResponse.getAttributes().getProductSpecification().getSoftwareRevision();
        int relativeTime = mdsAttributeResponse.getRtc();
        if (!SUPPORTED_FIRMWARE_VERSIONS.contains(softwareRevision)) {
            throw new ConnectionErrorNoRetry(String.format("Firmware version %s is not supported", softwareRevision), null, ErrorCode.UNSUPPORTED_FIRMWARE_VERSION);
        }
        // The pen clock counts seconds since it started, so its start time is now minus that
        // count; for example, now = 1,000,000,000 ms and rtc = 3600 give 996,400,000 ms. The 1000L
        // keeps the multiplication out of int overflow.
        Date lastInternalClockStart = new Date(timeNowProvider.getCurrentUtcMillis() - relativeTime * 1000L);
        // Seeding the builder from the stored pen keeps its earlier data, such as the dose log,
        // for the download; only extensions are copied from the match, or left null for a new pen.
        RalneNexImplBuilder ralneNexBuilder = new RalneNexImplBuilder(Optional.ofNullable(matchedRalneNex).orElse(parsedRalneNex));
        ralneNexBuilder
                .setRelativeTime(relativeTime)
                .setSoftwareRevision(softwareRevision)
                .setLastInternalClockStart(lastInternalClockStart)
                .setExtensions(
                        Optional.ofNullable(matchedRalneNex)
                                .map(RalneNex::getExtensions)
                                .orElse(null)
                );

        // A new pen gets extensions stamped with the current time and clock start, the other six
        // fields null, and no dose download; a known pen is downloaded before returning.
        if (matchedRalneNex == null) {
            RalneNexExtensions ralneNexExtensions = new RalneNexExtensionsImpl(new Date(timeNowProvider.getCurrentUtcMillis()), lastInternalClockStart, null, null, null, null, null, null);
            ralneNexBuilder.setExtensions(ralneNexExtensions);
            return new AssociateResult(ralneNexBuilder.build(), false);
        }
        return new AssociateResult(getValtaVex(ralneNexBuilder.build(), timeNowProvider), true);
    }

    /**
     *
     * @param startRtc Earlier time RTC (fewer seconds since RTC start)
     * @param endRtc Later time RTC (more seconds since RTC start)
     * @return whole days between the two RTC values
     */
    int diffInDays(int startRtc, int endRtc){
        // Integer division truncates: 200,000 s gives 2 days, since 86,400 s make a day. A
        // negative difference gives 0 or less.
        return (endRtc - startRtc) / 60 / 60 / 24;
    }

    /**
     * Milliseconds since connect opened the link, narrowed to int; -1 if connect never opened it
     * in this session.
     */
    public int getCurrentConnectionDuration(){
        if (connectionTime > 0){
            return Long.valueOf(sessionTimer.getElapsedRealtime()-connectionTime).intValue();
        } else {
            return -1;
        }
    }

    /**
     * Needs getLastInternalClockStart to be non-null whenever a start date exists or the
     * invalid-period branch runs, because both dereference it. Returns a copy of the pen with the
     * parser's log, the invalid periods and the error dose.
     */
    RalneNex getValtaVex(RalneNex currentRalneNex, TimeNowProvider timeNowProvider) throws Exception {
        // A pen with no log passes an empty list to the parser as its previous doses.
        List<Dose> currentValtaVex = Optional.ofNullable(currentRalneNex.getValtaVex())
                .map(ValtaVex::getDoses)
                .orElse(new ArrayList<>());

        // Read before the parser is built, because its usage count feeds the parser and the same
        // response is later passed to the trigger request.
        SegmentInfoResponse segmentInfoResponse = phdSession.getSegmentInfoResponse();

        int segmentUsageCount = segmentInfoResponse.getSegmentUsageCount();

        Date valtaVexStartTime = Optional.ofNullable(currentRalneNex.getExtensions()).map(RalneNexExtensions::getValtaVexStartDate).orElse(null);

        ValtaVexParser valtaVexParser = valtaVexParserProvider.getValtaVexParser(
                currentRalneNex.getLastInternalClockStart(),
                segmentUsageCount,
                currentValtaVex,
                new Date(timeNowProvider.getCurrentUtcMillis()),
                valtaVexStartTime
        );

        // Determine if we transferred full log
        int penRelativeTime = currentRalneNex.getRelativeTime();
        int currentValtaVexLength = Optional.ofNullable(currentRalneNex.getValtaVex())
                .map(ValtaVex::getDoses)
                .map(List::size)
                .orElse(0);
        // Element 0 is taken as the most recent stored dose.
        Dose lastKnownDose = null;
        if (currentValtaVexLength > 0){
            lastKnownDose = currentRalneNex.getValtaVex().getDoses().get(0);
        }

        int valtaVexStartRtc;
        if (valtaVexStartTime == null){
            valtaVexStartRtc = 0;
        } else {
            // Converts the start date to pen-clock seconds; for example, a start 86,400,000 ms
            // after clock start gives 86,400.
            valtaVexStartRtc = (int) ((valtaVexStartTime.getTime() - currentRalneNex.getLastInternalClockStart().getTime()) / 1000);
        }

        int lastKnownDoseRtc;
        if (lastKnownDose != null){
            // The later of the log start and the last dose marks where the new data begins.
            lastKnownDoseRtc = Math.max(valtaVexStartRtc, lastKnownDose.getSecondsSinceInternalClockStart());
        } else {
            lastKnownDoseRtc = Math.max(0, valtaVexStartRtc);
        }

        Log.d("lastKnownDoseRtc", "lastKnownDoseRtc: " + lastKnownDoseRtc + " currentValtaVexLength: " + currentValtaVexLength );


        // a full transfer is only possible while fewer than 800 segments are in use
        boolean fullTransferIsPossible = segmentUsageCount < 800;

        int numberDaysToTransfer;

        if (fullTransferIsPossible){
            // For example, lastKnownDoseRtc = 0 and penRelativeTime = 2,592,000 give 30 days; with
            // a full log, a 400-day gap is cut to 180.
            numberDaysToTransfer = diffInDays(lastKnownDoseRtc, penRelativeTime);
        } else {
            // the pen's log is full, so cap the number of days expected to be transferred
            numberDaysToTransfer = Math.min(diffInDays(lastKnownDoseRtc, penRelativeTime), MAX_DAYS_NOT_TRANSFERRED);
        }

        // Reported before the trigger request, with the estimated day count and 0.
        setNewSynchronizationState(new SynchronizationState(SynchronizationState.State.DOWNLOADING_STARTED, numberDaysToTransfer, 0));

        TriggerSegmentDataResponse response = phdSession.getTriggerSegmentDataResponse(segmentInfoResponse);

        // Any non-success status stops here with the current state and connection duration
        // attached.
        if (response.getStatus() != TriggerSegmentDataResponse.Status.SUCCESS) {
            throw new ConnectionError("Invalid status from trig segment data response. Status: " + response.getStatus(), null, PenErrorKind.DOSE_LOG_NOT_AVAILABLE, this.synchronizationState, getCurrentConnectionDuration(), 0);
        }

        SegmentResponse segmentResponse = null;
        // The parser alone decides when to stop, and each request is given the previous response.
        // If the parser is complete from the start, no segment is fetched and segmentResponse
        // stays null.
        while (!valtaVexParser.isComplete()) {
            segmentResponse = phdSession.getSegmentResponse(segmentResponse);
            valtaVexParser.withDoseEntryData(segmentResponse.getSegmentData());
            int transferredDoses = valtaVexParser.getNewDoseEntries().size();

            numberDosesTransferred = transferredDoses;

            // A pass that yields no entries reports 0 and 0.
            if (transferredDoses == 0){
                setNewSynchronizationState(new SynchronizationState(SynchronizationState.State.DOWNLOADING_PROGRESS, 0, 0));
            } else {
                // Uses the last new entry's clock seconds; for example, 30 days expected and the
                // latest entry 20 days before the pen's now give 20 remaining and 10 done. With a
                // full log, remaining is capped at 179.
                int secondsSinceRtcForLatestDose = valtaVexParser.getNewDoseEntries().get(valtaVexParser.getNewDoseEntries().size() - 1).getSecondsSinceInternalClockStart();
                int remainingDays = diffInDays(secondsSinceRtcForLatestDose, penRelativeTime);
                if (!fullTransferIsPossible){
                    remainingDays = Math.min(remainingDays, MAX_DAYS_NOT_TRANSFERRED -1);
                }
                setNewSynchronizationState(new SynchronizationState(SynchronizationState.State.DOWNLOADING_PROGRESS, numberDaysToTransfer - remainingDays, remainingDays));
            }
        }

        // Abort is sent only if at least one segment was fetched.
        if (segmentResponse != null) {
            phdSession.abort(segmentResponse);
        }

        List<DoseEntry> newDoseEntries = valtaVexParser.getNewDoseEntries();
        List<InvalidatedLogsPeriod> valtaVexInvalidPeriods = currentRalneNex.getValtaVexInvalidPeriods();
        // An invalid period is added only when the last new entry is a recoverable or CRC error;
        // it runs from the last known point to that entry's time and is stamped with the current
        // time.
        if (newDoseEntries != null && newDoseEntries.size() > 0){
            DoseEntry lastEvent = newDoseEntries.get(newDoseEntries.size()-1);
            if (lastEvent.isRecoverableOrCrcError()){
                Date invalidEventStart;
                Date invalidEventEnd;
                if (lastKnownDose != null && lastKnownDose.getDoseTime() != null){
                    invalidEventStart = lastKnownDose.getDoseTime();
                } else {
                    // Without a dated last dose, the start is clock start plus lastKnownDoseRtc
                    // seconds.
                    invalidEventStart = new Date(currentRalneNex.getLastInternalClockStart().getTime() + lastKnownDoseRtc * 1000L);
                }
                invalidEventEnd = new Date(lastEvent.getDoseTime().getTime());
                valtaVexInvalidPeriods.add(new InvalidatedLogsPeriodImpl(invalidEventStart, invalidEventEnd, new Date(timeNowProvider.getCurrentUtcMillis())));
            }
        }

        return new RalneNexImplBuilder(currentRalneNex)
                .setValtaVex(valtaVexParser.getValtaVex())
                .setValtaVexInvalidPeriods(valtaVexInvalidPeriods)
                .setValtaVexErrorDose(valtaVexParser.getValtaVexErrorDose())
                .build();
    }

    /**
     * Does nothing if the link is already open, so connectionTime keeps its first value across
     * repeated calls.
     */
    public void connect() throws IOException {
        if(!phdSession.getIsoDep().isConnected()){
            phdSession.getIsoDep().connect();
            connectionTime = sessionTimer.getElapsedRealtime();
        }

    }

    @Override
    public void close() {
        try {
            if (phdSession.getIsoDep().isConnected()){
                phdSession.getIsoDep().close();
            }
        } catch (Exception e){
            // failures while closing are ignored
        }
    }

    /**
     * Builds a new PHDSession around the IsoDep and uses the production timer and parser.
     */
    public static RalneNexSession newSession(IsoDep isoDep, RalneNexSessionCallback callback) {
        return new RalneNexSession(new PHDSession(isoDep), callback);
    }

    /**
     * Builds the parser for one download. The two-argument constructor supplies ValtaVexParser
     * directly.
     */
    interface ValtaVexParserProvider {
        /**
         * Arguments arrive in the same order the parser constructor takes them.
         */
        ValtaVexParser getValtaVexParser(Date lastInternalClockStart, int segmentCount, List<Dose> previousValtaVex, Date currentUtc, Date valtaVexStartDate);
    }

    /**
     * Pairs the resulting pen with whether it matched a known pen; equality and hash use both
     * fields.
     */
    public static class AssociateResult {
        private final RalneNex ralneNex;
        private final boolean isKnownPen;

        public AssociateResult(RalneNex ralneNex, boolean isKnownPen) {
            this.ralneNex = ralneNex;
            this.isKnownPen = isKnownPen;
        }

        public RalneNex ralneNex() {
            return ralneNex;
        }

        public boolean isKnownPen() {
            return isKnownPen;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            AssociateResult that = (AssociateResult) o;
            return this.isKnownPen == that.isKnownPen &&
                    Objects.equals(this.ralneNex, that.ralneNex);
        }

        @Override
        public int hashCode() {
            return Objects.hash(ralneNex, isKnownPen);
        }
    }
}
