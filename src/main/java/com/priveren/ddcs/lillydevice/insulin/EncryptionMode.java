package com.priveren.ddcs.lillydevice.insulin;

import java.io.Serializable;

/**
 * The injector's encryption mode, byte 2 of the features characteristic. No file names the
 * modes, so it keeps the raw value that the injector sent.
 */
public final class EncryptionMode implements Serializable {
    private static final long serialVersionUID = 1L;

    private final int value;

    private EncryptionMode(int value) {
        this.value = value;
    }

    public static EncryptionMode getInstance(int rawValue) {
        return new EncryptionMode(rawValue);
    }
}
