/*
 * Pairs an attribute id with its raw value bytes as one parsed MDC attribute, with value-based
 * equality and hashing so lists and maps of attributes compare by content.
 */
package mdc;

import valtavex.ByteArray;

import java.io.Serializable;
import java.util.Objects;

public final class MdcObjectAttribute implements Serializable {
    public final MdcAttributeId attributeId;
    public final ByteArray value;

    public MdcObjectAttribute(MdcAttributeId attributeId, ByteArray value) {
        this.attributeId = attributeId;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MdcObjectAttribute.class != obj.getClass()) {
            return false;
        }
        MdcObjectAttribute mdcObjectAttribute = (MdcObjectAttribute) obj;
        // The id is compared by identity and the bytes through ByteArray.equals.
        return this.attributeId == mdcObjectAttribute.attributeId && Objects.equals(this.value, mdcObjectAttribute.value);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.attributeId, this.value);
    }

    @Override
    public final String toString() {
        // value must be non-null here, since toHexStrings is called on it directly.
        return "\n  MdcObjectAttribute{id=" + this.attributeId + ", value=" + this.value.toHexStrings() + "}";
    }
}
