/*
 * Holds one product specification entry, its type, id and raw value bytes, and renders it as text
 * showing both the raw bytes and their ASCII reading.
 */
package mdc;

import app.flow.CommonHelpers;

import valtavex.ByteArray;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/**
 * With no equals or hashCode override, entries compare by identity. ProductSpecification equality
 * does not depend on this, since it compares raw bytes.
 */
public final class ProductSpecificationEntry implements Serializable {
    public final int entryType;
    public final int entryId;
    public final ByteArray value;

    public ProductSpecificationEntry(int entryType, int entryId, ByteArray byteArray) {
        this.entryType = entryType;
        this.entryId = entryId;
        this.value = byteArray;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("\nProductSpecificationEntry{\nentryType=").append(this.entryType)
                .append("\n entryId=").append(this.entryId).append("\n value=");
        ByteArray byteArray = this.value;
        // Bytes are decoded as US-ASCII, so any byte above 0x7F shows as the replacement
        // character. The closing brace is added by CommonHelpers.appendChar.
        return CommonHelpers.appendChar(builder.append(byteArray).append("\n ascii value="), new String(byteArray.bytes, StandardCharsets.US_ASCII), '}');
    }
}
