/*
 * Parses a count of MDC attributes from a byte buffer into an immutable object. It keeps them as
 * an ordered list and also as a map, from which getAttribute reads. When the attributes include
 * one under MDC_ATTR_ID_PROD_SPECN, parse also derives a ProductSpecification from it. Equality
 * and hashing cover every field, so two objects parsed from equal bytes with equal header values
 * are equal.
 */
package mdc;

import app.layout.measure.PreviewLambda;

import app.ui.button.ButtonBinder;

import valtavex.ByteArray;
import valtavex.FieldExtractor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

public final class MdcObject implements Serializable {
    public final MdcAttributeId partObj;
    public final int handle;
    public final int attributesCount;
    public final int attributesLength;
    /**
     * Attributes in the order they appear in the bytes, duplicates included, while attributeMap
     * keeps one entry per key.
     */
    public final ArrayList attributes;
    public final HashMap attributeMap;
    /**
     * Null when the parsed attributes contain no entry under MDC_ATTR_ID_PROD_SPECN.
     */
    public final ProductSpecification productSpec;

    public MdcObject(MdcAttributeId partObj, int handle, int attributesCount, int attributesLength, ArrayList attributeList, HashMap attributeMap, ProductSpecification productSpec) {
        this.partObj = partObj;
        this.handle = handle;
        this.attributesCount = attributesCount;
        this.attributesLength = attributesLength;
        this.attributes = attributeList;
        this.attributeMap = attributeMap;
        this.productSpec = productSpec;
    }

    /**
     * Reads exactly attributesCount attributes starting at offset 0, and attributesLength is
     * stored as given. Example: a header of code C and length 3 at offset 0 yields a value slice
     * from 4 to 7, and the next attribute is read at 7.
     */
    public static MdcObject parse(ByteArray byteArray, MdcAttributeId partObj, int handle, int attributesCount, int attributesLength) {
        int index = 0;
        int position = 0;
        // Every attribute takes at least 4 header bytes, so no more than bytes.length / 4 of them
        // can fit. Capping the capacity this way keeps a large count from allocating beyond what
        // the data could hold.
        ArrayList arrayList = new ArrayList(Math.min(attributesCount, byteArray.bytes.length / 4));
        // Each attribute is a 2-byte id, a 2-byte length and then that many value bytes
        while (index < attributesCount) {
            int attributeCode = byteArray.uint16BigEndianAt(position);
            int lengthPosition = position + 2;
            // Linear search over all ids. A code that matches none becomes UNKNOWN instead of
            // failing, so unrecognised attributes are still kept in the list.
            MdcAttributeId[] values = MdcAttributeId.values();
            int length = values.length;
            int valueIndex = 0;
            MdcAttributeId attributeId;
            while (true) {
                if (valueIndex >= length) {
                    attributeId = MdcAttributeId.UNKNOWN;
                    break;
                }
                attributeId = values[valueIndex];
                if (attributeId.code == attributeCode) {
                    break;
                }
                valueIndex++;
            }
            int attributeLength = byteArray.uint16BigEndianAt(lengthPosition);
            int valueStart = lengthPosition + 2;
            position = attributeLength + valueStart;
            // Stops on the first value that runs past the end of the buffer rather than slicing
            // short.
            if (position > byteArray.bytes.length) {
                throw new IndexOutOfBoundsException("Attribute length " + attributeLength + " at offset " + valueStart + " exceeds data length " + byteArray.bytes.length);
            }
            arrayList.add(new MdcObjectAttribute(attributeId, byteArray.slice(valueStart, position)));
            index++;
        }
        // When two attributes yield the same key the first one is kept; Collectors.toMap throws
        // NullPointerException on a null value.
        HashMap hashMap = new HashMap((Map) arrayList.stream().collect(Collectors.toMap(new FieldExtractor(4), new FieldExtractor(5), (first, second) -> first)));
        return new MdcObject(partObj, handle, attributesCount, attributesLength, arrayList, hashMap, (ProductSpecification) Optional.ofNullable((MdcObjectAttribute) hashMap.get(MdcAttributeId.MDC_ATTR_ID_PROD_SPECN)).map(new FieldExtractor(6)).orElse(null));
    }

    public final ByteArray getAttribute(MdcAttributeId attributeId) {
        // Throws the exception built by the supplier, given the id, when attributeMap holds no
        // attribute for it.
        return (ByteArray) Optional.ofNullable((MdcObjectAttribute) this.attributeMap.get(attributeId)).map(new FieldExtractor(7)).orElseThrow(new com.fasterxml.jackson.core.util.a_2(attributeId, 2));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || MdcObject.class != obj.getClass()) {
                return false;
            }
            MdcObject mdcObject = (MdcObject) obj;
            // partObj is compared by identity, which matches on enum constants. productSpec goes
            // through Objects.equals because it may be null.
            if (attributesCount != mdcObject.attributesCount || attributesLength != mdcObject.attributesLength || handle != mdcObject.handle || partObj != mdcObject.partObj || !attributes.equals(mdcObject.attributes) || !attributeMap.equals(mdcObject.attributeMap) || !Objects.equals(productSpec, mdcObject.productSpec)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(partObj, PreviewLambda.box(handle), Integer.valueOf(attributesCount), Integer.valueOf(attributesLength), attributes, attributeMap, productSpec);
    }

    @Override
    public final String toString() {
        // Leaves out attributeMap and productSpec, and shows handle through
        // ButtonBinder.toHandleText rather than as a plain number.
        return "\nMdcObject{\n mdcPartObj=" + partObj + "\n handle=" + ButtonBinder.toHandleText(handle) + "\n attributesCount=" + attributesCount + "\n attributesLength=" + attributesLength + "\n attributes=" + attributes + "\n}";
    }
}
