package com.meldalio.logbook.common.pro

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.logbook.common.purchasing.PaymentSource

/**
 * Args for the Pro screen.
 */
data class ProArgs(
    val paymentSource: PaymentSource? = null,
    val openBenefits: Boolean = false,
) : DestinationArgs
