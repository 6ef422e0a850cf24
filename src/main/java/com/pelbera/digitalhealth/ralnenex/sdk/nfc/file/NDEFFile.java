package com.pelbera.digitalhealth.ralnenex.sdk.nfc.file;

import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ByteArray;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.phdc.ApduType;

import java.io.Serializable;

/**
 * One PHD message as the NFC Forum Personal Health Device Communication profile keeps it in a
 * Type 4 Tag's NDEF file: a single short NDEF record of the well-known type "PHD" (D1, type length
 * 03, payload length, "PHD") whose payload is the PHDC header byte (link control 0x80 and the
 * message counter) and then the IEEE 11073-20601 APDU: its choice, its length and its content.
 */
public class NDEFFile implements Serializable {
    public static final long serialVersionUID = 1L;

    private static final ByteArray RECORD_HEADER = ByteArray.of(0xD1, 0x03);
    private static final ByteArray RECORD_TYPE = ByteArray.of(0x50, 0x48, 0x44);
    private static final int PHD_HEADER_INDEX = 6;

    private final ByteArray bytes;

    /**
     * A message with no APDU type carries the data as it is (an empty one: only the header).
     */
    public NDEFFile(ApduType apduType, int phdHeader, ByteArray data) {
        ByteArray apdu = apduType == null ? data
                : apduType.toByteArray().concat(ByteArray.toBigEndian(data.getLength(), 2)).concat(data);
        this.bytes = RECORD_HEADER
                .concat(apdu.getLength() + 1)
                .concat(RECORD_TYPE)
                .concat(phdHeader)
                .concat(apdu);
    }

    /**
     * Reads a message from the NDEF file's content; anything but a PHD record throws
     * IllegalArgumentException.
     */
    public NDEFFile(ByteArray ndefMessage) {
        if (ndefMessage.getLength() <= PHD_HEADER_INDEX
                || !ndefMessage.copyOfRange(0, 2).equals(RECORD_HEADER)
                || !ndefMessage.copyOfRange(3, PHD_HEADER_INDEX).equals(RECORD_TYPE)) {
            throw new IllegalArgumentException("Not a PHD NDEF message: " + ndefMessage.toHex());
        }
        this.bytes = ndefMessage;
    }

    public ByteArray toByteArray() {
        return bytes;
    }

    public int getPhdHeader() {
        return bytes.asUnsignedInt(PHD_HEADER_INDEX);
    }

    /**
     * The APDU: choice, length and content; empty when the message carries none.
     */
    public ByteArray getPhdData() {
        return bytes.copyOfRange(PHD_HEADER_INDEX + 1);
    }

    public ApduType getApduChoice() {
        ByteArray phdData = getPhdData();
        return phdData.getLength() < 2 ? null : ApduType.fromCode(phdData.asUInt16BigEndian(0));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return bytes.equals(((NDEFFile) o).bytes);
    }

    @Override
    public int hashCode() {
        return bytes.hashCode();
    }
}
