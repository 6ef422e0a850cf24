package com.pelbera.digitalhealth.ralnenex.sdk.nfc.phdc;

import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ByteArray;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.ByteArrayReader;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * One object of an IEEE 11073-20601 configuration or attribute reply: its class, its handle and
 * its attribute list, each attribute an id, a length and that many value bytes. Of attributes
 * with the same id (all unknown ones are UNKNOWN) the first is kept.
 */
public class MdcObject implements Serializable {
    public static final long serialVersionUID = 1L;

    private final MdcPartObj mdcPartObj;
    private final PartitionNomenclature handle;
    private final int attributeCount;
    private final int attributeListLength;
    private final LinkedHashMap<MdcPartObj, ByteArray> attributes;

    private MdcObject(MdcPartObj mdcPartObj, PartitionNomenclature handle, int attributeCount, int attributeListLength,
                      LinkedHashMap<MdcPartObj, ByteArray> attributes) {
        this.mdcPartObj = mdcPartObj;
        this.handle = handle;
        this.attributeCount = attributeCount;
        this.attributeListLength = attributeListLength;
        this.attributes = attributes;
    }

    /**
     * Reads attributeCount attributes from the start of the attribute bytes.
     */
    public static MdcObject fromBytes(ByteArray attributeBytes, MdcPartObj mdcPartObj, PartitionNomenclature handle,
                                      int attributeCount, int attributeListLength) {
        ByteArrayReader reader = new ByteArrayReader(attributeBytes);
        LinkedHashMap<MdcPartObj, ByteArray> attributes = new LinkedHashMap<>();
        for (int i = 0; i < attributeCount; i++) {
            MdcPartObj attributeId = MdcPartObj.fromCode(reader.readUInt16());
            attributes.putIfAbsent(attributeId, reader.copyOfRange(reader.readUInt16()));
        }
        return new MdcObject(mdcPartObj, handle, attributeCount, attributeListLength, attributes);
    }

    public MdcPartObj getMdcPartObj() {
        return mdcPartObj;
    }

    public PartitionNomenclature getHandle() {
        return handle;
    }

    /**
     * The value bytes of the attribute, or null when the object has none with this id.
     */
    public ByteArray getAttribute(MdcPartObj attributeId) {
        return attributes.get(attributeId);
    }

    /**
     * The object's production specification (MDC_ATTR_ID_PROD_SPECN), or null when it has none.
     */
    public ProductSpecification getProductSpecification() {
        ByteArray productSpecification = getAttribute(MdcPartObj.MDC_ATTR_ID_PROD_SPECN);
        return productSpecification == null ? null : new ProductSpecification(productSpecification);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MdcObject mdcObject = (MdcObject) o;
        return attributeCount == mdcObject.attributeCount && attributeListLength == mdcObject.attributeListLength
                && mdcPartObj == mdcObject.mdcPartObj && handle == mdcObject.handle && attributes.equals(mdcObject.attributes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mdcPartObj, handle, attributeCount, attributeListLength, attributes);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("\nMdcObject{mdcPartObj=").append(mdcPartObj).append(", handle=").append(handle);
        for (Map.Entry<MdcPartObj, ByteArray> attribute : attributes.entrySet()) {
            text.append("\n  ").append(attribute.getKey()).append('=').append(attribute.getValue().toHex());
        }
        return text.append('}').toString();
    }

    /**
     * An IEEE 11073-20601 ProductionSpec: a list of entries, each a spec type, a component id and
     * a length-prefixed text.
     */
    public static class ProductSpecification implements Serializable {
        public static final long serialVersionUID = 1L;
        private static final int SW_REVISION = 4;

        private final ByteArray productSpecification;

        ProductSpecification(ByteArray productSpecification) {
            this.productSpecification = productSpecification;
        }

        /**
         * The text of the sw-revision entry, or null when there is none.
         */
        public String getSoftwareRevision() {
            ByteArrayReader reader = new ByteArrayReader(productSpecification);
            int count = reader.readUInt16();
            reader.readUInt16();
            for (int i = 0; i < count; i++) {
                int specType = reader.readUInt16();
                reader.readUInt16();
                ByteArray text = reader.copyOfRange(reader.readUInt16());
                if (specType == SW_REVISION) {
                    return new String(text.getBytes(), StandardCharsets.US_ASCII);
                }
            }
            return null;
        }
    }
}
