/*
 * Packs six boolean device roles into one UInt bitmask and reads them back. fromFlags sets bits 0
 * to 5 from named arguments, and the extension properties at the end of the file test the same
 * bits. The constructor is internal, so code outside the module can get an ApplicationClass only
 * through fromFlags. Inside the module any raw value can be wrapped, including bits above 5 that
 * no property reads.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.control

import com.meldalio.binarydata.setBit
import com.meldalio.binarydata.getBit

/**
 * Built from fromFlags, or from the raw value a pump reports for a paired device.
 */
data class ApplicationClass internal constructor(val value: UInt) {
    override fun toString() = "ApplicationClass(value=$value)"

    companion object {
        /**
         * Starts from 0 and calls setBit once per flag, passing that flag's value. For example,
         * isRemoteControl and isCgm alone give bits 1 and 4, so the value is 2 + 16 = 18. With no
         * arguments the value is 0.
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
                    .setBit(BIT_INDEX_IS_BOLUS_ADVICE_GIVING, isBolusAdviceGiving)
                    .setBit(BIT_INDEX_IS_REMOTE_CONTROL, isRemoteControl)
                    .setBit(BIT_INDEX_IS_ROCHE_INTERNAL, isRocheInternal)
                    .setBit(BIT_INDEX_IS_BGM, isBgm)
                    .setBit(BIT_INDEX_IS_CGM, isCgm)
                    .setBit(BIT_INDEX_IS_IDS, isIds),
            )
    }
}

/**
 * These bit positions are shared by fromFlags and the getters, so changing one changes both how
 * roles are encoded and how they are read.
 */
private const val BIT_INDEX_IS_BOLUS_ADVICE_GIVING = 0
private const val BIT_INDEX_IS_REMOTE_CONTROL = 1
private const val BIT_INDEX_IS_ROCHE_INTERNAL = 2
private const val BIT_INDEX_IS_BGM = 3
private const val BIT_INDEX_IS_CGM = 4
private const val BIT_INDEX_IS_IDS = 5

/**
 * Each getter tests one bit of value. A value of 18 reads true only for isRemoteControl and isCgm.
 */
val ApplicationClass.isBolusAdviceGiving: Boolean
    get() = this.value.getBit(BIT_INDEX_IS_BOLUS_ADVICE_GIVING)

val ApplicationClass.isRemoteControl: Boolean
    get() = this.value.getBit(BIT_INDEX_IS_REMOTE_CONTROL)

val ApplicationClass.isRocheInternal: Boolean
    get() = this.value.getBit(BIT_INDEX_IS_ROCHE_INTERNAL)

val ApplicationClass.isBgm: Boolean
    get() = this.value.getBit(BIT_INDEX_IS_BGM)

val ApplicationClass.isCgm: Boolean
    get() = this.value.getBit(BIT_INDEX_IS_CGM)

val ApplicationClass.isIds: Boolean
    get() = this.value.getBit(BIT_INDEX_IS_IDS)
