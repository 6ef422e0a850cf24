package com.pelbera.digitalhealth.ralnenex.sdk.nfc.phdc;

import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ByteArray;

import java.io.Serializable;
import java.util.Objects;

/**
 * The choice header of an IEEE 11073-20601 data APDU: the choice code and the length of the
 * content that follows, each an unsigned 16-bit value.
 */
public class Choice implements Serializable {
    public static final long serialVersionUID = 1L;

    private final int code;
    private final int length;

    public Choice(int code, int length) {
        this.code = code;
        this.length = length;
    }

    public Choice(ChoiceType choiceType, int length) {
        this(choiceType.code, length);
    }

    public ByteArray toByteArray() {
        return ByteArray.toBigEndian(code, 2).concat(ByteArray.toBigEndian(length, 2));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Choice choice = (Choice) o;
        return code == choice.code && length == choice.length;
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, length);
    }

    @Override
    public String toString() {
        return String.format("Choice{code=0x%04X, length=%d}", code, length);
    }
}
