/*
 * Decodes a product specification attribute value into its header fields and a list of typed
 * entries, and keeps the raw bytes it came from. The constructor does all parsing, and equality
 * and hashing rest on the raw bytes alone.
 */
package mdc;

import valtavex.ByteArray;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

public final class ProductSpecification implements Serializable {
    public final ByteArray productSpec;
    public final int productSpecCount;
    public final int productSpecLength;
    public final ArrayList productSpecEntries;

    public ProductSpecification(ByteArray byteArray) {
        this.productSpec = byteArray;
        // The header is a 2-byte entry count at offset 0 followed by a 2-byte length at offset 2,
        // so entries start at offset 4.
        int count = byteArray.uint16BigEndianAt(0);
        this.productSpecCount = count;
        int offset = 4;
        this.productSpecLength = byteArray.uint16BigEndianAt(2);
        // Each entry needs at least 6 header bytes, so the capacity is capped at bytes.length / 6.
        // The cap is applied to the header length field, while the loop runs on count.
        this.productSpecEntries = new ArrayList(Math.min(this.productSpecLength, byteArray.bytes.length / 6));
        // Each entry is a 2-byte type, a 2-byte id, a 2-byte length and then that many value bytes
        for (int index = 0; index < count; index++) {
            int entryType = byteArray.uint16BigEndianAt(offset);
            int entryId = byteArray.uint16BigEndianAt(offset + 2);
            int entryLength = byteArray.uint16BigEndianAt(offset + 4);
            int valueStart = offset + 6;
            // Example: an entry at offset 4 with length 5 has its value at 10 to 15, and the next
            // entry starts at 15.
            offset = valueStart + entryLength;
            // A value running past the buffer aborts the whole constructor, so no partially parsed
            // specification is created.
            if (offset > byteArray.bytes.length) {
                throw new IndexOutOfBoundsException("Entry length " + entryLength + " at offset " + valueStart + " exceeds data length " + byteArray.bytes.length);
            }
            this.productSpecEntries.add(new ProductSpecificationEntry(entryType, entryId, byteArray.slice(valueStart, valueStart + entryLength)));
        }
    }

    /**
     * Count, length and entries are all read from productSpec, so equal bytes give equal
     * specifications.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ProductSpecification.class != obj.getClass()) {
            return false;
        }
        return Objects.equals(this.productSpec, ((ProductSpecification) obj).productSpec);
    }

    @Override
    public final int hashCode() {
        // Hashes only productSpec, to stay consistent with equals.
        return Objects.hashCode(this.productSpec);
    }

    @Override
    public final String toString() {
        return "\nProductSpecification{\nproductSpec=" + this.productSpec + "\n productSpecCount=" + this.productSpecCount + "\n productSpecLength=" + this.productSpecLength + "\n productSpecEntries=" + this.productSpecEntries + "}";
    }
}
