/*
 * Describes one command APDU that never changes, and sends it over an IsoDep link. A
 * ResponseHandler turns the reply bytes into a typed response. Instances come from
 * ApduRequestBuilder. The four fixed requests are shared constants that PHDSession reuses. execute
 * builds the bytes in this order: class byte 0x00, instruction code, two parameter bytes, an
 * optional length-prefixed data field and an optional expected response length. It logs the
 * request and the reply, then transceives.
 */
package com.pelbera.digitalhealth.ralnenex.sdk.nfc.request;

import android.nfc.tech.IsoDep;

import com.pelbera.digitalhealth.ralnenex.sdk.manager.SdkLogger;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ApduException;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ByteArray;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.response.CapabilitiesResponse;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.response.EmptyResponse;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.response.FileLengthResponse;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.response.Tag4DataStream;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.tag.InstructionCode;

import java.io.IOException;

public class ApduRequest<T extends Tag4DataStream> {

    private final String name;

    private final InstructionCode instructionCode;

    private final ByteArray parameters;

    private final ByteArray data;

    private final int expectedResponseLength;

    private final ResponseHandler<T> responseHandler;
    private static final String TAG = "ApduRequest";

    /**
     * Has no expected length, so it is sent as 00, the SELECT code, 00 0C, then a length byte
     * followed by E1 03.
     */
    public static final ApduRequest<EmptyResponse> SELECT_CAPABILITY_CONTAINER = ApduRequestBuilder
            .createSelectRequest("SELECT_CAPABILITY_CONTAINER")
            .setParameters(ByteArray.of(0x00, 0x0C))
            .setData(ByteArray.of(0xE1, 0x03))
            .build();

    public static final ApduRequest<EmptyResponse> UPDATE_NDEF = ApduRequestBuilder
            .createUpdateBinaryRequest("UPDATE_NDEF")
            .setParameters(ByteArray.of(0x00, 0x00))
            .setData(ByteArray.of(0x00, 0x03, 0xD0, 0x00, 0x00))
            .build();

    /**
     * Sends no data, so the request is 00, the READ_BINARY code, 00 00, and 02 asking for two
     * bytes.
     */
    public static final ApduRequest<FileLengthResponse> READ_FILE_LENGTH = ApduRequestBuilder
            .createReadBinaryRequest("READ_FILE_LENGTH", FileLengthResponse::new)
            .setParameters(ByteArray.of(0x00, 0x00))
            .setExpectedResponseLength(0x02)
            .build();

    public static final ApduRequest<CapabilitiesResponse> READ_CAPABILITIES = ApduRequestBuilder
            .createReadBinaryRequest("READ_CAPABILITIES", CapabilitiesResponse::new)
            .setParameters(ByteArray.of(0x00, 0x00))
            .setExpectedResponseLength(0x0F)
            .build();

    protected ApduRequest(String name,
                          InstructionCode instructionCode,
                          ByteArray parameters,
                          ByteArray data,
                          int expectedResponseLength,
                          ResponseHandler<T> responseHandler) {
        this.name = name;
        this.instructionCode = instructionCode;
        this.parameters = parameters;
        this.data = data;
        this.expectedResponseLength = expectedResponseLength;
        this.responseHandler = responseHandler;
    }

    /**
     * A null or empty data field adds nothing, not even a length byte. Any other data is preceded
     * by its length. For example, the 5 data bytes of UPDATE_NDEF go out as a 5 followed by those
     * 5 bytes.
     */
    public T execute(IsoDep isoDep) throws IOException, ApduException {

        ByteArray dataWithLengthPrefix = data == null || data.getLength() <= 0 ?
                ByteArray.of(new byte[0]) :
                ByteArray.of(data.getLength()).concat(data);

        ByteArray request = ByteArray.of(0x00, instructionCode.code)
                .concat(parameters)
                .concat(dataWithLengthPrefix);

        // -1 means "leave out the expected length". Any other value, 0 included, is appended as
        // one trailing byte; appSelect relies on this to send 0x00.
        if (expectedResponseLength > -1) {
            request = request.concat(ByteArray.of(expectedResponseLength));
        }

        SdkLogger.debug(TAG, String.format("----------\n" +
                "name: %s\n" +
                "request: %s", name, request.toHex()), null);

        byte[] responseBytes = isoDep.transceive(request.getBytes());
        SdkLogger.debug(TAG, String.format("\nresponse: %s\n", ByteArray.of(responseBytes).toHex()), null);

        // The raw reply, status bytes included, goes straight to the handler. How the reply is
        // checked depends on the handler chosen at build time.
        return responseHandler.processResponseBytes(responseBytes);
    }

}
