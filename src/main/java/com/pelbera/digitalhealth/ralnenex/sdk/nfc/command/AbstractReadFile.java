/*
 * Runs one write-then-read exchange with an NFC tag and turns the file the tag exposes into a
 * typed result. A subclass supplies the request to send first and the parser for the bytes read
 * back. execute sends that request, optionally waits, reads the file length, reads the file in
 * chunks, parses it, syncs the session from the parsed header and finishes with an NDEF update.
 * Every step uses the session's IsoDep and counters, so calls on one session share that state.
 */
package com.pelbera.digitalhealth.ralnenex.sdk.nfc.command;

import com.pelbera.digitalhealth.ralnenex.sdk.manager.SdkLogger;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ApduException;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ByteArray;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.file.NDEFFile;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.request.ApduRequest;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.request.ApduRequestBuilder;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.request.PHDSession;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.response.FileLengthResponse;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.response.Tag4DataStream;

import java.io.IOException;

abstract class AbstractReadFile<T extends NDEFFile> {
    private static final String TAG = AbstractReadFile.class.getSimpleName();

    /**
     * Subclasses override this to give the tag time before the length is read; zero or less skips
     * the sleep.
     */
    protected long waitAfterGetFileRequestInMillis() {
        return 0L;
    }

    protected abstract ApduRequest<?> getFileRequest(PHDSession phdSession);

    protected abstract T handleResponse(ByteArray data);

    public T execute(PHDSession phdSession) throws IOException, ApduException {
        final ApduRequest<?> fileRequest = getFileRequest(phdSession);
        fileRequest.execute(phdSession.getIsoDep());
        final long waitAfterGetFileRequestInMillis = waitAfterGetFileRequestInMillis();
        if (waitAfterGetFileRequestInMillis > 0) {
            try {
                SdkLogger.debug(TAG, "SLEEPING: " + waitAfterGetFileRequestInMillis, null);
                Thread.sleep(waitAfterGetFileRequestInMillis);
            } catch (InterruptedException e) {
                // An interrupted sleep ends the whole exchange as an ApduException before the file
                // length is read.
                throw new ApduException("WAIT EXCEPTION", e);
            }
        }

        FileLengthResponse fileLength = ApduRequest.READ_FILE_LENGTH.execute(phdSession.getIsoDep());

        int offset = 0;
        // 255 is the largest chunk per read, and the offset for chunk n is 2 + 255 * n, so every
        // chunk but the last must be full. For a file length of 600 the loop reads 255 bytes at
        // offset 2, 255 at 257 and 90 at 512; nextLength then becomes 0 and the loop stops.
        int maxLength = 255;
        int nextIndex = 0;
        // A file length of zero skips the loop, and handleResponse gets an empty array.
        int nextLength = Math.min(maxLength, fileLength.getFileLength());

        ByteArray fileByteArray = ByteArray.of(new byte[0]);
        while (nextLength > 0) {
            // P1/P2 together give the read offset 2 + 255 * nextIndex
            ApduRequest<Tag4DataStream> readBinaryRequest =
                    ApduRequestBuilder.createReadBinaryRequest("READ_FILE", bs -> new Tag4DataStream(bs, "READ_FILE"))
                            .setParameters(ByteArray.of((0x02 + 255 * nextIndex) >> 8, (0x02 + 255 * nextIndex) & 0xFF))
                            .setExpectedResponseLength(nextLength)
                            .build();

            Tag4DataStream response = readBinaryRequest.execute(phdSession.getIsoDep());

            fileByteArray = fileByteArray.concat(response.getResponseBytes());
            offset = offset + nextLength;
            nextLength = Math.min(maxLength, (fileLength.getFileLength() - offset));
            nextIndex++;
        }

        final T file = handleResponse(fileByteArray);
        final int phdHeader = file.getPhdHeader();
        // A zero header starts the session anew instead of adopting a count. This runs before
        // UPDATE_NDEF, so if handleResponse throws, the session is left unchanged and the update
        // is skipped.
        if (phdHeader == 0) {
            // initialize phd session
            phdSession.start();
        } else {
            phdSession.setMessageCountFromAgentResponse(phdHeader);
        }

        // Update the NDEF
        ApduRequest.UPDATE_NDEF.execute(phdSession.getIsoDep());

        return file;
    }
}
