/*
 * Wraps an IsoDep link for a personal health device exchange and tracks the message counter
 * carried in the low nibble of the link control byte. The counter is -1 until start sets it to 0.
 * Requests take the next, odd, count through getNextPhdRequestCount. Agent replies must carry the
 * following even count through setMessageCountFromAgentResponse, so the two calls have to
 * alternate. The remaining methods pass this session to the command classes, which build and send
 * the individual PHD messages.
 */
package com.pelbera.digitalhealth.ralnenex.sdk.nfc.request;

import android.nfc.tech.IsoDep;

import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ApduException;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ByteArray;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.command.Association;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.command.ConfigAcceptedEventReport;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.command.ConfigEventReport;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.command.ConfirmEventReport;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.command.GetMDSAttributes;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.command.Segment;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.command.SegmentInfo;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.command.TriggerSegmentData;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.file.ConfirmedEventReport;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.file.MDSAttributeResponse;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.file.NDEFFile;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.file.SegmentInfoResponse;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.file.SegmentResponse;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.file.TriggerSegmentDataResponse;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.response.AgentAssociationRequest;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.response.CapabilitiesResponse;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.response.EmptyResponse;

import java.io.IOException;

public class PHDSession {

    /**
     * Only the high nibble, 0x8, is compared against incoming counts. The full byte is ORed into
     * outgoing ones.
     */
    static final int LINK_CONTROL_CONNECTED = 0x80;
    static final int MAX_COUNT = 15;

    private final IsoDep isoDep;

    private int messageCount = -1;

    public PHDSession(IsoDep isoDep) {
        this.isoDep = isoDep;
    }

    public void start() {
        messageCount = 0;
    }

    /**
     * Example: with messageCount at 1 and phdCount 0x82, the check against 0x8F passes and the
     * link control is 8. The next count is 2, which is even and equals 1 + 1, so messageCount
     * becomes 2. Values below 0x80, negatives included, fail the link control check.
     */
    public void setMessageCountFromAgentResponse(int phdCount) {
        if (phdCount > 0x8F) {
            throw new IllegalArgumentException("Message count from response invalid: " + phdCount);
        }

        int linkControl = phdCount >> 4;
        if (linkControl != (LINK_CONTROL_CONNECTED >> 4)) {
            throw new IllegalArgumentException("Unexpected link control: " + linkControl);
        }
        int nextMessageCount = phdCount & 0x0F;
        // The low bit of phdCount is the low bit of the count, so an odd count, which belongs to
        // the request side, is rejected.
        if ((phdCount & 0x01) != 0) {
            throw new IllegalStateException("Current session not in response state. Current message count: " + messageCount);
        }
        // The count wraps from 15 back to 0, so after the request sent as 0x8F the agent is
        // expected to answer with 0x80.
        int expectedNextCount = messageCount == MAX_COUNT ? 0 : messageCount + 1;
        if (expectedNextCount != nextMessageCount) {
            throw new IllegalStateException(String.format("Current session not in response state message expectedNextCount: %s, " +
                    "nextMessageCount %s, phdCount: %s", expectedNextCount, nextMessageCount, phdCount));
        }
        messageCount = expectedNextCount;
    }

    /**
     * Right after start, the first call moves 0 to 1 and returns 0x81. A second call before an
     * agent reply finds an odd count and throws.
     */
    public int getNextPhdRequestCount() {
        if (messageCount == -1) {
            throw new IllegalStateException("Message count not initialized by agent");
        }
        if ((messageCount & 0x01) == 1) {
            throw new IllegalStateException("Message count not in request state");
        }
        messageCount++;
        return LINK_CONTROL_CONNECTED | messageCount;
    }

    public IsoDep getIsoDep() {
        return isoDep;
    }

    /**
     * Uses select parameters 04 00 and a trailing expected length of 0x00. The data is built by
     * ByteArray.of from appName and " ".
     */
    public EmptyResponse appSelect(String appName) throws IOException, ApduException {
        return ApduRequestBuilder
                .createSelectRequest("APP_SELECT")
                .setParameters(ByteArray.of(0x04, 0x00))
                .setData(ByteArray.of(appName, " "))
                .setExpectedResponseLength(0x00)
                .build()
                .execute(isoDep);
    }

    public EmptyResponse selectCapabilityContainer() throws IOException, ApduException {
        return ApduRequest.SELECT_CAPABILITY_CONTAINER.execute(isoDep);
    }

    public CapabilitiesResponse readCapabilities() throws IOException, ApduException {
        return ApduRequest.READ_CAPABILITIES.execute(isoDep);
    }

    public AgentAssociationRequest agentAssociationRequest(CapabilitiesResponse capabilitiesResponse) throws IOException, ApduException {
        return Association.doExecute(this, capabilitiesResponse);
    }

    /**
     * Sends the config event report exchange through ConfigEventReport and returns the parsed
     * ConfirmedEventReport.
     */
    public ConfirmedEventReport confirmedEventReport(AgentAssociationRequest agentAssociationRequest) throws IOException, ApduException {
        return ConfigEventReport.doExecute(this, agentAssociationRequest);
    }

    public NDEFFile configAccepted(AgentAssociationRequest agentAssociationRequest) throws IOException, ApduException {
        return new ConfigAcceptedEventReport(agentAssociationRequest).execute(this);
    }

    public MDSAttributeResponse getMDSAttributes() throws IOException, ApduException {
        return new GetMDSAttributes().execute(this);
    }

    public void confirmEventReport() throws IOException, ApduException {
        ConfirmEventReport.doExecute(this);
    }

    public SegmentInfoResponse getSegmentInfoResponse() throws IOException, ApduException {
        return SegmentInfo.doExecute(this);
    }

    public TriggerSegmentDataResponse getTriggerSegmentDataResponse(SegmentInfoResponse segmentInfoResponse) throws IOException, ApduException {
        return TriggerSegmentData.doExecute(this, segmentInfoResponse);
    }

    /**
     * Builds a new Segment from the SegmentResponse passed in on each call, so that response
     * drives the next request.
     */
    public SegmentResponse getSegmentResponse(SegmentResponse segmentInfoResponse) throws IOException, ApduException {
        return new Segment(segmentInfoResponse).execute(this);
    }

    /**
     * Uses the Segment built from the given response to send its abort over this session.
     */
    public void abort(SegmentResponse segmentResponse) throws IOException, ApduException {
        new Segment(segmentResponse).abort(this);
    }

}
