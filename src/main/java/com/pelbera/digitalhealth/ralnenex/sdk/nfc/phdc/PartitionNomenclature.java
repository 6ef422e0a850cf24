package com.pelbera.digitalhealth.ralnenex.sdk.nfc.phdc;

/**
 * The object handles of a pen's configuration, which the SDK reads as values of the IEEE
 * 11073-20601 nomenclature partition (NomPartition): the pen's metric objects have the handles 2,
 * 3 and 4, its PM-store the handle 256 (the handle SegmentInfo addresses). A handle that is none of
 * these gives null.
 */
public enum PartitionNomenclature {
    MDC_PART_SCADA(2),
    MDC_PART_EVT(3),
    MDC_PART_DIM(4),
    MDC_PART_EXT_NOM(256);

    public final int code;

    PartitionNomenclature(int code) {
        this.code = code;
    }

    public static PartitionNomenclature fromCode(int code) {
        for (PartitionNomenclature partitionNomenclature : values()) {
            if (partitionNomenclature.code == code) {
                return partitionNomenclature;
            }
        }
        return null;
    }
}
