/*
 * Splits a raw byte array into an 8-byte nonce, a 9-byte serial number and a 16-byte MAC, each
 * shown as a bracketed list of signed decimal bytes.
 */
package com.priveren.ddcs.lillydevice.insulin.model;

import java.util.Arrays;

public class EncryptedSerialNumber {
    private byte[] nonce;   // 8 Bytes
    private byte[] serialNumber; // 9 Bytes
    private byte[] mac; // 16 Bytes

    private EncryptedSerialNumber() {}

    /**
     * Bytes past index 33 are ignored; copyOfRange pads a short input with zeros and throws if it
     * holds fewer than 17 bytes.
     */
    public EncryptedSerialNumber(byte[] bytes) {
        this.nonce = Arrays.copyOfRange(bytes, 0, 8);
        this.serialNumber = Arrays.copyOfRange(bytes, 8, 17);
        this.mac = Arrays.copyOfRange(bytes, 17, 33);
    }

    public String getStringMac() {
        return Arrays.toString(this.mac);
    }

    public String getStringNonce() {
        return Arrays.toString(this.nonce);
    }

    public String getStringSerialNumber() {
        return Arrays.toString(this.serialNumber);
    }
}
