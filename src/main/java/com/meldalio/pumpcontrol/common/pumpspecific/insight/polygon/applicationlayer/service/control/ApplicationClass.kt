package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.control

import com.meldalio.binarydata.setBit

/**
 * The private constructor means values come only from fromFlags, so bits 6 and up are always
 * clear.
 */
data class ApplicationClass private constructor(val value: UInt) {
    override fun toString() = "ApplicationClass(value=$value)"

    companion object {
        /**
         * Each flag sets one bit; for example, remote control plus CGM gives bits 1 and 4, value
         * 18.
         */
        fun fromFlags(
            isBolusAdviceGiving: Boolean = false,
            isRemoteControl: Boolean = false,
            isRocheInternal: Boolean = false,
            isBgm: Boolean = false,
            isCgm: Boolean = false,
            isIds: Boolean = false,
        ): ApplicationClass =
            ApplicationClass(
                0u
                    .setBit(0, isBolusAdviceGiving)
                    .setBit(1, isRemoteControl)
                    .setBit(2, isRocheInternal)
                    .setBit(3, isBgm)
                    .setBit(4, isCgm)
                    .setBit(5, isIds),
            )
    }
}
