package com.pelbera.digitalhealth.ralnenex.sdk.nfc.file;

import com.pelbera.digitalhealth.ralnenex.sdk.nfc.phdc.MdcPartObj;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.phdc.PartitionNomenclature;

/**
 * The objects of a pen's configuration by class and handle: its PM-store and its three metrics
 * (the two numerics share a class, the handle tells them apart). Any other object is UNKNOWN.
 */
public enum ConfirmedEventReportObjectKey {
    VMO_PMSTORE(MdcPartObj.MDC_MOC_VMO_PMSTORE, PartitionNomenclature.MDC_PART_EXT_NOM),
    VMO_METRIC_NU_SUPERVISORY(MdcPartObj.MDC_MOC_VMO_METRIC_NU, PartitionNomenclature.MDC_PART_SCADA),
    VMO_METRIC_ENUM(MdcPartObj.MDC_MOC_VMO_METRIC_ENUM, PartitionNomenclature.MDC_PART_EVT),
    VMO_METRIC_NU_DIMENSIONS(MdcPartObj.MDC_MOC_VMO_METRIC_NU, PartitionNomenclature.MDC_PART_DIM),
    UNKNOWN(null, null);

    private final MdcPartObj mdcPartObj;
    private final PartitionNomenclature handle;

    ConfirmedEventReportObjectKey(MdcPartObj mdcPartObj, PartitionNomenclature handle) {
        this.mdcPartObj = mdcPartObj;
        this.handle = handle;
    }

    public static ConfirmedEventReportObjectKey getByPartAndNomenclature(MdcPartObj mdcPartObj, PartitionNomenclature handle) {
        for (ConfirmedEventReportObjectKey key : values()) {
            if (key.mdcPartObj == mdcPartObj && key.handle == handle) {
                return key;
            }
        }
        return UNKNOWN;
    }
}
