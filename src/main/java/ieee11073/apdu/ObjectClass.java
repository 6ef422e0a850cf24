/*
 * Pairs an MDC object class with a numeric code. Two constants share MDC_MOC_VMO_METRIC_NU, so the
 * class alone cannot pick a constant, and UNKNOWN has a null class and code 0.
 */
package ieee11073.apdu;

import mdc.MdcAttributeId;

public enum ObjectClass {
    VMO_PMSTORE(MdcAttributeId.MDC_MOC_VMO_PMSTORE, 17),
    VMO_METRIC_NU_SUPERVISORY(MdcAttributeId.MDC_MOC_VMO_METRIC_NU, 3),
    VMO_METRIC_ENUM(MdcAttributeId.MDC_MOC_VMO_METRIC_ENUM, 4),
    VMO_METRIC_NU_DIMENSIONS(MdcAttributeId.MDC_MOC_VMO_METRIC_NU, 5),
    UNKNOWN(null, 0);

    public final int code;
    public final MdcAttributeId mocClass;

    ObjectClass(MdcAttributeId mdcAttributeId, int code) {
        this.mocClass = mdcAttributeId;
        this.code = code;
    }
}
