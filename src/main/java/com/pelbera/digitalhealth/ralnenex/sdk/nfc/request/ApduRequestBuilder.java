/*
 * Collects the parts of an ApduRequest. The defaults are parameters 00 00, no data and no expected
 * length (-1). The static create methods set the instruction code and response handler through
 * private setters, so callers can change only the parameters, the data and the expected length.
 * Select and update requests turn replies into an EmptyResponse labelled with the request name,
 * while read requests take a handler from the caller.
 */
package com.pelbera.digitalhealth.ralnenex.sdk.nfc.request;

import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ByteArray;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.file.NDEFFile;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.response.EmptyResponse;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.response.Tag4DataStream;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.tag.InstructionCode;

public class ApduRequestBuilder<T extends Tag4DataStream> {

    private final String name;

    private InstructionCode instructionCode;

    private ByteArray parameters = ByteArray.of(0x00, 0x00);

    private ByteArray data;

    private int expectedResponseLength = -1;

    private ResponseHandler<T> responseHandler;

    ApduRequestBuilder(String name) {
        this.name = name;
    }

    private ApduRequestBuilder<T> setInstructionCode(InstructionCode instructionCode) {
        this.instructionCode = instructionCode;
        return this;
    }

    private ApduRequestBuilder<T> setResponseHandler(ResponseHandler<T> responseHandler) {
        this.responseHandler = responseHandler;
        return this;
    }

    public ApduRequestBuilder<T> setParameters(ByteArray parameters) {
        this.parameters = parameters;
        return this;
    }

    public ApduRequestBuilder<T> setData(ByteArray data) {
        this.data = data;
        return this;
    }

    /**
     * Puts a two-byte length in front of the file bytes, with 0x00 first and the length second. A
     * 20-byte file becomes 00 14 and then the 20 bytes. execute later adds its own data length
     * byte in front of all of this.
     */
    public ApduRequestBuilder<T> setNDEFFile(NDEFFile ndefFile) {
        ByteArray fileBytes = ndefFile.toByteArray();
        return setData(ByteArray.of(0x00, fileBytes.getLength())
                .concat(fileBytes));
    }

    public ApduRequestBuilder<T> setExpectedResponseLength(int expectedResponseLength) {
        this.expectedResponseLength = expectedResponseLength;
        return this;
    }

    /**
     * Nothing is checked here: a missing instruction code or handler is passed on as null and
     * surfaces only when execute runs.
     */
    public ApduRequest<T> build() {
        return new ApduRequest<>(name, instructionCode, parameters, data, expectedResponseLength, responseHandler);
    }

    public static ApduRequestBuilder<EmptyResponse> createSelectRequest(String name) {
        return new ApduRequestBuilder<EmptyResponse>(name)
                .setInstructionCode(InstructionCode.SELECT)
                .setResponseHandler(isoDepResponse -> new EmptyResponse(isoDepResponse, name));
    }

    public static ApduRequestBuilder<EmptyResponse> createUpdateBinaryRequest(String name) {
        return new ApduRequestBuilder<EmptyResponse>(name)
                .setInstructionCode(InstructionCode.UPDATE_BINARY)
                .setResponseHandler(isoDepResponse -> new EmptyResponse(isoDepResponse, name));
    }

    public static <T extends Tag4DataStream> ApduRequestBuilder<T> createReadBinaryRequest(
            String name, ResponseHandler<T> responseHandler) {
        return new ApduRequestBuilder<T>(name)
                .setInstructionCode(InstructionCode.READ_BINARY)
                .setResponseHandler(responseHandler);
    }

}
