package com.pelbera.digitalhealth.ralnenex.sdk.nfc.phdc;

/**
 * Codes of the object partition (MDC_PART_OBJ) of the IEEE 11073-10101/20601 nomenclature that
 * the SDK reads: the classes of the objects a pen's configuration lists, and the ids of the
 * attributes read from them. A code that is none of these is UNKNOWN.
 */
public enum MdcPartObj {
    MDC_MOC_VMO_METRIC_ENUM(5),
    MDC_MOC_VMO_METRIC_NU(6),
    MDC_MOC_VMO_PMSTORE(61),
    MDC_ATTR_ID_MODEL(2344),
    MDC_ATTR_ID_PROD_SPECN(2349),
    MDC_ATTR_METRIC_STORE_CAPAC_CNT(2369),
    MDC_ATTR_METRIC_STORE_SAMPLE_ALG(2371),
    MDC_ATTR_METRIC_STORE_USAGE_CNT(2372),
    MDC_ATTR_NUM_SEG(2385),
    MDC_ATTR_OP_STAT(2387),
    MDC_ATTR_SEG_USAGE_CNT(2427),
    MDC_ATTR_TIME_REL(2447),
    MDC_ATTR_UNIT_CODE(2454),
    MDC_ATTR_PM_STORE_CAPAB(2637),
    MDC_ATTR_PM_STORE_LABEL_STRING(2647),
    UNKNOWN(-1);

    public final int code;

    MdcPartObj(int code) {
        this.code = code;
    }

    public static MdcPartObj fromCode(int code) {
        for (MdcPartObj mdcPartObj : values()) {
            if (mdcPartObj.code == code) {
                return mdcPartObj;
            }
        }
        return UNKNOWN;
    }
}
