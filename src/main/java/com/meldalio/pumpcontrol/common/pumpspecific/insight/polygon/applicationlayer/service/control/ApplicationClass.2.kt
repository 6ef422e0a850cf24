package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.control

import com.meldalio.binarydata.getBit

/**
 * Bit positions within ApplicationClass.value. Each flag reads its own bit, so several can be true
 * at once. Changing an index changes which transmitted bit the flag reflects.
 */
private const val BIT_INDEX_IS_BOLUS_ADVICE_GIVING = 0
private const val BIT_INDEX_IS_REMOTE_CONTROL = 1
private const val BIT_INDEX_IS_ROCHE_INTERNAL = 2
private const val BIT_INDEX_IS_BGM = 3
private const val BIT_INDEX_IS_CGM = 4
private const val BIT_INDEX_IS_IDS = 5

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
