/*
 * Builds ISO 7816 command APDUs for an NFC IsoDep tag and sends them. It logs the request and the
 * reply as hex, then hands the raw reply to the command's own ResponseParser. Each instance is
 * immutable. send assembles the bytes in a fixed order: class byte 0, an instruction byte chosen
 * from instructionType, the header bytes, an optional length-prefixed data field and an optional
 * expected-length byte. Four ready-made commands are static fields: two are made through
 * ApduCommandBuilder and two are constructed directly.
 */
package app.nfc.apdu;

import android.nfc.tech.IsoDep;

import app.icons.IconCatalog;

import apdu.response.ResponseBase;

import valtavex.ByteArray;

import valtavex.VariantHandler;

import java.util.Arrays;

public final class ApduCommand {
    public final String name;
    public final int instructionType;
    public final ByteArray header;
    public final ByteArray data;
    public final int expectedLength;
    public final ResponseParser responseParser;

    public ApduCommand(String name, int instructionType, ByteArray header, ByteArray data, int expectedLength, ResponseParser responseParser) {
        this.name = name;
        this.instructionType = instructionType;
        this.header = header;
        this.data = data;
        this.expectedLength = expectedLength;
        this.responseParser = responseParser;
    }

    /**
     * Any exception from transceive or the parser, checked or not, leaves through sneakyThrow
     * without wrapping. Example for selectCapabilityContainerCommand: its two data bytes get the
     * prefix 2, the header is 0,12 and no expected length is set, so the request is
     * 0,164,0,12,2,225,3.
     */
    public final ResponseBase send(IsoDep isoDep) {
        try {
            byte[] resp;
            ByteArray prependLength;

            ByteArray data = this.data;
            // Null or empty data gives an empty data field with no length byte, as for the two
            // read commands below.
            if (data != null && data.bytes.length > 0) {
                ByteArray lengthPrefix = ByteArray.ofRaw(data.bytes.length);
                prependLength = lengthPrefix.append(data);
            } else {
                prependLength = ByteArray.ofBytes();
            }

            int type = this.instructionType;
            int readInstruction = 176;
            int instruction = 164;
            // Type 1 (set by createSelect) keeps 164, type 2 uses 176 and type 3 (set by
            // createUpdate) uses 214. Any other value throws a NullPointerException, which leaves
            // send unchanged.
            if (type != 1) {
                if (type == 2) {
                    instruction = readInstruction;
                } else if (type == 3) {
                    instruction = 214;
                } else {
                    throw null;
                }
            }

            ByteArray command = ByteArray.ofRaw(0, instruction);
            ByteArray withHeader = command.append(header);
            ByteArray request = withHeader.append(prependLength);

            int expectedLength = this.expectedLength;
            // -1, the builder default, means no expected-length byte is appended.
            // readFileLengthCommand asks for 2 bytes, so its request is 0,176,0,0,2.
            if (expectedLength > -1) {
                ByteArray lengthSuffix = ByteArray.ofRaw(expectedLength);
                request = request.append(lengthSuffix);
            }

            String input = request.toHexStrings();
            IconCatalog.sendLog("a", "----------\nname: " + this.name + "\nrequest: " + input);

            byte[] requestBytes = request.bytes;
            // transceive receives a copy, so the request's own byte array is never passed to the
            // tag layer.
            byte[] requestCopy = Arrays.copyOf(requestBytes, requestBytes.length);

            resp = isoDep.transceive(requestCopy);

            IconCatalog.sendLog("a", "\nresponse: " + ByteArray.ofBytes(resp).toHexStrings() + "\n");

            ResponseBase parsed = this.responseParser.parse(resp);
            return parsed;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the transceive and parse calls unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final ApduCommand selectCapabilityContainerCommand;

    static {
        ApduCommandBuilder selectBuilder = ApduCommandBuilder.createSelect("SELECT_CAPABILITY_CONTAINER");

        ByteArray selectHeader = ByteArray.ofRaw(new int[]{0, 12});
        selectBuilder.header = selectHeader;

        ByteArray selectData = ByteArray.ofRaw(new int[]{225, 3});
        selectBuilder.data = selectData;

        selectCapabilityContainerCommand = selectBuilder.build();
    }

    public static final ApduCommand updateNdefCommand;

    static {

        ApduCommandBuilder updateBuilder = ApduCommandBuilder.createUpdate("UPDATE_NDEF");

        ByteArray updateHeader = ByteArray.ofRaw(new int[]{0, 0});
        updateBuilder.header = updateHeader;

        ByteArray updateData = ByteArray.ofRaw(new int[]{0, 3, 208, 0, 0});
        updateBuilder.data = updateData;

        updateNdefCommand = updateBuilder.build();
    }

    public static final ApduCommand readFileLengthCommand = new ApduCommand(
            "READ_FILE_LENGTH",
            2,
            ByteArray.ofRaw(0, 0),
            null,
            2,
            new VariantHandler(8)
    );

    public static final ApduCommand readCapabilitiesCommand = new ApduCommand(
            "READ_CAPABILITIES",
            2,
            ByteArray.ofRaw(0, 0),
            null,
            15,
            new VariantHandler(9)
    );
}
