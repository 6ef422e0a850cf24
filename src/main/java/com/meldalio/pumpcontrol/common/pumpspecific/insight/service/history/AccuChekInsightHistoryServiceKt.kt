/*
 * Adds two insulin amounts by summing their raw values and converting the sum to UShort.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history

import com.meldalio.datatype.insulin.InsulinAmount

internal operator fun InsulinAmount.plus(amount: InsulinAmount) =
    InsulinAmount((this.value + amount.value).toUShort())
