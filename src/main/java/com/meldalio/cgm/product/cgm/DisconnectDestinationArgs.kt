/*
 * Carries the sensor id, completion callback and scenario for a disconnect destination; the
 * scenario defaults to SignOut.
 */
package com.meldalio.cgm.product.cgm

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.cgm.common.cgmdisconnect.DisconnectScenario
import com.meldalio.cgm.common.entity.cgm.CgmId

data class DisconnectDestinationArgs(
    val cgmId: CgmId,
    val onFinished: () -> Unit,
    val scenario: DisconnectScenario = DisconnectScenario.SignOut
) : DestinationArgs
