/*
 * Supplies the zero rate that padTo appends for each missing profile rate.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.basal.extension

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis

internal object PaddedRates : () -> FixedPointNumber {
    override fun invoke() = FixedPointNumber.ofCentis(0)
}
