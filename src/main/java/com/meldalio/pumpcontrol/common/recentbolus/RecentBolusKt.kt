/*
 * Gives every recent bolus kind one total insulin amount, so boluses compare without checking
 * their kind.
 */
@file:JvmName("RecentBolusKt")

package com.meldalio.pumpcontrol.common.recentbolus

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.plus

/**
 * Multiwave adds its immediate and extended parts, e.g. 2 + 1.5 gives 3.5; every other kind
 * returns its single amount.
 */
val RecentBolus.totalAmount: FixedPointNumber
    get() = when (this) {
        is RecentBolus.Pen -> this.immediateAmount
        is RecentBolus.PumpExtended -> this.extendedAmount
        is RecentBolus.PumpMultiwave -> this.immediateAmount + this.extendedAmount
        is RecentBolus.PumpStandard -> this.immediateAmount
        is RecentBolus.Unclassified -> this.immediateAmount
    }
