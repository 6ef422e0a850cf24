package com.meldalio.logbook.common.merge.core.logger

object HistoryEventCsvExtensions {
    /**
     * Built on first access and then reused. Column order has to match each row from toCSVString,
     * and the last name has no trailing comma.
     */
    val csvHeader: String by lazy {
        buildString {
            append("DeviceId,")
            append("EventType,")
            append("DateTime,")
            append("BolusDeliveryType,")
            append("ImmediateAmount,")
            append("ExtendedAmount,")
            append("Duration,")
            append("Lag,")
            append("BolusActivationType,")
            append("InjectionId,")
            append("EventCounter,")
            append("BolusStartTime,")
            append("DecrementInsulinStepSize,")
            append("IncrementInsulinStepSize")
        }
    }
}
